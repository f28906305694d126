package app.ui.binding;

import android.widget.RelativeLayout;

import com.google.firebase.messaging.u_2;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ScoreHeaderBinding, a u_2 instance and a DispatchHolder, all built by the caller.
 */
public final class RelativeTabsBinding implements ViewBinding
{
	public final ScoreHeaderBinding headerBinding;
	public final u_2 toolbarView;
	public final DispatchHolder pagerBinding;

	public RelativeTabsBinding(RelativeLayout rootView, ScoreHeaderBinding headerBinding, u_2 toolbarView, DispatchHolder pagerBinding)
	{
		this.headerBinding = headerBinding;
		this.toolbarView = toolbarView;
		this.pagerBinding = pagerBinding;
	}
}
