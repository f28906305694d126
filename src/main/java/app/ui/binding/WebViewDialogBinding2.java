/*
 * Inflates the user web view dialog layout and binds its single WebView, throwing if the layout
 * lacks it. The root is cast to LinearLayout only after the WebView is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.betway.scores.android.R;

/** ViewBinding over {@code dialog_user_webview.xml}. */
public final class WebViewDialogBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final WebView webView;

    public WebViewDialogBinding2(@NonNull LinearLayout root, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @NonNull
    public static WebViewDialogBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false leaves the root detached; the caller adds it to the dialog.
        View root = inflater.inflate(R.layout.dialog_user_webview, parent, false);
        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.webView);
        // A missing WebView is the only failure this method reports by name; the message carries
        // the full resource name of the webView id.
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.webView)));
        }
        // A root of a different type fails this cast with ClassCastException rather than the
        // missing-view message.
        return new WebViewDialogBinding2((LinearLayout) root, webView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
