package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public SearchBarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        return new SearchBarBinding((LinearLayout) rootView);
    }

}
