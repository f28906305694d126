/*
 * Holds a RelativeLayout root with one image and two texts supplied by the caller. The root stays
 * private and is reached only through getRoot, while the children are public fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ImageAndTextsBinding implements androidx.viewbinding.ViewBinding {

    public final ImageView image;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * Private, unlike the child views, so callers can read the root only through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Keeps the root and the three child views.
     */
    public ImageAndTextsBinding(
            RelativeLayout root,
            ImageView image,
            TextView primaryText,
            TextView secondaryText) {
        this.rootView = root;
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
