/*
 * Inflates the detail-media fragment layout and binds its button row, left and right buttons,
 * error header, recycler view and swipe-refresh layout. The two-argument inflate does the lookups,
 * and the three-argument one wraps it and can attach the root. Each child must exist, or inflation
 * fails with a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomDetailMediaBinding implements ViewBinding
{
	public final RelativeLayout rootView;

	public final LinearLayout buttons;
	public final ScoreHeaderBinding compErrorBinding;
	public final TextView leftButton;
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;
	public final TextView rightButton;

	public CustomDetailMediaBinding(RelativeLayout rootView, LinearLayout buttons, ScoreHeaderBinding compErrorBinding, TextView leftButton, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView rightButton)
	{
		this.rootView = rootView;
		this.buttons = buttons;
		this.compErrorBinding = compErrorBinding;
		this.leftButton = leftButton;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.rightButton = rightButton;
	}

	/**
	 * Inflates detached first, then adds the root to parent only when attachToParent is true and
	 * parent is non-null; with a null parent the flag does nothing.
	 */
	public static CustomDetailMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		CustomDetailMediaBinding binding = inflate(inflater, parent);
		if (attachToParent && parent != null) {
			parent.addView(binding.getRoot());
		}
		return binding;
	}

	public static CustomDetailMediaBinding inflate(LayoutInflater inflater, ViewGroup parent)
	{
		// Passing parent with attachToRoot false lets it supply layout parameters without adding
		// the view, so attaching is left to the caller.
		View view = inflater.inflate(R.layout.fragment_custom_detail_media, parent, false);
		// id always holds the ID last looked up, so when a lookup fails the throw below reports
		// that ID; for example, a missing leftButton puts its resource name in the message.
		int id = R.id.buttons;
		LinearLayout buttons = (LinearLayout)ViewBindings.findChildViewById(view, id);
		if (buttons != null)
		{
			id = R.id.compError;
			View compError = ViewBindings.findChildViewById(view, id);
			if (compError != null)
			{
				// The error view must be a TextView, or the cast throws ClassCastException; it is
				// passed as both arguments of ScoreHeaderBinding.
				ScoreHeaderBinding compErrorBinding = new ScoreHeaderBinding((TextView)compError, (TextView)compError);
				id = R.id.leftButton;
				TextView leftButton = (TextView)ViewBindings.findChildViewById(view, id);
				if (leftButton != null)
				{
					id = R.id.recyclerView;
					RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
					if (recyclerView != null)
					{
						id = R.id.refresh;
						SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, id);
						if (refreshLayout != null)
						{
							id = R.id.rightButton;
							TextView rightButton = (TextView)ViewBindings.findChildViewById(view, id);
							if (rightButton != null)
								return new CustomDetailMediaBinding((RelativeLayout)view, buttons, compErrorBinding, leftButton, recyclerView, refreshLayout, rightButton);
						}
					}
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
}
