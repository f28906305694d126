package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class DrawerContentDrawerTvChannelMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View drawerNew;

    public DrawerContentDrawerTvChannelMenuItemBinding(@NonNull LinearLayout rootView, @NonNull View drawerNew) {
        this.rootView = rootView;
        this.drawerNew = drawerNew;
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
            id = R.id.drawerNew;
            View drawerNew = ViewBindings.findChildViewById(rootView, id);
            if (drawerNew == null) {
                break missingId;
            }

            return new DrawerContentDrawerTvChannelMenuItemBinding((LinearLayout) rootView, drawerNew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
