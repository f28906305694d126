package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class HockeyIncidentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView awayCardIcon;

    @NonNull
    public final TextView awayLine1;

    @NonNull
    public final TextView awayLine2;

    @NonNull
    public final ImageView awayPuckIcon;

    @NonNull
    public final TextView awayScoreText;

    @NonNull
    public final ImageView homeCardIcon;

    @NonNull
    public final TextView homeLine1;

    @NonNull
    public final TextView homeLine2;

    @NonNull
    public final ImageView homePuckIcon;

    @NonNull
    public final TextView homeScoreText;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tvPeriod;

    public HockeyIncidentBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayCardIcon, @NonNull TextView awayLine1, @NonNull TextView awayLine2, @NonNull ImageView awayPuckIcon, @NonNull TextView awayScoreText, @NonNull ImageView homeCardIcon, @NonNull TextView homeLine1, @NonNull TextView homeLine2, @NonNull ImageView homePuckIcon, @NonNull TextView homeScoreText, @NonNull LinearLayout llMain, @NonNull TextView timeText, @NonNull TextView tvPeriod) {
        this.rootView = rootView;
        this.awayCardIcon = awayCardIcon;
        this.awayLine1 = awayLine1;
        this.awayLine2 = awayLine2;
        this.awayPuckIcon = awayPuckIcon;
        this.awayScoreText = awayScoreText;
        this.homeCardIcon = homeCardIcon;
        this.homeLine1 = homeLine1;
        this.homeLine2 = homeLine2;
        this.homePuckIcon = homePuckIcon;
        this.homeScoreText = homeScoreText;
        this.llMain = llMain;
        this.timeText = timeText;
        this.tvPeriod = tvPeriod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HockeyIncidentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.awayCardIcon;
            ImageView awayCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (awayCardIcon == null) {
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

            id = R.id.homeCardIcon;
            ImageView homeCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeCardIcon == null) {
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

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            return new HockeyIncidentBinding((LinearLayout) rootView, awayCardIcon, awayLine1, awayLine2, awayPuckIcon, awayScoreText, homeCardIcon, homeLine1, homeLine2, homePuckIcon, homeScoreText, llMain, timeText, tvPeriod);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
