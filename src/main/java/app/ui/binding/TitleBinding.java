/*
 * View binding over a private LinearLayout root that holds a u_2 part, three text views and an
 * image view, all built by the caller. The getters return those parts under other names:
 * getAppBarLayout returns the u_2 part, getNewsArticle titleView, getNewsAuthor subtitleView,
 * getNewsImage iconView and getNewsTitle timeView.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.messaging.u_2;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding
{
	public final u_2 messageBinding;
	public final TextView titleView;
	public final TextView subtitleView;
	public final ImageView iconView;
	public final TextView timeView;

	private final LinearLayout rootView;

	public TitleBinding(LinearLayout root, u_2 messageBinding, TextView titleView, TextView subtitleView, ImageView iconView, TextView timeView)
	{
		this.rootView = root;
		this.messageBinding = messageBinding;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.iconView = iconView;
		this.timeView = timeView;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	// The callers read these views under their layout ids.
	public u_2 getAppBarLayout() {
		return messageBinding;
	}

	public TextView getNewsArticle() {
		return titleView;
	}

	public TextView getNewsAuthor() {
		return subtitleView;
	}

	public ImageView getNewsImage() {
		return iconView;
	}

	public TextView getNewsTitle() {
		return timeView;
	}
}
