/*
 * Binds an already-inflated toolbar layout. bind searches the given root for eleven required
 * children in a fixed order and throws naming the first one missing. Otherwise it wraps eight of
 * them in a new binding. The constructor takes no root, so bind fills in rootView afterwards, and
 * getRoot falls back to topView when it was never set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * ToolbarLayoutBinding holds the views of the toolbar layout.
 *
 */
public final class ToolbarLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView iconFavourite;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final ImageView toolbarDrawer;

    @NonNull
    public final RelativeLayout toolbarHighlight;

    @NonNull
    public final ImageView toolbarLogo;

    @NonNull
    public final ImageView toolbarSearch;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final View topView;

    /**
     * Not final and not set by the constructor. It stays null for bindings built directly, which
     * changes what getRoot returns.
     */
    private LinearLayout rootView;

    /**
     * There is no rootView parameter. bind() stores the root after construction.
     */
    public ToolbarLayoutBinding(
            @NonNull ImageView iconFavourite,

            @NonNull ImageView toolbarBack,

            @NonNull ImageView toolbarDrawer,

            @NonNull RelativeLayout toolbarHighlight,

            @NonNull ImageView toolbarLogo,

            @NonNull ImageView toolbarSearch,

            @NonNull TextView toolbarTitle,

            @NonNull android.view.View topView
    ) {
        this.iconFavourite = iconFavourite;
        this.toolbarBack = toolbarBack;
        this.toolbarDrawer = toolbarDrawer;
        this.toolbarHighlight = toolbarHighlight;
        this.toolbarLogo = toolbarLogo;
        this.toolbarSearch = toolbarSearch;
        this.toolbarTitle = toolbarTitle;
        this.topView = topView;
    }

    /**
     * Performs no inflation. The caller passes a root that was already inflated, and that root
     * must be a LinearLayout or the cast below throws.
     */
    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View root) {

        int id;
        missingId:
        {
            // btn_close and btn_close_drawer_fragment are required by this lookup but kept in no
            // field; removing either from the layout makes bind throw.
            id = com.betway.scores.android.R.id.btn_close;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.btn_close);
            if (btnClose == null) break missingId;

            id = com.betway.scores.android.R.id.btn_close_drawer_fragment;
            ImageView btnCloseDrawerFragment = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.btn_close_drawer_fragment);
            if (btnCloseDrawerFragment == null) break missingId;

            id = com.betway.scores.android.R.id.iconFavourite;
            ImageView iconFavourite = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.iconFavourite);
            if (iconFavourite == null) break missingId;

            id = com.betway.scores.android.R.id.toolbarBack;
            ImageView toolbarBack = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.toolbarBack);
            if (toolbarBack == null) break missingId;

            id = com.betway.scores.android.R.id.toolbarDrawer;
            ImageView toolbarDrawer = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.toolbarDrawer);
            if (toolbarDrawer == null) break missingId;

            id = com.betway.scores.android.R.id.toolbarHighlight;
            RelativeLayout toolbarHighlight = (RelativeLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.toolbarHighlight);
            if (toolbarHighlight == null) break missingId;

            // toolbarLayout is likewise required here yet dropped after the check.
            id = com.betway.scores.android.R.id.toolbarLayout;
            RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.toolbarLayout);
            if (toolbarLayout == null) break missingId;

            id = com.betway.scores.android.R.id.toolbarLogo;
            ImageView toolbarLogo = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.toolbarLogo);
            if (toolbarLogo == null) break missingId;

            id = com.betway.scores.android.R.id.toolbarSearch;
            ImageView toolbarSearch = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.toolbarSearch);
            if (toolbarSearch == null) break missingId;

            id = com.betway.scores.android.R.id.toolbarTitle;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.toolbarTitle);
            if (toolbarTitle == null) break missingId;

            id = com.betway.scores.android.R.id.top_view;
            View topView = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.top_view);
            if (topView == null) break missingId;

            // The root must be a LinearLayout; it is kept as the binding's root.
            LinearLayout rootLayout = (LinearLayout) root;
            // The root is checked through the cast above and stored in the binding after
            // construction.
            ToolbarLayoutBinding binding = new ToolbarLayoutBinding(iconFavourite, toolbarBack, toolbarDrawer, toolbarHighlight, toolbarLogo, toolbarSearch, toolbarTitle, topView);
            // Assigned after construction because the constructor has no root parameter. Skipping
            // this would make getRoot return topView instead of the toolbar root.
            binding.rootView = rootLayout;
            return binding;
        }
        // Reached only through a break. For example, a layout without toolbarSearch leaves id at
        // that view's id, and the message names it.
        String missingId2 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public View getRoot() {
        // Falls back to topView, a child rather than the toolbar's root, when rootView was never
        // assigned. Bindings returned by bind always take the first branch.
        return rootView != null ? rootView : topView;
    }
}
