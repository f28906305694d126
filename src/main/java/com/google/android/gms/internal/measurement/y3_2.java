package com.google.android.gms.internal.measurement;

import android.util.Log;
import android.widget.ImageView;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.google.gson.Gson;
import com.taltanix.bw.data.models.predictor.PredictorConfig;

/**
 * The app's own static helpers that the shrinker merged into one class in this package: an image
 * setter, a log line, the compiled Image call and the predictor setting.
 */
public final class y3_2 {
    private y3_2() {
    }

    /** Shows the drawable resource, or clears the image when there is none. */
    public static void n(ImageView imageView, Integer drawableRes) {
        if (drawableRes == null) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(drawableRes);
        }
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }

    /** Image(painter, contentDescription, modifier, ...) in its compiled form. */
    public static void a(Painter painter, String contentDescription, Modifier modifier, Object alignment,
                         Object contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, (Alignment) alignment, (ContentScale) contentScale, alpha,
                null, composer, changed, defaults);
    }

    /** The predictor setting from the remote config ("predictor_config", JSON); all null when unset. */
    public static PredictorConfig h() {
        String json = d5_2.configString("predictor_config");
        PredictorConfig config = null;
        if (json != null && !json.isEmpty()) {
            try {
                config = new Gson().fromJson(json, PredictorConfig.class);
            } catch (RuntimeException ignored) {
                config = null;
            }
        }
        return config != null ? config : new PredictorConfig(null, null, null, null, null, null, null, null);
    }
}
