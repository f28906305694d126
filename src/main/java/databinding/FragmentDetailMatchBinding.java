/*
 * Binds the match-detail screen's views to typed fields. inflate builds the layout and passes its
 * root to bind. bind finds the app bar, the tab and toolbar sub-layouts, both header variants and
 * the pager, and wraps each sub-layout in its own binding type. Every view is required, and the
 * first one absent stops binding with a NullPointerException that names its resource id. After
 * construction the object only holds references, so getRoot and the public fields can be read in
 * any order.
 */
package databinding;

import app.ui.binding.ToolbarLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.betway.scores.android.R;

public final class FragmentDetailMatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Built through its own binding, so the view under the compTabs id must be a TabLayout; that
     * binding casts it and looks up nothing inside it.
     */
    @NonNull
    public final FragmentDetailMatchCompTabsBinding compTabs;

    @NonNull
    public final ToolbarLayoutBinding compToolbar;

    @NonNull
    public final FragmentDetailMatchHeaderBinding header;

    /**
     * Both header bindings are required, this one and header above; bind fails if either view is
     * absent from the layout.
     */
    @NonNull
    public final FragmentDetailMatchHeaderCricketBinding headerCricket;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentDetailMatchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull FragmentDetailMatchCompTabsBinding compTabs, @NonNull ToolbarLayoutBinding compToolbar, @NonNull FragmentDetailMatchHeaderBinding header, @NonNull FragmentDetailMatchHeaderCricketBinding headerCricket, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.compTabs = compTabs;
        this.compToolbar = compToolbar;
        this.header = header;
        this.headerCricket = headerCricket;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. The parent then only
        // supplies layout params, and the view is added by hand below, so bind always receives the
        // layout's own root rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_detail_match, parent, false);
        // parent may be null only when attachToParent is false; with true, addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailMatchBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming exactly the
        // missing view. Every path through the block either breaks or returns, so the code after
        // it runs only for a missing view.
        missingId: {
            id = R.id.appBarLayout;
            View appBarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutView == null) {
                break missingId;
            }
            // Neither this cast nor the typed ViewPager2 assignment is caught; a view with the
            // right id but the wrong class throws ClassCastException rather than reaching the
            // missing-view error.
            AppBarLayout appBarLayout = (AppBarLayout) appBarLayoutView;

            id = R.id.compTabs;
            View compTabsView = ViewBindings.findChildViewById(rootView, id);
            if (compTabsView == null) {
                break missingId;
            }
            FragmentDetailMatchCompTabsBinding compTabs = FragmentDetailMatchCompTabsBinding.bind(compTabsView);

            id = R.id.compToolbar;
            View compToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (compToolbarView == null) {
                break missingId;
            }
            ToolbarLayoutBinding compToolbar = ToolbarLayoutBinding.bind(compToolbarView);

            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // The header binding runs at once and throws its own NullPointerException for a
            // missing child before headerCricket or viewPager is even looked up.
            FragmentDetailMatchHeaderBinding header = FragmentDetailMatchHeaderBinding.bind(headerView);

            id = R.id.headerCricket;
            View headerCricket = ViewBindings.findChildViewById(rootView, id);
            if (headerCricket == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cricket header's bind only runs here, after the pager check. If headerCricket
            // and viewPager are both absent, the error names headerCricket; if only viewPager is
            // absent, it names viewPager. A missing child inside the cricket header is reported
            // only after every outer view was found. The root itself must be a LinearLayout.
            return new FragmentDetailMatchBinding((LinearLayout) rootView, appBarLayout, compTabs, compToolbar, header, FragmentDetailMatchHeaderCricketBinding.bind(headerCricket), viewPager);
        }
        // For example, if the header view were absent, id still holds R.id.header, and the message
        // ends with its full name in package:id/header form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
