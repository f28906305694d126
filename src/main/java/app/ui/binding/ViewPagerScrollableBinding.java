/*
 * Inflates the scrollable view-pager fragment layout and binds its sport list, tab strip, toolbar
 * and pager. inflate looks up each child in order. The RecyclerView, TabLayout and ViewPager2 are
 * each wrapped in a MultiDispatcher with an integer tag, while the toolbar goes through
 * ToolbarLayoutBinding.bind. A missing child ends inflation with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.betway.scores.android.R;
import com.google.android.material.tabs.TabLayout;

import app.dispatch2.MultiDispatcher;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerScrollableBinding implements ViewBinding
{
    public final LinearLayout root;

    public final MultiDispatcher compSportBinding;

    public final MultiDispatcher compTabsView;

    public final ToolbarLayoutBinding compToolbarBinding;

    public final MultiDispatcher compViewPagerBinding;

    public ViewPagerScrollableBinding(LinearLayout root, MultiDispatcher compSportBinding, MultiDispatcher compTabsView, ToolbarLayoutBinding compToolbarBinding, MultiDispatcher compViewPagerBinding)
    {
        this.root = root;
        this.compSportBinding = compSportBinding;
        this.compTabsView = compTabsView;
        this.compToolbarBinding = compToolbarBinding;
        this.compViewPagerBinding = compViewPagerBinding;
    }

    public static ViewPagerScrollableBinding inflate(LayoutInflater inflater, ViewGroup parent)
    {
        // The parent only supplies layout parameters; the root is never attached here, so the
        // caller must add it.
        View view = inflater.inflate(R.layout.fragment_type_viewpager_scrollable, parent, false);
        // id is set before each lookup so the throw below can name the child that was missing; for
        // instance, a missing compToolbar is reported by its resource name.
        int id = R.id.compSport;
        View compSportView = ViewBindings.findChildViewById(view, R.id.compSport);
        if (compSportView != null)
        {
            // Each found view is cast to its expected widget type, so a layout holding a different
            // type throws ClassCastException instead.
            RecyclerView recyclerView = (RecyclerView)compSportView;
            MultiDispatcher compSportBinding = new MultiDispatcher(21, recyclerView);
            id = R.id.compTabs;
            View compTabsView = ViewBindings.findChildViewById(view, R.id.compTabs);
            if (compTabsView != null)
            {
                TabLayout tabLayout = (TabLayout)compTabsView;
                MultiDispatcher compTabsBinding = new MultiDispatcher(17, tabLayout);
                id = R.id.compToolbar;
                View compToolbarView = ViewBindings.findChildViewById(view, R.id.compToolbar);
                if (compToolbarView != null)
                {
                    ToolbarLayoutBinding compToolbarBinding = ToolbarLayoutBinding.bind(compToolbarView);
                    id = R.id.compViewPager;
                    View compViewPagerView = ViewBindings.findChildViewById(view, R.id.compViewPager);
                    if (compViewPagerView != null)
                    {
                        ViewPager2 global = (ViewPager2)compViewPagerView;
                        MultiDispatcher compViewPagerBinding = new MultiDispatcher(22, global);
                        // Returned only after all four children were found; the root must be a
                        // LinearLayout.
                        return new ViewPagerScrollableBinding((LinearLayout)view, compSportBinding, compTabsBinding, compToolbarBinding, compViewPagerBinding);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
