/*
 * Holds a card root with an icon, a content layout and a badge image, all passed in through the
 * constructor with no lookup or null check; getRoot returns the card.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding {

    public final CardView card;

    public final ImageView icon;

    public final LinearLayout content;

    public final ImageView badge;

    /**
     * Nothing checks that the four views come from the same layout; the caller supplies them as a
     * set.
     */
    public CardItemBinding(
            CardView card,
            ImageView icon,
            LinearLayout content,
            ImageView badge) {
        this.card = card;
        this.icon = icon;
        this.content = content;
        this.badge = badge;
    }

    @Override
    public CardView getRoot() {
        return card;
    }
}
