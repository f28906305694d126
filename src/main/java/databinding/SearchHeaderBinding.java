package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class SearchHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public SearchHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHeaderBinding bind(@NonNull View rootView) {
        return new SearchHeaderBinding((LinearLayout) rootView);
    }

}
