/*
 * Wraps a layout whose only bound view is its LinearLayout root, returned by getRoot and also
 * public as root.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class RootLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final LinearLayout root;

    public RootLayoutBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
