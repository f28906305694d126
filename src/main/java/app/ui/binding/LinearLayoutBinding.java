/*
 * View binding that wraps only a caller-supplied LinearLayout and returns it as its root.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding
{
	public final LinearLayout rootView;

	public LinearLayoutBinding(LinearLayout rootView)
	{
		this.rootView = rootView;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
