package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class ActivityMainCompMenuTvLiveSumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView setTextColorRes;

    public ActivityMainCompMenuTvLiveSumBinding(@NonNull LinearLayout rootView, @NonNull TextView setTextColorRes) {
        this.rootView = rootView;
        this.setTextColorRes = setTextColorRes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainCompMenuTvLiveSumBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.setTextColorRes;
            TextView setTextColorRes = ViewBindings.findChildViewById(rootView, id);
            if (setTextColorRes == null) {
                break missingId;
            }

            return new ActivityMainCompMenuTvLiveSumBinding((LinearLayout) rootView, setTextColorRes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
