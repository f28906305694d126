/*
 * Binds the jalve_dor_item layout: a LinearLayout root with a betDelete view, event, live-status,
 * market, outcome and price texts, and a team image. inflate creates the tree from the layout and
 * passes it to bind. bind checks all seven children in declaration order and returns a binding
 * only when every one is present. Otherwise it throws a NullPointerException whose message names
 * the first absent id.
 */
package app.ui.binding;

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

public final class JalveDorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as plain View, so whatever widget carries the betDelete id is accepted without a class
     * check.
     */
    @NonNull
    public final View betDelete;

    @NonNull
    public final TextView eventName;

    @NonNull
    public final TextView liveStatus;

    @NonNull
    public final TextView marketName;

    @NonNull
    public final TextView outcomeName;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView teamImage;

    public JalveDorItemBinding(@NonNull LinearLayout rootView, @NonNull View betDelete, @NonNull TextView eventName, @NonNull TextView liveStatus, @NonNull TextView marketName, @NonNull TextView outcomeName, @NonNull TextView price, @NonNull ImageView teamImage) {
        this.rootView = rootView;
        this.betDelete = betDelete;
        this.eventName = eventName;
        this.liveStatus = liveStatus;
        this.marketName = marketName;
        this.outcomeName = outcomeName;
        this.price = price;
        this.teamImage = teamImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JalveDorItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third inflate argument is always false. When attachToParent is true, the root is
        // added with addView instead, so parent must then be non-null.
        View root = inflater.inflate(R.layout.jalve_dor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalveDorItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the throw. Because id is
        // reassigned before each lookup, a layout lacking both price and teamImage reports price,
        // the earlier of the two.
        missingId: {
            id = R.id.betDelete;
            View betDelete = ViewBindings.findChildViewById(rootView, id);
            if (betDelete == null) {
                break missingId;
            }

            id = R.id.eventName;
            TextView eventName = ViewBindings.findChildViewById(rootView, id);
            if (eventName == null) {
                break missingId;
            }

            id = R.id.liveStatus;
            TextView liveStatus = ViewBindings.findChildViewById(rootView, id);
            if (liveStatus == null) {
                break missingId;
            }

            id = R.id.marketName;
            TextView marketName = ViewBindings.findChildViewById(rootView, id);
            if (marketName == null) {
                break missingId;
            }

            id = R.id.outcomeName;
            TextView outcomeName = ViewBindings.findChildViewById(rootView, id);
            if (outcomeName == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.teamImage;
            ImageView teamImage = ViewBindings.findChildViewById(rootView, id);
            if (teamImage == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven lookups succeed. A root of
            // another type throws ClassCastException here.
            return new JalveDorItemBinding((LinearLayout) rootView, betDelete, eventName, liveStatus, marketName, outcomeName, price, teamImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
