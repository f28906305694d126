/*
 * Holds a banner section: a LinearLayout root, a required bannerRootView and the WebView that
 * shows the banner. bind finds both children or throws naming the first one missing.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class ActivityMainCompBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bannerRootView;

    @NonNull
    public final WebView bannerWebView;

    public ActivityMainCompBannerBinding(@NonNull LinearLayout rootView, @NonNull View bannerRootView, @NonNull WebView bannerWebView) {
        this.rootView = rootView;
        this.bannerRootView = bannerRootView;
        this.bannerWebView = bannerWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainCompBannerBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id holding the failed lookup, so the throw below names
        // bannerRootView or bannerWebView accordingly.
        missingId: {
            id = R.id.bannerRootView;
            View bannerRootView = ViewBindings.findChildViewById(rootView, id);
            if (bannerRootView == null) {
                break missingId;
            }

            id = R.id.bannerWebView;
            WebView bannerWebView = ViewBindings.findChildViewById(rootView, id);
            if (bannerWebView == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayout fails here with
            // a ClassCastException.
            return new ActivityMainCompBannerBinding((LinearLayout) rootView, bannerRootView, bannerWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
