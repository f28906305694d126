/*
 * Holds an image and a WebView under a LinearLayout root; the two child views are public fields,
 * the root is private behind getRoot, and all three are set only by the constructor.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ImageWebViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final ImageView image;
    @NonNull public final WebView webView;

    private final LinearLayout rootView;

    public ImageWebViewBinding(@NonNull LinearLayout root, @NonNull ImageView image,
                @NonNull WebView webView) {
        this.rootView = root;
        this.image = image;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
