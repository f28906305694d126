package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * LinearLayout-rooted binding pairing an ImageView with a WebView.
 */
public final class ImageWebViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final ImageView image;
    @NonNull public final WebView webView;

    public ImageWebViewBinding(@NonNull LinearLayout root, @NonNull ImageView image,
                @NonNull WebView webView) {
        this.image = image;
        this.webView = webView;
    }

}
