package app.ui.binding;

import android.widget.RelativeLayout;

import com.google.firebase.messaging.u_2;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ScoreHeaderBinding, a u_2 instance and a ContentBinding2, all built by the caller.
 */
public final class RelativeTabsBinding implements ViewBinding
{
	public final ScoreHeaderBinding headerBinding;
	public final u_2 toolbarView;
	public final ContentBinding2 pagerBinding;

	private final RelativeLayout rootView;

	public RelativeTabsBinding(RelativeLayout rootView, ScoreHeaderBinding headerBinding, u_2 toolbarView, ContentBinding2 pagerBinding)
	{
		this.rootView = rootView;
		this.headerBinding = headerBinding;
		this.toolbarView = toolbarView;
		this.pagerBinding = pagerBinding;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	/** The selector part, which the stats fragment reads as selectorBinding. */
	public u_2 getSelectorBinding() {
		return toolbarView;
	}
}
