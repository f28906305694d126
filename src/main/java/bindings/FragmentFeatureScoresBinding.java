/*
 * Holds a RelativeLayout root together with two nested bindings, one for the bottom tooltip layout
 * and one for the up variant, so their views are reached through compToolTipBottom and
 * compToolTipTop. The constructor just stores what it is given, so the nested bindings must
 * already be built.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.taltanix.bw.root.databinding.CustomTooltipWhiteBottomBinding;
import com.taltanix.bw.root.databinding.CustomTooltipWhiteUpBinding;

public final class FragmentFeatureScoresBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTooltipWhiteBottomBinding compToolTipBottom;

    @NonNull
    public final CustomTooltipWhiteUpBinding compToolTipTop;

    public FragmentFeatureScoresBinding(@NonNull RelativeLayout rootView, @NonNull CustomTooltipWhiteBottomBinding compToolTipBottom, @NonNull CustomTooltipWhiteUpBinding compToolTipTop) {
        this.rootView = rootView;
        this.compToolTipBottom = compToolTipBottom;
        this.compToolTipTop = compToolTipTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
