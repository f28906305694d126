/*
 * Binds a header view by finding four children in order (headerIcon, headerText, count,
 * secondaryIcon) and returns a binding only when all exist. FavouritesChildTeamsBinding calls bind
 * for its compOnboardingSport child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betway.scores.android.R;

/** The favourites section header: sport icon, title, the favourites count and a secondary icon. */
public final class FavouritesSportHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView displayedCount;
    @NonNull
    public final ImageView secondaryIcon;

    /**
     * Private, so bind is the only way to get an instance, and every instance has passed all four
     * lookups.
     */
    private FavouritesSportHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title,
            @NonNull TextView displayedCount, @NonNull ImageView secondaryIcon) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.displayedCount = displayedCount;
        this.secondaryIcon = secondaryIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavouritesSportHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each break keeps the id of the lookup that failed, so the message below names the first
        // absent view and skips the remaining lookups.
        missingId: {
            id = R.id.headerIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The ids differ from the field names: headerText fills title and count fills
            // displayedCount.
            id = R.id.headerText;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.count;
            TextView displayedCount = ViewBindings.findChildViewById(rootView, id);
            if (displayedCount == null) {
                break missingId;
            }
            id = R.id.secondaryIcon;
            ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondaryIcon == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all four are found, so a root of another
            // class throws ClassCastException here.
            return new FavouritesSportHeaderBinding((LinearLayout) rootView, icon, title, displayedCount, secondaryIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
