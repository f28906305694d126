/*
 * Inflates the selector view-pager fragment layout and binds a sport list, a tabs component, a
 * toolbar and a pager. Unlike the scrollable variant, the tabs part is unpacked: five views inside
 * it are required, and four of them plus the constant 22 build a u_2. Errors are tracked at two
 * levels. id follows top-level lookups and tabsId follows lookups inside the tabs component, so
 * the NullPointerException names the exact missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.betway.scores.android.R;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.u_2;

import app.dispatch2.MultiDispatcher;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerSelectorBinding implements ViewBinding
{
    public final LinearLayout root;

    public final MultiDispatcher compSportBinding;

    public final u_2 compTabsBinding;

    public final ToolbarLayoutBinding compToolbarBinding;

    public final MultiDispatcher compViewPagerBinding;

    public ViewPagerSelectorBinding(LinearLayout root, MultiDispatcher compSportBinding, u_2 compTabsBinding, ToolbarLayoutBinding compToolbarBinding, MultiDispatcher compViewPagerBinding)
    {
        this.root = root;
        this.compSportBinding = compSportBinding;
        this.compTabsBinding = compTabsBinding;
        this.compToolbarBinding = compToolbarBinding;
        this.compViewPagerBinding = compViewPagerBinding;
    }

    public static ViewPagerSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent)
    {
        // The parent only supplies layout parameters; the caller must attach the returned root.
        View view = inflater.inflate(R.layout.fragment_type_viewpager_selector, parent, false);
        // id always holds the top-level ID last looked up; a null compSport or compTabs falls out
        // of the nested ifs to the final throw with that ID.
        int id = R.id.compSport;
        View compSportView = ViewBindings.findChildViewById(view, R.id.compSport);
        // Leaving this labelled block, by break or by falling through, lands on the top-level
        // throw; only the path for missing tabs children throws earlier.
        missingView:
        {
            if (compSportView != null)
            {
                RecyclerView recyclerView = (RecyclerView)compSportView;
                MultiDispatcher compSportBinding = new MultiDispatcher(21, recyclerView);
                id = R.id.compTabs;
                View compTabsView = ViewBindings.findChildViewById(view, R.id.compTabs);
                if (compTabsView != null)
                {
                    // Inner lookups search inside compTabsView, not the root, and set tabsId
                    // first; for example, a missing tabLayout leaves tabsId at R.id.tabLayout and
                    // the inner throw names it.
                    int tabsId = R.id.calendarCloseIcon;
                    ImageView calendarCloseIcon = (ImageView)ViewBindings.findChildViewById(compTabsView, R.id.calendarCloseIcon);
                    if (calendarCloseIcon != null)
                    {
                        tabsId = R.id.calendarLayout;
                        LinearLayout calendarLayout = (LinearLayout)ViewBindings.findChildViewById(compTabsView, R.id.calendarLayout);
                        if (calendarLayout != null)
                        {
                            tabsId = R.id.calendarOpenIcon;
                            ImageView calendarOpenIcon = (ImageView)ViewBindings.findChildViewById(compTabsView, R.id.calendarOpenIcon);
                            if (calendarOpenIcon != null)
                            {
                                tabsId = R.id.tabLayout;
                                TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(compTabsView, R.id.tabLayout);
                                if (tabLayout != null)
                                {
                                    tabsId = R.id.todayButton;
                                    LinearLayout todayButton = (LinearLayout)ViewBindings.findChildViewById(compTabsView, R.id.todayButton);
                                    if (todayButton != null)
                                    {
                                        RelativeLayout relativeLayout = (RelativeLayout)compTabsView;
                                        // u_2 receives the close icon, the open icon, the tab
                                        // layout and the today button in that order, followed by
                                        // 22.
                                        u_2 compTabsBinding = new u_2(calendarCloseIcon, calendarOpenIcon, tabLayout, todayButton, 22);
                                        id = R.id.compToolbar;
                                        View compToolbarView = ViewBindings.findChildViewById(view, R.id.compToolbar);
                                        if (compToolbarView != null)
                                        {
                                            ToolbarLayoutBinding compToolbarBinding = ToolbarLayoutBinding.bind(compToolbarView);
                                            id = R.id.compViewPager;
                                            View compViewPagerView = ViewBindings.findChildViewById(view, R.id.compViewPager);
                                            if (compViewPagerView != null)
                                            {
                                                // The sport list and the pager are both wrapped in
                                                // MultiDispatcher, with the tags 21 and 22 as
                                                // written.
                                                ViewPager2 pager2 = (ViewPager2)compViewPagerView;
                                                MultiDispatcher compViewPagerBinding = new MultiDispatcher(22, pager2);
                                                LinearLayout linearLayout = (LinearLayout)view;
                                                // Returned only when every top-level child and all
                                                // five tabs children were found; the root must be a
                                                // LinearLayout.
                                                return new ViewPagerSelectorBinding(linearLayout, compSportBinding, compTabsBinding, compToolbarBinding, compViewPagerBinding);
                                            }
                                        }
                                        // Reached when compToolbar or compViewPager is missing; it
                                        // skips the inner throw, so the error names id, the
                                        // top-level ID, rather than a tabs child.
                                        break missingView;
                                    }
                                }
                            }
                        }
                    }
                    // A view inside the tabs component is missing, so the name is looked up there
                    String missingId = compTabsView.getResources().getResourceName(tabsId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            }
        }
        // Names the missing top-level child from the root's resources, for example
        // R.id.compViewPager when the pager is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
