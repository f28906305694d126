package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the ToolbarLayoutBinding passed to the constructor.
 */
public final class RelativeSingleBinding implements ViewBinding
{
	public final ToolbarLayoutBinding toolbarBinding;

	public RelativeSingleBinding(RelativeLayout root, ToolbarLayoutBinding toolbarBinding)
	{
		this.toolbarBinding = toolbarBinding;
	}
}
