package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * LinearLayout-rooted binding that exposes a single ImageView.
 */
public final class ImageBinding implements s5.a_2 {
    @NonNull public final ImageView image;

    public ImageBinding(@NonNull LinearLayout root, @NonNull ImageView image) {
        this.image = image;
    }

}
