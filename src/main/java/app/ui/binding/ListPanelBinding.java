/*
 * Groups four caller-built parts: a SearchHeaderBinding header, a MultiTypeWrapper list, a
 * ToolbarLayoutBinding footer and a MultiDispatcher pager. The LinearLayout root is private and
 * reachable only through getRoot.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import app.dispatch2.MultiDispatcher;
import databinding.SearchHeaderBinding;
import app.notify.MultiTypeWrapper;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding
{
	public final SearchHeaderBinding headerBinding;
	public final MultiTypeWrapper listBinding;
	public final ToolbarLayoutBinding footerBinding;
	public final MultiDispatcher pagerBinding;

	private final LinearLayout rootView;

	public ListPanelBinding(LinearLayout root, SearchHeaderBinding headerBinding, MultiTypeWrapper listBinding, ToolbarLayoutBinding footerBinding, MultiDispatcher pagerBinding)
	{
		this.rootView = root;
		this.headerBinding = headerBinding;
		this.listBinding = listBinding;
		this.footerBinding = footerBinding;
		this.pagerBinding = pagerBinding;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
