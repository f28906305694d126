/*
 * Computes a SHA-256 digest of a string's UTF-8 bytes and returns f_2.b applied to the digest.
 * sha256Encrypt checks the content and the algorithm name, then calls shaEncrypt, which repeats
 * the name check before using MessageDigest. Failed checks go to y3_2.c and give empty output, not
 * an exception.
 */
package com.huawei.agconnect.common.api;

import android.text.TextUtils;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.y3_2;
import crypto.SafeAlgorithms;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHAWrapper {
    /**
     * Null or empty content returns an empty string before any bytes are hashed.
     */
    public static String sha256Encrypt(String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty("SHA-256")) {
            y3_2.c("SHA", "content or algorithm is null.");
            return "";
        }
        // Only algorithms on the safe list are accepted
        boolean found = false;
        // Only indices 0 to 2 of SafeAlgorithms.algorithms are compared, so a name stored later in
        // that array is not found.
        for (int i = 0; i < 3; i++) {
            if (SafeAlgorithms.algorithms[i].equals("SHA-256")) {
                found = true;
                break;
            }
        }
        if (!found) {
            y3_2.c("SHA", "algorithm is not safe or legal");
            return "";
        }
        byte[] bytes;
        try {
            bytes = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // After this failure the digest is still computed, over zero bytes.
            bytes = new byte[0];
            y3_2.c("SHA", "Error in generate SHA UnsupportedEncodingException");
        }
        return f_2.b(shaEncrypt(bytes, "SHA-256"));
    }

    /**
     * Returns an empty array for null content, an empty or unlisted name, or
     * NoSuchAlgorithmException.
     */
    private static byte[] shaEncrypt(byte[] content, String algorithm) {
        if (content == null || TextUtils.isEmpty(algorithm)) {
            y3_2.c("SHA", "content or algorithm is null.");
        } else {
            boolean found = false;
            for (int i = 0; i < 3; i++) {
                if (SafeAlgorithms.algorithms[i].equals(algorithm)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                y3_2.c("SHA", "algorithm is not safe or legal");
            } else {
                try {
                    MessageDigest instance = MessageDigest.getInstance(algorithm);
                    instance.update(content);
                    return instance.digest();
                } catch (NoSuchAlgorithmException e) {
                    y3_2.c("SHA", "Error in generate SHA NoSuchAlgorithmException");
                }
            }
        }
        return new byte[0];
    }
}
