/*
 * View binding pairing a private RelativeLayout root with one nested ToolbarLayoutBinding; both
 * come from the caller, and getRoot is the only way to reach the root.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeSingleBinding implements ViewBinding
{
	public final ToolbarLayoutBinding toolbarBinding;

	private final RelativeLayout rootView;

	public RelativeSingleBinding(RelativeLayout root, ToolbarLayoutBinding toolbarBinding)
	{
		this.rootView = root;
		this.toolbarBinding = toolbarBinding;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
}
