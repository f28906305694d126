/*
 * Wraps a list row that holds an icon ImageView and a title TextView. inflate creates the row from
 * its layout, adds it to parent when asked, and passes it to bind. bind finds the icon and then
 * the title under the root. If either is missing, it throws with the first id it could not find.
 */
package com.betway.scores.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterItemJuegosChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemTitle;

    public AdapterItemJuegosChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemJuegosChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater receives attach false even when attachToParent is true; the row is added by
        // hand below, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.adapter_item_juegos_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemJuegosChildBinding bind(@NonNull View rootView) {
        int id;
        // The icon is looked up first and the title second. If the icon is missing, the title is
        // never searched. For example, a row that has only a title throws naming itemIcon.
        missingId: {
            id = R.id.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // Both views were found. The cast requires the row's root to be a LinearLayout.
            return new AdapterItemJuegosChildBinding((LinearLayout) rootView, itemIcon, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
