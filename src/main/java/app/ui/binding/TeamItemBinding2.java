/*
 * Holds typed references to the views of an inflated team row, whose root is a LinearLayout.
 * inflate creates the layout and passes its root to bind. bind looks up six child views by id and
 * stops at the first one that is missing. The constructor only stores what bind found, so callers
 * read the public fields and getRoot instead of searching the view tree again.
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

public final class TeamItemBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView background;

    @NonNull
    public final ImageView favouriteIcon;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the views as given and checks nothing, so only bind ensures that every reference
     * points at a real view.
     */
    public TeamItemBinding2(@NonNull LinearLayout rootView, @NonNull TextView background, @NonNull ImageView favouriteIcon, @NonNull ImageView itemIcon, @NonNull TextView itemName, @NonNull LinearLayout titleLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.background = background;
        this.favouriteIcon = favouriteIcon;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false: the parent still supplies layout params, but
        // attaching happens through addView below, so bind gets the layout's own root either way.
        // When attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.team_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamItemBinding2 bind(@NonNull View rootView) {
        // Holds the last id tried, so when a lookup breaks out of the labelled block the message
        // names the view that was not found.
        int id;
        missingId: {
            // Lookups run in field order and the first missing view ends the search; a layout
            // lacking both background and titleText reports only background.
            id = R.id.background;
            TextView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.favouriteIcon;
            ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favouriteIcon == null) {
                break missingId;
            }

            id = R.id.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of any other type throws ClassCastException
            // here, even after every child was found.
            return new TeamItemBinding2((LinearLayout) rootView, background, favouriteIcon, itemIcon, itemName, titleLayout, titleText);
        }
        // Reached only by a break; getResourceName turns the numeric id into its resource name so
        // the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
