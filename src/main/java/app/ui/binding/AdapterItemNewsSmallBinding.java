/*
 * Binds the small news-item layout the same way. inflate creates the tree, bind finds the image,
 * source, time-ago and title by ID below the root, and the constructor keeps them with the root
 * LinearLayout. A lookup that comes back null ends bind with a NullPointerException whose message
 * carries that view's resource name, so the layout must keep all four IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterItemNewsSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView newsImage;

    @NonNull
    public final TextView newsSource;

    @NonNull
    public final TextView newsTimeAgo;

    @NonNull
    public final TextView newsTitle;

    public AdapterItemNewsSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView newsImage, @NonNull TextView newsSource, @NonNull TextView newsTimeAgo, @NonNull TextView newsTitle) {
        this.rootView = rootView;
        this.newsImage = newsImage;
        this.newsSource = newsSource;
        this.newsTimeAgo = newsTimeAgo;
        this.newsTitle = newsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate never lets the inflater attach; it adds the root itself when asked, so bind always
     * starts from the new root. A null parent is only allowed with attachToParent false.
     */
    @NonNull
    public static AdapterItemNewsSmallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_news_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemNewsSmallBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so the failure path reports the view that broke.
        int id;
        // A break from this labeled block skips the return and falls through to the exception.
        missingId: {
            id = R.id.newsImage;
            ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
            if (newsImage == null) {
                break missingId;
            }

            id = R.id.newsSource;
            TextView newsSource = ViewBindings.findChildViewById(rootView, id);
            if (newsSource == null) {
                break missingId;
            }

            id = R.id.newsTimeAgo;
            TextView newsTimeAgo = ViewBindings.findChildViewById(rootView, id);
            if (newsTimeAgo == null) {
                break missingId;
            }

            id = R.id.newsTitle;
            TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsTitle == null) {
                break missingId;
            }

            // Every view was found. rootView must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new AdapterItemNewsSmallBinding((LinearLayout) rootView, newsImage, newsSource, newsTimeAgo, newsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
