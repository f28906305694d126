/*
 * Binds the component_score_cell layout, whose root is a single TextView with no child views. The
 * inflate methods build the layout and hand the root to bind, which only casts it.
 */
package com.betway.scores.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class ComponentScoreCellBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ComponentScoreCellBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentScoreCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentScoreCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the TextView root; it joins the parent
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.component_score_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentScoreCellBinding bind(@NonNull View rootView) {
        // There are no children to find, and a root of any other type throws ClassCastException.
        return new ComponentScoreCellBinding((TextView) rootView);
    }
}
