/*
 * View binding for the list_item_loading layout, whose root is a LinearLayout and which exposes no
 * child views. inflate creates the view, bind wraps it, and getRoot returns it.
 */
package loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class ListItemLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public ListItemLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params, and the caller adds the
        // view.
        return bind(inflater.inflate(R.layout.list_item_loading, parent, false));
    }

    @NonNull
    public static ListItemLoadingBinding bind(@NonNull View rootView) {
        return new ListItemLoadingBinding((LinearLayout) rootView);
    }

}
