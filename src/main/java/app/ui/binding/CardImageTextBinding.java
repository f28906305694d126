/*
 * Groups a card with the icon and title inside it so that callers reach all three through one
 * object. The card is returned as the root. Nothing here inflates or looks up views, so the caller
 * supplies all three already found.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * CardImageTextBinding holds the views of a card with an icon and a title.
 *
 */
public final class CardImageTextBinding implements ViewBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public CardImageTextBinding(
            @NonNull CardView card,

            @NonNull ImageView icon,

            @NonNull TextView title
    ) {
        this.card = card;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return card;
    }
}
