/*
 * Holds the views of one scorecard row: an avatar container and its image, a name and a comment,
 * and text views for runs, balls, fours, sixes and run rate. There is no bind or inflate, so
 * whoever builds the layout passes every view to the constructor. Unlike the bound classes,
 * rootView is public, so callers can reach the root through getRoot or through the field.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScorecardBatsmanContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * avatar is the RelativeLayout container and avatarImage is the ImageView; both are kept so
     * the frame and the picture can be reached separately.
     */
    @NonNull
    public final RelativeLayout avatar;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView balls;

    @NonNull
    public final TextView comment;

    @NonNull
    public final TextView fours;

    @NonNull
    public final TextView name;

    /**
     * rootLayout is taken as its own argument beside rootView, and nothing here checks whether the
     * two are the same view.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView runRate;

    @NonNull
    public final TextView runs;

    @NonNull
    public final TextView sixes;

    /**
     * Each argument is stored as given. The NonNull annotations only declare that no view may be
     * null; no check is made.
     */
    public ScorecardBatsmanContentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout avatar, @NonNull ImageView avatarImage, @NonNull TextView balls, @NonNull TextView comment, @NonNull TextView fours, @NonNull TextView name, @NonNull LinearLayout rootLayout, @NonNull TextView runRate, @NonNull TextView runs, @NonNull TextView sixes) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarImage = avatarImage;
        this.balls = balls;
        this.comment = comment;
        this.fours = fours;
        this.name = name;
        this.rootLayout = rootLayout;
        this.runRate = runRate;
        this.runs = runs;
        this.sixes = sixes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
