/*
 * Inflates the web view dialog layout detached, then looks up the close button before the WebView
 * and returns a binding holding both. A missing view ends the lookup block early, and its id
 * becomes a resource name in the thrown NullPointerException. The caller therefore never gets a
 * binding with null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

/**
 * R.layout.dialog_component_webview
 */
public final class WebViewDialogBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView closeButton;

  public final WebView webView;

  public WebViewDialogBinding(RelativeLayout rootView, ImageView closeButton,
      WebView webView) {
    this.root = rootView;
    this.closeButton = closeButton;
    this.webView = webView;
  }

  public static WebViewDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters; this class has no overload
    // that attaches the root.
    View rootView = inflater.inflate(R.layout.dialog_component_webview, parent, false);
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root, matching the root field and getRoot.
      return new WebViewDialogBinding((RelativeLayout) rootView, closeButton, webView);
    }
    // If closeButton is missing, the WebView lookup never runs and the message names closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
