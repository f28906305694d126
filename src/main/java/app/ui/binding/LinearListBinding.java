package app.ui.binding;

import android.widget.LinearLayout;

import app.notify.MultiTypeWrapper;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root layout, a MultiTypeWrapper and a nested title header binding, all built by the
 * caller.
 */
public final class LinearListBinding implements ViewBinding
{
	public final LinearLayout rootView;
	public final MultiTypeWrapper listAdapterHolder;
	public final bindings.TitleBinding emptyState;

	public LinearListBinding(LinearLayout rootView, MultiTypeWrapper listAdapterHolder, bindings.TitleBinding emptyState)
	{
		this.rootView = rootView;
		this.listAdapterHolder = listAdapterHolder;
		this.emptyState = emptyState;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
