/*
 * Wraps the views of the item_expand_all layout: a LinearLayout root with live-count, match-count
 * and title texts and a switch image. inflate builds the view tree from the layout and passes it
 * to bind. bind looks up each required child by id and either returns a filled binding or throws,
 * naming the first child it could not find. The constructor only stores references, so a binding
 * built by hand skips those checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class ItemExpandAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expandAllLiveCount;

    @NonNull
    public final TextView expandAllMatchCount;

    @NonNull
    public final android.widget.ImageView expandAllSwitch;

    @NonNull
    public final TextView expandAllTitle;

    public ItemExpandAllBinding(@NonNull LinearLayout rootView, @NonNull TextView expandAllLiveCount, @NonNull TextView expandAllMatchCount, @NonNull android.widget.ImageView expandAllSwitch, @NonNull TextView expandAllTitle) {
        this.rootView = rootView;
        this.expandAllLiveCount = expandAllLiveCount;
        this.expandAllMatchCount = expandAllMatchCount;
        this.expandAllSwitch = expandAllSwitch;
        this.expandAllTitle = expandAllTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpandAllBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; attaching happens through addView below. A
        // null parent is therefore allowed only while attachToParent is false.
        View root = inflater.inflate(R.layout.item_expand_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandAllBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so after a break id still names the absent view.
        // With both expandAllSwitch and expandAllTitle missing, the message names expandAllSwitch,
        // the earlier check.
        missingId: {
            id = R.id.expandAllLiveCount;
            TextView expandAllLiveCount = ViewBindings.findChildViewById(rootView, id);
            if (expandAllLiveCount == null) {
                break missingId;
            }

            id = R.id.expandAllMatchCount;
            TextView expandAllMatchCount = ViewBindings.findChildViewById(rootView, id);
            if (expandAllMatchCount == null) {
                break missingId;
            }

            id = R.id.expandAllSwitch;
            android.widget.ImageView expandAllSwitch = ViewBindings.findChildViewById(rootView, id);
            if (expandAllSwitch == null) {
                break missingId;
            }

            id = R.id.expandAllTitle;
            TextView expandAllTitle = ViewBindings.findChildViewById(rootView, id);
            if (expandAllTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups succeed. A root of
            // another type fails here with ClassCastException rather than with the missing-view
            // message.
            return new ItemExpandAllBinding((LinearLayout) rootView, expandAllLiveCount, expandAllMatchCount, expandAllSwitch, expandAllTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
