package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class LiveFragmentSwipeRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View animation;

    @NonNull
    public final LinearLayout isComputingLayout;

    @NonNull
    public final View scrollState;

    @NonNull
    public final View setNestedScrollingEnabled;

    public LiveFragmentSwipeRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull View animation, @NonNull LinearLayout isComputingLayout, @NonNull View scrollState, @NonNull View setNestedScrollingEnabled) {
        this.rootView = rootView;
        this.animation = animation;
        this.isComputingLayout = isComputingLayout;
        this.scrollState = scrollState;
        this.setNestedScrollingEnabled = setNestedScrollingEnabled;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFragmentSwipeRecyclerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animation;
            View animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.isComputingLayout;
            LinearLayout isComputingLayout = ViewBindings.findChildViewById(rootView, id);
            if (isComputingLayout == null) {
                break missingId;
            }

            id = R.id.scrollState;
            View scrollState = ViewBindings.findChildViewById(rootView, id);
            if (scrollState == null) {
                break missingId;
            }

            id = R.id.setNestedScrollingEnabled;
            View setNestedScrollingEnabled = ViewBindings.findChildViewById(rootView, id);
            if (setNestedScrollingEnabled == null) {
                break missingId;
            }

            return new LiveFragmentSwipeRecyclerViewBinding((LinearLayout) rootView, animation, isComputingLayout, scrollState, setNestedScrollingEnabled);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
