package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ImageAndTextsBinding implements androidx.viewbinding.ViewBinding {

    public final ImageView image;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * root is accepted but not stored; only the three child views are kept.
     */
    public ImageAndTextsBinding(
            RelativeLayout root,
            ImageView image,
            TextView primaryText,
            TextView secondaryText) {
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
