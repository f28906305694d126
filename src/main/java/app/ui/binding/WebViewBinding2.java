/*
 * Holds a LinearLayout root with an image and a WebView supplied by the caller. The root is
 * private and reached only through getRoot, while the two children are public fields.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class WebViewBinding2 implements androidx.viewbinding.ViewBinding {

    public final ImageView image;

    public final WebView webView;

    /**
     * Private, unlike the child views, so callers read it only through getRoot.
     */
    private final LinearLayout rootView;

    public WebViewBinding2(
            LinearLayout root,
            ImageView image,
            WebView webView) {
        this.rootView = root;
        this.image = image;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
