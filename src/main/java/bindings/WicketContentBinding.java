/*
 * Holds the views of one wicket entry: an avatar container and its image, and text views for the
 * name, over and score. There is no bind or inflate, so the caller gathers every view and passes
 * it to the constructor. rootView is public, and rootLayout is a second LinearLayout kept beside
 * it.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WicketContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout avatar;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView over;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView score;

    /**
     * Each argument is stored as given; the NonNull annotations declare, but do not check, that
     * none is null.
     */
    public WicketContentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout avatar, @NonNull ImageView avatarImage, @NonNull TextView name, @NonNull TextView over, @NonNull LinearLayout rootLayout, @NonNull TextView score) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarImage = avatarImage;
        this.name = name;
        this.over = over;
        this.rootLayout = rootLayout;
        this.score = score;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
