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
    public final CustomTooltipWhiteBottomBinding compToolTipBottomBinding;

    @NonNull
    public final CustomTooltipWhiteUpBinding compToolTipTopBinding;

    public FragmentFeatureScoresBinding(@NonNull RelativeLayout rootView, @NonNull CustomTooltipWhiteBottomBinding compToolTipBottomBinding, @NonNull CustomTooltipWhiteUpBinding compToolTipTopBinding) {
        this.rootView = rootView;
        this.compToolTipBottomBinding = compToolTipBottomBinding;
        this.compToolTipTopBinding = compToolTipTopBinding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
