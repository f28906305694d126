package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * ToolbarContainerBinding holds a toolbar and the container below it.
 *
 */
public final class ToolbarContainerBinding implements ViewBinding {

    /**  The toolbar of the layout **/
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    /**  The linear layout container of the layout **/
    @NonNull
    public final LinearLayout container;

    private final RelativeLayout rootView;

    /** Constructor to bind each view to a field  **/
    public ToolbarContainerBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarLayoutBinding toolbar, @NonNull LinearLayout container) {
        this.rootView = rootView;
        // rootView is accepted but not stored, so only the toolbar binding and the container are
        // reachable.
        this.toolbar = toolbar;
        this.container = container;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
