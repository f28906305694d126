package app.ui.binding;

import android.view.View;

/**
 * Binding for layouts with a single View root.
 */
public final class SingleViewBinding implements androidx.viewbinding.ViewBinding {

    public final View root;

    /**
     * Accepts any View subtype; callers must cast root to use type-specific methods.
     */
    public SingleViewBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
