/*
 * Wraps one TextView as a binding whose root is the view itself; getRoot returns the exact object
 * passed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ComponentButtonsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    public ComponentButtonsBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

}
