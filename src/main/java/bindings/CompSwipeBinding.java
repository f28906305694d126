package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class CompSwipeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public CompSwipeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompSwipeBinding bind(@NonNull View rootView) {
        return new CompSwipeBinding((LinearLayout) rootView);
    }

}
