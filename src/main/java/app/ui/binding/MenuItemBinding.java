/*
 * Binds a menu row: a LinearLayout root with a drawerNew view, an icon and a title. bind checks
 * the three children in that order. It either returns a binding holding them or throws, naming the
 * first absent id. Callers pass an already inflated root.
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

public final class MenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View drawerNew;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public MenuItemBinding(@NonNull LinearLayout rootView, @NonNull View drawerNew, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.drawerNew = drawerNew;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed. A
            // row lacking both icon and title reports icon.
            id = R.id.drawerNew;
            View drawerNew = ViewBindings.findChildViewById(rootView, id);
            if (drawerNew == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all three lookups succeed. A root of
            // another type fails with ClassCastException rather than with the missing-view
            // message.
            return new MenuItemBinding((LinearLayout) rootView, drawerNew, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
