package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class FragmentDetailMatchAppBarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View setExpanded;

    public FragmentDetailMatchAppBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull View setExpanded) {
        this.rootView = rootView;
        this.setExpanded = setExpanded;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailMatchAppBarLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.setExpanded;
            View setExpanded = ViewBindings.findChildViewById(rootView, id);
            if (setExpanded == null) {
                break missingId;
            }

            return new FragmentDetailMatchAppBarLayoutBinding((LinearLayout) rootView, setExpanded);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
