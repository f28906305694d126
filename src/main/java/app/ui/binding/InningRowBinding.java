package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class InningRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View itemRoot;

    public InningRowBinding(@NonNull LinearLayout rootView, @NonNull View itemRoot) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InningRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.itemRoot;
            View itemRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemRoot == null) {
                break missingId;
            }

            return new InningRowBinding((LinearLayout) rootView, itemRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
