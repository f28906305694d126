/*
 * Wraps one incident row of match info: a main LinearLayout, home and away team images, two text
 * lines for each side, and time and period text views. inflate creates the row and attaches it
 * when asked; the one-argument form passes no parent and never attaches. bind looks up the nine
 * child views in a fixed order and builds the binding only when every lookup succeeds. rootView is
 * public here, so callers can read it directly as well as through getRoot.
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

public final class AdapterItemMatchInfoIncidentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final ImageView imageTeamHome;

    @NonNull
    public final ImageView imageTeamAway;

    @NonNull
    public final TextView tvTeamHomeLine1;

    @NonNull
    public final TextView tvTeamAwayLine1;

    @NonNull
    public final TextView tvTeamHomeLine2;

    @NonNull
    public final TextView tvTeamAwayLine2;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvPeriod;

    public AdapterItemMatchInfoIncidentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain, @NonNull ImageView imageTeamHome, @NonNull ImageView imageTeamAway, @NonNull TextView tvTeamHomeLine1, @NonNull TextView tvTeamAwayLine1, @NonNull TextView tvTeamHomeLine2, @NonNull TextView tvTeamAwayLine2, @NonNull TextView tvTime, @NonNull TextView tvPeriod) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.imageTeamHome = imageTeamHome;
        this.imageTeamAway = imageTeamAway;
        this.tvTeamHomeLine1 = tvTeamHomeLine1;
        this.tvTeamAwayLine1 = tvTeamAwayLine1;
        this.tvTeamHomeLine2 = tvTeamHomeLine2;
        this.tvTeamAwayLine2 = tvTeamAwayLine2;
        this.tvTime = tvTime;
        this.tvPeriod = tvPeriod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no container to build layout params from. The row gets
     * them only when some container adds it later, and the false flag keeps addView from being
     * called on null.
     */
    @NonNull
    public static AdapterItemMatchInfoIncidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMatchInfoIncidentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added below when asked, so parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_item_match_info_incident, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMatchInfoIncidentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llMain;
            // The search covers only the root's descendants, so llMain is a view below the root
            // and never the root itself.
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.imageTeamHome;
            ImageView imageTeamHome = ViewBindings.findChildViewById(rootView, id);
            if (imageTeamHome == null) {
                break missingId;
            }

            id = R.id.imageTeamAway;
            ImageView imageTeamAway = ViewBindings.findChildViewById(rootView, id);
            if (imageTeamAway == null) {
                break missingId;
            }

            id = R.id.tvTeamHomeLine1;
            TextView tvTeamHomeLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamHomeLine1 == null) {
                break missingId;
            }

            id = R.id.tvTeamAwayLine1;
            TextView tvTeamAwayLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamAwayLine1 == null) {
                break missingId;
            }

            id = R.id.tvTeamHomeLine2;
            TextView tvTeamHomeLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamHomeLine2 == null) {
                break missingId;
            }

            id = R.id.tvTeamAwayLine2;
            TextView tvTeamAwayLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamAwayLine2 == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            // All nine views were found. The cast requires the root to be a LinearLayout;
            // otherwise it throws a ClassCastException.
            return new AdapterItemMatchInfoIncidentBinding((LinearLayout) rootView, llMain, imageTeamHome, imageTeamAway, tvTeamHomeLine1, tvTeamAwayLine1, tvTeamHomeLine2, tvTeamAwayLine2, tvTime, tvPeriod);
        }
        // getResourceName gives the package:type/entry name of the first id that failed, and that
        // name is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
