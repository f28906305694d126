package app.ui.binding;

import android.widget.LinearLayout;

import app.notify.MultiTypeWrapper;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root layout, a MultiTypeWrapper and a nested ComponentButtonsBinding, all built by the
 * caller.
 */
public final class LinearListBinding implements ViewBinding
{
	public final LinearLayout rootView;
	public final MultiTypeWrapper listAdapterHolder;
	public final ComponentButtonsBinding emptyStateBinding;

	public LinearListBinding(LinearLayout rootView, MultiTypeWrapper listAdapterHolder, ComponentButtonsBinding emptyStateBinding)
	{
		this.rootView = rootView;
		this.listAdapterHolder = listAdapterHolder;
		this.emptyStateBinding = emptyStateBinding;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
