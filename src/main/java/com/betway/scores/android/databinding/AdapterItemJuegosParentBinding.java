/*
 * Wraps an expandable group row: a header include bound by
 * AdapterItemJuegosParentCompJuegosBinding, and a RecyclerView for the group's entries. inflate
 * creates the row, attaches it when asked, and calls bind. bind looks up the header include, binds
 * it, then looks up the list. Each step must succeed before the next runs, and the first missing
 * id is named in the exception.
 */
package com.betway.scores.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterItemJuegosParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * compJuegos is a nested binding, so callers reach the header's icon as
     * compJuegos.expandCollapseIcon.
     */
    @NonNull
    public final AdapterItemJuegosParentCompJuegosBinding compJuegos;

    @NonNull
    public final RecyclerView recyclerView;

    public AdapterItemJuegosParentBinding(@NonNull LinearLayout rootView, @NonNull AdapterItemJuegosParentCompJuegosBinding compJuegos, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.compJuegos = compJuegos;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemJuegosParentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added by hand when attachToParent is true, so parent
        // must not be null then.
        View root = inflater.inflate(R.layout.adapter_item_juegos_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemJuegosParentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.compJuegos;
            View compJuegosView = ViewBindings.findChildViewById(rootView, id);
            if (compJuegosView == null) {
                break missingId;
            }
            // The header is bound before the list is searched. A header without its
            // expandCollapseIcon throws from the nested bind, naming that id, before recyclerView
            // is ever looked up.
            AdapterItemJuegosParentCompJuegosBinding compJuegos = AdapterItemJuegosParentCompJuegosBinding.bind(compJuegosView);

            // id is reassigned here, so a missing list makes the throw name recyclerView rather
            // than compJuegos.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new AdapterItemJuegosParentBinding((LinearLayout) rootView, compJuegos, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
