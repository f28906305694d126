package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LineupFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView awayKeeperName;

    @NonNull
    public final TextView awayKeeperNumber;

    @NonNull
    public final ImageView awayTeamConfirmedImageView;

    @NonNull
    public final TextView awayTeamConfirmedTextView;

    @NonNull
    public final TextView awayTeamFormationTextView;

    @NonNull
    public final ImageView awayTeamImageView;

    @NonNull
    public final TextView awayTeamLine1;

    @NonNull
    public final TextView awayTeamLine2;

    @NonNull
    public final TextView awayTeamLine3;

    @NonNull
    public final TextView awayTeamLine4;

    @NonNull
    public final TextView awayTeamLine5;

    @NonNull
    public final TextView awayTeamNameTextView;

    @NonNull
    public final TextView homeKeeperName;

    @NonNull
    public final TextView homeKeeperNumber;

    @NonNull
    public final ImageView homeTeamConfirmedImageView;

    @NonNull
    public final TextView homeTeamConfirmedTextView;

    @NonNull
    public final TextView homeTeamFormationTextView;

    @NonNull
    public final ImageView homeTeamImageView;

    @NonNull
    public final TextView homeTeamLine1;

    @NonNull
    public final TextView homeTeamLine2;

    @NonNull
    public final TextView homeTeamLine3;

    @NonNull
    public final TextView homeTeamLine4;

    @NonNull
    public final TextView homeTeamLine5;

    @NonNull
    public final TextView homeTeamNameTextView;

    public LineupFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView awayKeeperName, @NonNull TextView awayKeeperNumber, @NonNull ImageView awayTeamConfirmedImageView, @NonNull TextView awayTeamConfirmedTextView, @NonNull TextView awayTeamFormationTextView, @NonNull ImageView awayTeamImageView, @NonNull TextView awayTeamLine1, @NonNull TextView awayTeamLine2, @NonNull TextView awayTeamLine3, @NonNull TextView awayTeamLine4, @NonNull TextView awayTeamLine5, @NonNull TextView awayTeamNameTextView, @NonNull TextView homeKeeperName, @NonNull TextView homeKeeperNumber, @NonNull ImageView homeTeamConfirmedImageView, @NonNull TextView homeTeamConfirmedTextView, @NonNull TextView homeTeamFormationTextView, @NonNull ImageView homeTeamImageView, @NonNull TextView homeTeamLine1, @NonNull TextView homeTeamLine2, @NonNull TextView homeTeamLine3, @NonNull TextView homeTeamLine4, @NonNull TextView homeTeamLine5, @NonNull TextView homeTeamNameTextView) {
        this.rootView = rootView;
        this.awayKeeperName = awayKeeperName;
        this.awayKeeperNumber = awayKeeperNumber;
        this.awayTeamConfirmedImageView = awayTeamConfirmedImageView;
        this.awayTeamConfirmedTextView = awayTeamConfirmedTextView;
        this.awayTeamFormationTextView = awayTeamFormationTextView;
        this.awayTeamImageView = awayTeamImageView;
        this.awayTeamLine1 = awayTeamLine1;
        this.awayTeamLine2 = awayTeamLine2;
        this.awayTeamLine3 = awayTeamLine3;
        this.awayTeamLine4 = awayTeamLine4;
        this.awayTeamLine5 = awayTeamLine5;
        this.awayTeamNameTextView = awayTeamNameTextView;
        this.homeKeeperName = homeKeeperName;
        this.homeKeeperNumber = homeKeeperNumber;
        this.homeTeamConfirmedImageView = homeTeamConfirmedImageView;
        this.homeTeamConfirmedTextView = homeTeamConfirmedTextView;
        this.homeTeamFormationTextView = homeTeamFormationTextView;
        this.homeTeamImageView = homeTeamImageView;
        this.homeTeamLine1 = homeTeamLine1;
        this.homeTeamLine2 = homeTeamLine2;
        this.homeTeamLine3 = homeTeamLine3;
        this.homeTeamLine4 = homeTeamLine4;
        this.homeTeamLine5 = homeTeamLine5;
        this.homeTeamNameTextView = homeTeamNameTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
