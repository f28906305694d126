package com.bumptech.glide;

import android.text.TextUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.facebook.internal.instrument.InstrumentUtility;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The app's own static helpers that the shrinker merged into one class in this package: a dimension
 * read in compiled Compose code, string and type checks, and the crash report file helpers of the
 * Facebook SDK.
 */
public final class c_2 {
    private c_2() {
    }

    /** dimensionResource(id) in its compiled form: the value in dp. */
    public static float g(Composer composer, int dimenRes) {
        return PrimitiveResources_androidKt.dimensionResource(dimenRes, composer, 0);
    }

    public static boolean d(String value) {
        return TextUtils.isEmpty(value);
    }

    public static Class<?> b(Type type) {
        return TypeToken.get(type).getRawType();
    }

    /** Whether the stack frame belongs to the Facebook SDK. */
    public static boolean l(StackTraceElement element) {
        String className = element.getClassName();
        return className.startsWith("com.facebook") || className.startsWith("com.meta");
    }

    /** Deletes a sent crash report. */
    public static boolean f(String key) {
        return InstrumentUtility.deleteFile(key);
    }
}
