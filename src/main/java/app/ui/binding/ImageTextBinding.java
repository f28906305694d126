/*
 * View binding over a caller-built LinearLayout root with one image view and one text view;
 * getSportIcon returns the image view and getTeamCount returns the text view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding
{
	public final LinearLayout rootView;
	public final ImageView imageView;
	public final TextView textView;

	public ImageTextBinding(LinearLayout rootView, ImageView imageView, TextView textView)
	{
		this.rootView = rootView;
		this.imageView = imageView;
		this.textView = textView;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	// The callers read these views under their layout ids.
	public ImageView getSportIcon() {
		return imageView;
	}

	public TextView getTeamCount() {
		return textView;
	}
}
