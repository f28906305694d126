/*
 * Binds a drawer entry whose LinearLayout root holds a plain View named drawerNew, an image and a
 * title. bind checks drawerNew first, then drawerImage, then drawerTitle, and throws a
 * NullPointerException naming the first one absent. When this bind is reached through the drawer
 * binding, that exception surfaces from the drawer's bind and carries this entry's child id.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class DrawerContentDrawerTvChannelMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View drawerNew;

    @NonNull
    public final ImageView drawerImage;

    @NonNull
    public final TextView drawerTitle;

    public DrawerContentDrawerTvChannelMenuItemBinding(@NonNull LinearLayout rootView, @NonNull View drawerNew, @NonNull ImageView drawerImage, @NonNull TextView drawerTitle) {
        this.rootView = rootView;
        this.drawerNew = drawerNew;
        this.drawerImage = drawerImage;
        this.drawerTitle = drawerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerContentDrawerTvChannelMenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checking drawerNew first means an entry lacking all three children reports
            // drawerNew, whereas the about entry, which checks drawerImage first, would report
            // drawerImage.
            id = R.id.drawerNew;
            View drawerNew = ViewBindings.findChildViewById(rootView, id);
            if (drawerNew == null) {
                break missingId;
            }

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

            // The cast demands a LinearLayout root, so the drawer include for this entry must have
            // one at its top.
            return new DrawerContentDrawerTvChannelMenuItemBinding((LinearLayout) rootView, drawerNew, drawerImage, drawerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
