/*
 * Groups a toolbar binding, a tooltip binding and a RecyclerView under one LinearLayout root, so a
 * screen can reach them from one object. Nothing here inflates or looks up views; the caller
 * builds the nested bindings and passes them in.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltanix.bw.root.databinding.CustomTooltipGreenUpRightBinding;
import androidx.viewbinding.ViewBinding;

/**
 * TooltipGreenUpBinding holds the toolbar, tooltip and list views of its layout.
 *
 */
public final class TooltipGreenUpBinding implements ViewBinding {
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final CustomTooltipGreenUpRightBinding tooltip;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private and exposed only through getRoot.
     */
    private final LinearLayout rootView;

    public TooltipGreenUpBinding(
            @NonNull LinearLayout rootView,

            @NonNull ToolbarLayoutBinding toolbar,

            @NonNull CustomTooltipGreenUpRightBinding tooltip,

            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tooltip = tooltip;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
