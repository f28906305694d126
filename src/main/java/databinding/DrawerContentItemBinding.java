/*
 * Binds the general drawer entry: an image, a plain View named drawerNew, a state text and a title
 * under a LinearLayout root. bind checks those four ids in that order against the given root and
 * throws a NullPointerException naming the first missing one. The drawer binding calls it once for
 * each of eight includes, each time with a different root. Each instance therefore holds its own
 * entry's child views even though the ids repeat across entries.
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

public final class DrawerContentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView drawerImage;

    @NonNull
    public final View drawerNew;

    @NonNull
    public final TextView drawerState;

    @NonNull
    public final TextView drawerTitle;

    public DrawerContentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerImage, @NonNull View drawerNew, @NonNull TextView drawerState, @NonNull TextView drawerTitle) {
        this.rootView = rootView;
        this.drawerImage = drawerImage;
        this.drawerNew = drawerNew;
        this.drawerState = drawerState;
        this.drawerTitle = drawerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerContentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.drawerImage;
            ImageView drawerImage = ViewBindings.findChildViewById(rootView, id);
            if (drawerImage == null) {
                break missingId;
            }

            id = R.id.drawerNew;
            View drawerNew = ViewBindings.findChildViewById(rootView, id);
            if (drawerNew == null) {
                break missingId;
            }

            // drawerState is the child that sets this entry apart from the about and TV channel
            // entries; an include lacking it passes their bind methods but fails here.
            id = R.id.drawerState;
            TextView drawerState = ViewBindings.findChildViewById(rootView, id);
            if (drawerState == null) {
                break missingId;
            }

            id = R.id.drawerTitle;
            TextView drawerTitle = ViewBindings.findChildViewById(rootView, id);
            if (drawerTitle == null) {
                break missingId;
            }

            // All four lookups succeeded, so the result holds only non-null views; the root must
            // still be a LinearLayout for the cast to pass.
            return new DrawerContentItemBinding((LinearLayout) rootView, drawerImage, drawerNew, drawerState, drawerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
