package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class ActivityMainCompMenuMenuPlayLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View setVisibleIf;

    public ActivityMainCompMenuMenuPlayLayoutBinding(@NonNull LinearLayout rootView, @NonNull View setVisibleIf) {
        this.rootView = rootView;
        this.setVisibleIf = setVisibleIf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainCompMenuMenuPlayLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.setVisibleIf;
            View setVisibleIf = ViewBindings.findChildViewById(rootView, id);
            if (setVisibleIf == null) {
                break missingId;
            }

            return new ActivityMainCompMenuMenuPlayLayoutBinding((LinearLayout) rootView, setVisibleIf);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
