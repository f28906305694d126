/*
 * Holds a card root, a RecyclerView and a title text handed in by the caller; there is no inflate
 * or bind here, and nothing checks that the views belong together.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardRecyclerBinding2 implements androidx.viewbinding.ViewBinding {

    public final CardView card;

    public final RecyclerView recyclerView;

    public final TextView title;

    public CardRecyclerBinding2(
            CardView card,
            RecyclerView recyclerView,
            TextView title) {
        this.card = card;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return card;
    }
}
