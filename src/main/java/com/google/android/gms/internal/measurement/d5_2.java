package com.google.android.gms.internal.measurement;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltanix.bw.data.models.config.PromotionConfig;

import java.util.ArrayList;
import java.util.List;

import app.config.PlayServicesCheck;
import app.remoteconfig.FirebaseRemoteConfigHolder;
import app.remoteconfig.HuaweiRemoteConfigHolder;

/**
 * The app's own static helpers that the shrinker merged into one class in this package: argument
 * checks, odds text state and the menu promotions from the remote config.
 */
public final class d5_2 {
    private d5_2() {
    }

    /** Null passes; a given string must not be empty. */
    public static String e(String value, String message) {
        if (value != null && value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static <T> T f(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void d(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Primary odds text of a picked cell. */
    public static void o(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** Secondary odds text of a picked cell. */
    public static void p(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** The menu promotions ("config_menu_promotion_links", a JSON list); empty when unset or malformed. */
    public static List<PromotionConfig> j() {
        String json = configString("config_menu_promotion_links");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<PromotionConfig> list = new Gson().fromJson(json, new TypeToken<List<PromotionConfig>>() { }.getType());
            return list != null ? list : new ArrayList<>();
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /** Whether the play section has a quiz to win with ("config_quiz_url" set). */
    public static boolean q() {
        String url = configString("config_quiz_url");
        return url != null && !url.isEmpty();
    }

    /** A string remote config value from the backend in use. */
    static String configString(String key) {
        if (PlayServicesCheck.INSTANCE.getAVAILABLE()) {
            return FirebaseRemoteConfigHolder.INSTANCE.getFirebaseConfig().getString(key);
        }
        return HuaweiRemoteConfigHolder.INSTANCE.getHuaweiConfig().getValueAsString(key);
    }
}
