/*
 * View binding over a private LinearLayout root with a u_2 part and a WebView, both supplied by
 * the caller; getRoot is the only accessor for the root.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.firebase.messaging.u_2;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding
{
	public final u_2 toolbarBinding;
	public final WebView webView;

	private final LinearLayout rootView;

	public WebViewBinding(LinearLayout root, u_2 toolbarBinding, WebView webView)
	{
		this.rootView = root;
		this.toolbarBinding = toolbarBinding;
		this.webView = webView;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
