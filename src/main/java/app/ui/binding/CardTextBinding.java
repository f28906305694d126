/*
 * View binding holding a card root, a nested EventHeaderBinding and a text view, all built by the
 * caller; getRoot returns the card itself.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding
{
	public final CardView cardView;
	public final EventHeaderBinding contentBinding;
	public final TextView textView;

	public CardTextBinding(CardView cardView, EventHeaderBinding contentBinding, TextView textView)
	{
		this.cardView = cardView;
		this.contentBinding = contentBinding;
		this.textView = textView;
	}

	@Override
	public CardView getRoot() {
		return cardView;
	}
}
