/*
 * Binds the adapter_item_shared_title_card layout, whose root is a single TextView with no child
 * views. The inflate methods build the layout and hand the root to bind, which only casts it.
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

public final class AdapterItemSharedTitleCardBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public AdapterItemSharedTitleCardBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemSharedTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemSharedTitleCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the TextView root; it is added to the parent by
        // hand when attachToParent is set.
        View root = inflater.inflate(R.layout.adapter_item_shared_title_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemSharedTitleCardBinding bind(@NonNull View rootView) {
        // With no child views there is nothing to look up, and a root that is not a TextView
        // throws ClassCastException.
        return new AdapterItemSharedTitleCardBinding((TextView) rootView);
    }
}
