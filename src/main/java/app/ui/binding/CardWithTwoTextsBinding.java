/*
 * Inflates the highlight widget layout and exposes its card root, image and two texts. They are
 * reachable as plain fields and also through getters that use the widget's own names. inflate
 * looks the children up one at a time and stops at the first missing one. In that case it throws
 * with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

/**
 * CardWithTwoTextsBinding holds the views of a card with an image and two texts.
 *
 */
public final class CardWithTwoTextsBinding implements ViewBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    /**
     * Parameter order differs from field order: image, subtitle, label, then the card root.
     * inflate passes them in exactly this order.
     */
    public CardWithTwoTextsBinding(
            @NonNull ImageView image,

            @NonNull TextView subtitle,

            @NonNull TextView label,

            @NonNull CardView card
    ) {
        this.card = card;
        this.subtitle = subtitle;
        this.image = image;
        this.label = label;
    }

    @Override
    public CardView getRoot() {
        return card;
    }

    // The highlight widget's names for the same views.
    @NonNull
    public ImageView getHighlightImageView() {
        return image;
    }

    @NonNull
    public TextView getHighlightDuration() {
        return subtitle;
    }

    @NonNull
    public TextView getSeeAllHighlights() {
        return label;
    }

    @NonNull
    public static CardWithTwoTextsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params but leaves
        // attaching to the next step. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.adapter_widget_highlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the view currently being sought, so when a lookup fails the message at
        // the end names that view.
        int id = R.id.highlightImageView;
        ImageView image = ViewBindings.findChildViewById(root, id);
        if (image != null) {
            id = R.id.highlightDuration;
            TextView subtitle = ViewBindings.findChildViewById(root, id);
            if (subtitle != null) {
                id = R.id.seeAllHighlights;
                TextView label = ViewBindings.findChildViewById(root, id);
                if (label != null) {
                    // The root is cast to CardView, so the layout's root must be a CardView or a
                    // ClassCastException follows.
                    return new CardWithTwoTextsBinding(image, subtitle, label, (CardView) root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
