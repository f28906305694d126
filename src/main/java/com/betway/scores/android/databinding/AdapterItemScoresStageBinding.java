/*
 * Binds the views of the adapter_item_scores_stage layout, a LinearLayout root holding an included
 * stage component and a RecyclerView. Both inflate methods build the layout and pass its root to
 * bind. bind finds each required child by id and returns a binding that holds them, or throws and
 * names the first id it could not find.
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
import app.databinding.CompStageBinding;
import com.betway.scores.android.R;

public final class AdapterItemScoresStageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CompStageBinding compStage;

    @NonNull
    public final RecyclerView recyclerView;

    public AdapterItemScoresStageBinding(@NonNull LinearLayout rootView, @NonNull CompStageBinding compStage, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.compStage = compStage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemScoresStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemScoresStageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the returned view the layout root, not the
        // parent, so bind always gets the root; the child is added to the parent afterwards only
        // if asked.
        View root = inflater.inflate(R.layout.adapter_item_scores_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemScoresStageBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to one shared error path, and id
        // still holds the id last tried, so the exception names the view that was missing.
        missingId: {
            id = R.id.compStage;
            View compStageView = ViewBindings.findChildViewById(rootView, id);
            if (compStageView == null) {
                break missingId;
            }
            // The stage child is bound through its own binding class, so its inner views are
            // reached through compStage.
            CompStageBinding compStage = CompStageBinding.bind(compStageView);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AdapterItemScoresStageBinding((LinearLayout) rootView, compStage, recyclerView);
        }
        // This is reached only through a break; the id number is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
