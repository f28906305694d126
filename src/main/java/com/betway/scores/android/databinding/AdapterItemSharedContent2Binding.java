/*
 * Binds the views of the adapter_item_shared_content2 layout, a LinearLayout root holding a
 * background layout and title and value text views. Both inflate methods build the layout and hand
 * its root to bind. bind looks up the three children in order and throws at the first that is
 * missing.
 */
package com.betway.scores.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterItemSharedContent2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    public AdapterItemSharedContent2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout background, @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.background = background;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemSharedContent2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemSharedContent2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the call returns the layout root itself, which bind needs; the
        // parent gets the view only afterwards, and only when asked.
        View root = inflater.inflate(R.layout.adapter_item_shared_content2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemSharedContent2Binding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order (background, title, value), and the first null one breaks out
        // with id still set to its id, so the message names that view.
        missingId: {
            id = R.id.background;
            LinearLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AdapterItemSharedContent2Binding((LinearLayout) rootView, background, title, value);
        }
        // This runs only after a break and converts the missing id to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
