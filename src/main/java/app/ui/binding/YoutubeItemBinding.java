/*
 * Binds a video post row: a media image, a plain View and a TextView for the highlight, and title,
 * author and age texts under a LinearLayout root. The one-argument inflate calls the
 * three-argument one with no parent. That one inflates unattached, attaches only on request and
 * passes the root to bind. bind finds the six children by id in field order and throws a
 * NullPointerException naming the first one missing. rootView is public as well as returned by
 * getRoot.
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

public final class YoutubeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView socialMedia;

    /**
     * Typed as a plain View, so its lookup accepts any view class, and callers get only View
     * methods unless they cast.
     */
    @NonNull
    public final View highlightGradient;

    @NonNull
    public final TextView highlightText;

    @NonNull
    public final TextView socialTitle;

    @NonNull
    public final TextView socialAuthor;

    @NonNull
    public final TextView socialTimeAgo;

    public YoutubeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView socialMedia, @NonNull View highlightGradient, @NonNull TextView highlightText, @NonNull TextView socialTitle, @NonNull TextView socialAuthor, @NonNull TextView socialTimeAgo) {
        this.rootView = rootView;
        this.socialMedia = socialMedia;
        this.highlightGradient = highlightGradient;
        this.highlightText = highlightText;
        this.socialTitle = socialTitle;
        this.socialAuthor = socialAuthor;
        this.socialTimeAgo = socialTimeAgo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls inflate with a null parent and no attaching, so the root takes no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's own root; addView below attaches
        // it afterwards when asked.
        View root = inflater.inflate(R.layout.youtube_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoutubeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only the first missing view in field order is reported; for example, if both
            // highlightText and socialAuthor are absent, the message names highlightText.
            id = R.id.socialMedia;
            ImageView socialMedia = ViewBindings.findChildViewById(rootView, id);
            if (socialMedia == null) {
                break missingId;
            }

            id = R.id.highlightGradient;
            View highlightGradient = ViewBindings.findChildViewById(rootView, id);
            if (highlightGradient == null) {
                break missingId;
            }

            id = R.id.highlightText;
            TextView highlightText = ViewBindings.findChildViewById(rootView, id);
            if (highlightText == null) {
                break missingId;
            }

            id = R.id.socialTitle;
            TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
            if (socialTitle == null) {
                break missingId;
            }

            id = R.id.socialAuthor;
            TextView socialAuthor = ViewBindings.findChildViewById(rootView, id);
            if (socialAuthor == null) {
                break missingId;
            }

            id = R.id.socialTimeAgo;
            TextView socialTimeAgo = ViewBindings.findChildViewById(rootView, id);
            if (socialTimeAgo == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException when the layout's root is of
            // another type.
            return new YoutubeItemBinding((LinearLayout) rootView, socialMedia, highlightGradient, highlightText, socialTitle, socialAuthor, socialTimeAgo);
        }
        // Reached only by a break. id is the view that could not be found, and getResourceName
        // gives its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
