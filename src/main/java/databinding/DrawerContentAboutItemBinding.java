package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class DrawerContentAboutItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView drawerImage;

    public DrawerContentAboutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerImage) {
        this.rootView = rootView;
        this.drawerImage = drawerImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerContentAboutItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.drawerImage;
            ImageView drawerImage = ViewBindings.findChildViewById(rootView, id);
            if (drawerImage == null) {
                break missingId;
            }

            return new DrawerContentAboutItemBinding((LinearLayout) rootView, drawerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
