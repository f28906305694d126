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
    private final ImageView rootView;

    @NonNull
    public final TextView teamCountry;

    @NonNull
    public final TextView teamName;

    @NonNull
    public final CoordinatorLayout appBar;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MultiTypeWrapper tabBinding;

    @NonNull
    public final ToolbarLayoutBinding binding;

    public FragmentDetailTeamBinding(@NonNull ImageView rootView, @NonNull TextView teamCountry, @NonNull TextView teamName, @NonNull CoordinatorLayout appBar, @NonNull ViewPager2 viewPager, @NonNull MultiTypeWrapper tabBinding, @NonNull ToolbarLayoutBinding binding) {
        this.rootView = rootView;
        this.teamCountry = teamCountry;
        this.teamName = teamName;
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.tabBinding = tabBinding;
        this.binding = binding;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

}
