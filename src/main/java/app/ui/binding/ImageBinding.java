/*
 * Wraps one ImageView and its LinearLayout root; the image is a public field, while the root is
 * private and reachable only through getRoot.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final ImageView image;

    private final LinearLayout rootView;

    public ImageBinding(@NonNull LinearLayout root, @NonNull ImageView image) {
        this.rootView = root;
        this.image = image;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
