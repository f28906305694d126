/*
 * Holds a LinearLayout root and a RecyclerView supplied by the caller. The root is private and
 * reached only through getRoot, while the list is public.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding implements androidx.viewbinding.ViewBinding {

    public final RecyclerView recyclerView;

    private final LinearLayout rootView;

    /**
     * Keeps the root and recyclerView.
     */
    public RecyclerViewBinding(
            LinearLayout root,
            RecyclerView recyclerView) {
        this.rootView = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
