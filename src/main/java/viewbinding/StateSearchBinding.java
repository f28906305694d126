/*
 * Wraps an already inflated LinearLayout as a view binding with no child views; getRoot returns
 * the layout passed to the constructor.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StateSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public StateSearchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
