/*
 * Keeps references to the views of a layout rooted in a LinearLayout. These are a RelativeLayout
 * and an ImageView named for an avatar, a name text, and text views for overs, maiden overs, runs,
 * wickets and run rate. A second LinearLayout is held in rootLayout. All fields are public and
 * final, assigned once by the constructor from views the caller has already found.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BowlerContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout avatar;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView maidenOvers;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView overs;

    /**
     * Kept separate from rootView; nothing in this class ties the two to the same view.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView runRate;

    @NonNull
    public final TextView runs;

    @NonNull
    public final TextView wickets;

    public BowlerContentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout avatar, @NonNull ImageView avatarImage, @NonNull TextView maidenOvers, @NonNull TextView name, @NonNull TextView overs, @NonNull LinearLayout rootLayout, @NonNull TextView runRate, @NonNull TextView runs, @NonNull TextView wickets) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarImage = avatarImage;
        this.maidenOvers = maidenOvers;
        this.name = name;
        this.overs = overs;
        this.rootLayout = rootLayout;
        this.runRate = runRate;
        this.runs = runs;
        this.wickets = wickets;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
