package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.messaging.u_2;

import androidx.viewbinding.ViewBinding;

/**
 * Holds views built by the caller. The fields are final, so swapping a view needs a new binding.
 */
public final class TitleBinding implements ViewBinding
{
	public final u_2 messageBinding;
	public final TextView titleView;
	public final TextView subtitleView;
	public final ImageView iconView;
	public final TextView timeView;

	public TitleBinding(LinearLayout root, u_2 messageBinding, TextView titleView, TextView subtitleView, ImageView iconView, TextView timeView)
	{
		this.messageBinding = messageBinding;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.iconView = iconView;
		this.timeView = timeView;
	}
}
