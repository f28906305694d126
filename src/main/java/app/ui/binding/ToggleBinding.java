/*
 * Pairs a nested toolbar binding with a SwitchCompat under a LinearLayout root; the toolbar is
 * kept as a binding object, so its children are reached through it.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

public final class ToggleBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final ToolbarLayoutBinding toolbar;
    @NonNull public final SwitchCompat toggle;

    private final LinearLayout rootView;

    public ToggleBinding(@NonNull LinearLayout root, @NonNull ToolbarLayoutBinding toolbar,
                @NonNull SwitchCompat toggle) {
        this.rootView = root;
        this.toolbar = toolbar;
        this.toggle = toggle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
