/*
 * View binding over a caller-supplied LinearLayout root and a single TextView; getRoot returns the
 * layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextLinearBinding implements ViewBinding
{
	public final LinearLayout rootView;
	public final TextView textView;

	public TextLinearBinding(LinearLayout rootView, TextView textView)
	{
		this.rootView = rootView;
		this.textView = textView;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
