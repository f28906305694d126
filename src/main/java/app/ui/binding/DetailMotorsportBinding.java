/*
 * Binds the motorsport detail screen by inflating its layout and resolving every required view,
 * nested header and toolbar included, before any binding object is returned. Lookups run top to
 * bottom and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. Views inside the header are searched below the header view and tracked in
 * their own id variable, so the error names the right view and its resources. The header pieces,
 * tab layout and toolbar are wrapped in helper objects, and those wrappers, not the raw views, are
 * what the binding keeps.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch2.MultiDispatcher;
import com.betway.scores.android.R;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.u_2;

/** ViewBinding over {@code fragment_detail_motorsport.xml}. */
public final class DetailMotorsportBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final CoordinatorLayout coordinator;
    @NonNull public final u_2 header;
    @NonNull public final MultiDispatcher tabs;
    @NonNull public final ToolbarLayoutBinding toolbar;
    @NonNull public final ViewPager2 pager;

    public DetailMotorsportBinding(@NonNull CoordinatorLayout coordinator,
                @NonNull u_2 header, @NonNull MultiDispatcher tabs,
                @NonNull ToolbarLayoutBinding toolbar, @NonNull ViewPager2 pager) {
        this.coordinator = coordinator;
        this.header = header;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @NonNull
    public static DetailMotorsportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false means the parent only supplies layout parameters; the caller must attach
        // the returned root itself.
        View root = inflater.inflate(R.layout.fragment_detail_motorsport, parent, false);
        int id = R.id.appBarLayout;
        missingId:
        if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.appBarLayout) != null) {
            id = R.id.collapsingToolbar;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.collapsingToolbar) != null) {
                id = R.id.compHeader;
                View compHeader = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.compHeader);
                if (compHeader != null) {
                    // ids inside the header are resolved against the header view
                    int headerId = R.id.compProgress;
                    View compProgressView = androidx.viewbinding.ViewBindings.findChildViewById(compHeader, R.id.compProgress);
                    if (compProgressView != null) {
                        // The progress view is wrapped by u_2.d as soon as it is found, before the
                        // icon and text lookups.
                        u_2 compProgress = u_2.d(compProgressView);
                        headerId = R.id.headerIcon;
                        ImageView headerIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(compHeader, R.id.headerIcon);
                        if (headerIcon != null) {
                            headerId = R.id.headerText;
                            TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(compHeader, R.id.headerText);
                            if (headerText != null) {
                                // All three header children plus compHeader, cast to LinearLayout,
                                // go into one u_2 together with the constant 20 that constructor
                                // takes.
                                u_2 header = new u_2(compProgress, headerIcon, headerText,
                                        (LinearLayout) compHeader, 20);
                                // From here on the search is back on root, so the outer id
                                // variable tracks progress again.
                                id = R.id.compTabs;
                                View tabsView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.compTabs);
                                if (tabsView != null) {
                                    // The tab view is cast to TabLayout and wrapped, with the
                                    // constant 17, in a MultiDispatcher; the binding stores the
                                    // wrapper.
                                    MultiDispatcher tabs = new MultiDispatcher(17, (TabLayout) tabsView);
                                    id = R.id.compToolbar;
                                    View compToolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.compToolbar);
                                    if (compToolbar != null) {
                                        // The toolbar view's own children are resolved by
                                        // ToolbarLayoutBinding.bind.
                                        ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(compToolbar);
                                        // The root is cast to CoordinatorLayout only after the
                                        // toolbar step, so a root of another type fails here with
                                        // ClassCastException.
                                        CoordinatorLayout coordinator = (CoordinatorLayout) root;
                                        id = R.id.viewPager;
                                        ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.viewPager);
                                        if (pager != null) {
                                            return new DetailMotorsportBinding(
                                                    coordinator, header, tabs, toolbar, pager);
                                        }
                                    }
                                }
                                // Reached when the tab layout, toolbar or view pager is missing;
                                // id already names that view, and the labelled break jumps to the
                                // final throw, which resolves the name against root.
                                break missingId;
                            }
                        }
                    }
                    // Reached only when a view inside the header is missing, and headerId names
                    // it; for example, a missing header icon leaves headerId at R.id.headerIcon,
                    // and the name is resolved through the header view's resources.
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(compHeader.getResources().getResourceName(headerId)));
                }
            }
        }
        // Covers a missing app bar layout, collapsing toolbar or header view, and every case sent
        // here by the break above.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return coordinator;
    }
}
