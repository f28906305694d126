/*
 * Wraps the header section of the expandable group row, a LinearLayout that holds the
 * expand/collapse ImageView. It has no inflate. AdapterItemJuegosParentBinding.bind finds the
 * included header view and passes it here, so the lookup searches only that header's descendants.
 */
package com.betway.scores.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterItemJuegosParentCompJuegosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView expandCollapseIcon;

    public AdapterItemJuegosParentCompJuegosBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandCollapseIcon) {
        this.rootView = rootView;
        this.expandCollapseIcon = expandCollapseIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemJuegosParentCompJuegosBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.expandCollapseIcon;
            // Views outside this header are not searched, so the icon must sit inside the included
            // header layout.
            ImageView expandCollapseIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapseIcon == null) {
                break missingId;
            }

            return new AdapterItemJuegosParentCompJuegosBinding((LinearLayout) rootView, expandCollapseIcon);
        }
        // On failure, the message carries the full resource name of expandCollapseIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
