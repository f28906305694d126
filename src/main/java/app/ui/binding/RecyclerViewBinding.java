package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding implements androidx.viewbinding.ViewBinding {

    public final RecyclerView recyclerView;

    /**
     * root is accepted but not stored; only recyclerView is kept.
     */
    public RecyclerViewBinding(
            LinearLayout root,
            RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
