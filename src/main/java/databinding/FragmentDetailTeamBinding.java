/*
 * Holds a team detail screen's views: an image, two texts, a pager, a tab view and a nested
 * toolbar binding, each kept in a public final field. The constructor sets each field once and
 * performs no lookup, so whoever builds it must pass views from the same hierarchy. There is no
 * separate root field; appBar serves as the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.notify.MultiTypeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.ToolbarLayoutBinding;

public final class FragmentDetailTeamBinding implements ViewBinding {
    @NonNull
    public final ImageView teamImage;

    @NonNull
    public final TextView teamCountry;

    @NonNull
    public final TextView teamName;

    @NonNull
    public final CoordinatorLayout appBar;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MultiTypeWrapper compTabs;

    @NonNull
    public final ToolbarLayoutBinding compToolbar;

    public FragmentDetailTeamBinding(@NonNull ImageView teamImage, @NonNull TextView teamCountry, @NonNull TextView teamName, @NonNull CoordinatorLayout appBar, @NonNull ViewPager2 viewPager, @NonNull MultiTypeWrapper compTabs, @NonNull ToolbarLayoutBinding compToolbar) {
        this.teamImage = teamImage;
        this.teamCountry = teamCountry;
        this.teamName = teamName;
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.compTabs = compTabs;
        this.compToolbar = compToolbar;
    }

    /**
     * Hands back appBar itself, so anything that needs the whole screen gets the coordinator
     * layout stored in that field.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return appBar;
    }

}
