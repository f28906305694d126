/*
 * Binds a LinearLayout-rooted item to three children held as public final fields. bind finds each
 * child under the root by its R.id value and throws a NullPointerException naming the first one
 * that is absent. Only when all three are found does it build the binding, whose getRoot returns
 * that same root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class DrawerContentLanguageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView drawerImage;

    @NonNull
    public final TextView drawerTitle;

    @NonNull
    public final View drawerNew;

    public DrawerContentLanguageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerImage, @NonNull TextView drawerTitle, @NonNull View drawerNew) {
        this.rootView = rootView;
        this.drawerImage = drawerImage;
        this.drawerTitle = drawerTitle;
        this.drawerNew = drawerNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerContentLanguageItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        missingId: {
            id = R.id.drawerImage;
            ImageView drawerImage = ViewBindings.findChildViewById(rootView, id);
            if (drawerImage == null) {
                break missingId;
            }

            id = R.id.drawerTitle;
            TextView drawerTitle = ViewBindings.findChildViewById(rootView, id);
            if (drawerTitle == null) {
                break missingId;
            }

            id = R.id.drawerNew;
            View drawerNew = ViewBindings.findChildViewById(rootView, id);
            if (drawerNew == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
            // throws ClassCastException here instead.
            return new DrawerContentLanguageItemBinding((LinearLayout) rootView, drawerImage, drawerTitle, drawerNew);
        }
        // With drawerImage found but drawerTitle absent, id is R.id.drawerTitle at this point, and
        // the message ends with id/drawerTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
