/*
 * Wraps one LinearLayout as a binding root, with no lookup or null check.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class LinearLayoutBinding2 implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public LinearLayoutBinding2(LinearLayout root) {
        this.root = root;
    }

    /**
     * The RelativeLayout argument is not stored; only the LinearLayout becomes root.
     */
    public LinearLayoutBinding2(RelativeLayout relativeRoot, LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
