package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own static helpers that the shrinker merged into one class in this package: view state
 * setters, JSON field reads, a velocity sample and a state check.
 */
public final class h4_2 {
    private h4_2() {
    }

    /** Marks an odds cell as picked (its selector backgrounds follow). */
    public static void H(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** Start padding in dp. */
    public static void I(TextView view, float dp) {
        int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
        view.setPaddingRelative(px, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    /** End padding in dp. */
    public static void J(TextView view, float dp) {
        int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), px, view.getPaddingBottom());
    }

    public static void K(TextView view, int stringRes) {
        view.setText(stringRes);
    }

    public static void L(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** A field that must be present. */
    public static String t(String field, JSONObject json) throws JSONException {
        if (!json.has(field)) {
            throw new JSONException("field \"" + field + "\" not found in json object");
        }
        String value = json.getString(field);
        if (value == null) {
            throw new JSONException("field \"" + field + "\" is mapped to a null value");
        }
        return value;
    }

    /** A field that may be absent: null then. */
    public static String u(String field, JSONObject json) throws JSONException {
        if (!json.has(field)) {
            return null;
        }
        String value = json.getString(field);
        if (value == null) {
            throw new JSONException("field \"" + field + "\" is mapped to a null value");
        }
        return value;
    }

    /** Adds a pointer change to the velocity tracker. */
    public static void c(VelocityTracker tracker, PointerInputChange change) {
        VelocityTrackerKt.addPointerInputChange(tracker, change);
    }
    public static void c(velocity.PlanarVelocityTracker tracker, PointerInputChange change) { tracker.add(change); }

    public static void n(Object argument, String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.format(message, argument));
        }
    }
}
