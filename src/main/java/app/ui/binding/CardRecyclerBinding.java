/*
 * View binding over a card root and a recycler view, both supplied by the caller; getRoot returns
 * the card, which is the view to attach.
 */
package app.ui.binding;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CardRecyclerBinding implements ViewBinding
{
    public final CardView cardView;

    public final RecyclerView recyclerView;

    public CardRecyclerBinding(CardView cardView, RecyclerView recyclerView)
    {
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    @Override
    public CardView getRoot() {
        return cardView;
    }
}
