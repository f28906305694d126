/*
 * Holds a player screen's views: the team image, name and description texts, a ViewPager2 with its
 * MultiTypeWrapper tabs, and a nested toolbar binding. The root is a CoordinatorLayout. The class
 * has no lookup code, so the caller supplies every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.notify.MultiTypeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PlayerDetailBinding implements ViewBinding {
    @NonNull
    public final ImageView teamImage;

    @NonNull
    public final TextView playerDescription;

    @NonNull
    public final TextView playerName;

    /**
     * Public and also returned by getRoot. Unlike most bindings here, the root is named root and
     * is the fourth constructor argument, not the first.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MultiTypeWrapper tabs;

    /**
     * A nested binding. Its views are reached through its own fields, not through this object.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    public PlayerDetailBinding(@NonNull ImageView teamImage, @NonNull TextView playerDescription, @NonNull TextView playerName, @NonNull CoordinatorLayout root, @NonNull ViewPager2 viewPager, @NonNull MultiTypeWrapper tabs, @NonNull ToolbarLayoutBinding toolbar) {
        this.teamImage = teamImage;
        this.playerDescription = playerDescription;
        this.playerName = playerName;
        this.root = root;
        this.viewPager = viewPager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

}
