/*
 * Binds the menu_web layout: a LinearLayout root holding a toolbar and a WebView. inflate builds
 * the tree from the layout and passes it to bind. bind finds both children and wraps the toolbar
 * view in a ToolbarLayoutBinding before building this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class MenuWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final WebView webView;

    public MenuWebBinding(@NonNull LinearLayout rootView, @NonNull ToolbarLayoutBinding toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Because attachToRoot is false, the parent only supplies layout parameters. The returned
        // root is never added to it here, so attaching it is left to the caller.
        return bind(inflater.inflate(R.layout.menu_web, parent, false));
    }

    @NonNull
    public static MenuWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // ToolbarLayoutBinding.bind runs only after both lookups here succeed. A missing
            // webView is therefore reported before any toolbar child is checked.
            return new MenuWebBinding((LinearLayout) rootView, ToolbarLayoutBinding.bind(toolbar), webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
