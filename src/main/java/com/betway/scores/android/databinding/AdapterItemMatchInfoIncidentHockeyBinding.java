/*
 * Wraps the adapter_item_match_info_incident_hockey layout in a typed holder for its root
 * LinearLayout and thirteen child views, arranged as matching home and away groups around timeText
 * and tvPeriod. Callers either inflate the layout through an inflate overload, which always ends
 * in bind, or pass an already inflated view straight to bind. bind looks up each required child by
 * id in a fixed order and builds the holder only when every lookup succeeds, so a holder returned
 * from bind never has a null field.
 */
package com.betway.scores.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

/**
 * Every field is final, so a holder keeps pointing at the same view objects for its whole life; a
 * recycled row reuses the holder rather than rebinding.
 */
public final class AdapterItemMatchInfoIncidentHockeyBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it receives, so a layout whose root element is not a
     * LinearLayout fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView homeLine1;

    @NonNull
    public final TextView homeLine2;

    @NonNull
    public final ImageView homeCardIcon;

    @NonNull
    public final ImageView homePuckIcon;

    @NonNull
    public final TextView homeScoreText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView awayLine1;

    @NonNull
    public final TextView awayLine2;

    @NonNull
    public final ImageView awayCardIcon;

    @NonNull
    public final ImageView awayPuckIcon;

    @NonNull
    public final TextView awayScoreText;

    @NonNull
    public final TextView tvPeriod;

    /**
     * Arguments are stored without checks and matched by position, and neighbouring parameters
     * share types, so swapped arguments still compile; bind is what guarantees none is null.
     */
    public AdapterItemMatchInfoIncidentHockeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain, @NonNull TextView homeLine1, @NonNull TextView homeLine2, @NonNull ImageView homeCardIcon, @NonNull ImageView homePuckIcon, @NonNull TextView homeScoreText, @NonNull TextView timeText, @NonNull TextView awayLine1, @NonNull TextView awayLine2, @NonNull ImageView awayCardIcon, @NonNull ImageView awayPuckIcon, @NonNull TextView awayScoreText, @NonNull TextView tvPeriod) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.homeLine1 = homeLine1;
        this.homeLine2 = homeLine2;
        this.homeCardIcon = homeCardIcon;
        this.homePuckIcon = homePuckIcon;
        this.homeScoreText = homeScoreText;
        this.timeText = timeText;
        this.awayLine1 = awayLine1;
        this.awayLine2 = awayLine2;
        this.awayCardIcon = awayCardIcon;
        this.awayPuckIcon = awayPuckIcon;
        this.awayScoreText = awayScoreText;
        this.tvPeriod = tvPeriod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMatchInfoIncidentHockeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMatchInfoIncidentHockeyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because an attached inflate returns the
        // parent rather than the layout's root, and bind needs the root; attachToParent true
        // therefore requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.adapter_item_match_info_incident_hockey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMatchInfoIncidentHockeyBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup, so after a break it still holds the id that was
        // not found.
        int id;
        // A break leaves this labelled block, skipping the return and reaching the error path
        // below; only a full run of lookups returns from inside it.
        missingId: {
            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.homeLine1;
            TextView homeLine1 = ViewBindings.findChildViewById(rootView, id);
            if (homeLine1 == null) {
                break missingId;
            }

            id = R.id.homeLine2;
            TextView homeLine2 = ViewBindings.findChildViewById(rootView, id);
            if (homeLine2 == null) {
                break missingId;
            }

            id = R.id.homeCardIcon;
            ImageView homeCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeCardIcon == null) {
                break missingId;
            }

            id = R.id.homePuckIcon;
            ImageView homePuckIcon = ViewBindings.findChildViewById(rootView, id);
            if (homePuckIcon == null) {
                break missingId;
            }

            id = R.id.homeScoreText;
            TextView homeScoreText = ViewBindings.findChildViewById(rootView, id);
            if (homeScoreText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.awayLine1;
            TextView awayLine1 = ViewBindings.findChildViewById(rootView, id);
            if (awayLine1 == null) {
                break missingId;
            }

            id = R.id.awayLine2;
            TextView awayLine2 = ViewBindings.findChildViewById(rootView, id);
            if (awayLine2 == null) {
                break missingId;
            }

            id = R.id.awayCardIcon;
            ImageView awayCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (awayCardIcon == null) {
                break missingId;
            }

            id = R.id.awayPuckIcon;
            ImageView awayPuckIcon = ViewBindings.findChildViewById(rootView, id);
            if (awayPuckIcon == null) {
                break missingId;
            }

            id = R.id.awayScoreText;
            TextView awayScoreText = ViewBindings.findChildViewById(rootView, id);
            if (awayScoreText == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            return new AdapterItemMatchInfoIncidentHockeyBinding((LinearLayout) rootView, llMain, homeLine1, homeLine2, homeCardIcon, homePuckIcon, homeScoreText, timeText, awayLine1, awayLine2, awayCardIcon, awayPuckIcon, awayScoreText, tvPeriod);
        }
        // Converts the numeric id into its full resource name for the message; getResourceName
        // itself throws Resources.NotFoundException for an id with no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
