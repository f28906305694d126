package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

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
     * The parameter order (image, subtitle, label, card) differs from the field order. Swapping
     * the two TextView arguments still compiles.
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
}
