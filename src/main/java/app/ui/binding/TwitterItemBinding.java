/*
 * Binds a social post row: title, author, text, a media image, an age text and a share image under
 * a LinearLayout root. The one-argument inflate calls the three-argument one with no parent. That
 * one inflates without attaching, adds the root to the parent only when asked, and hands it to
 * bind. bind looks up the six children by id in order and throws a NullPointerException naming the
 * first one missing.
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

public final class TwitterItemBinding implements ViewBinding {
    /**
     * Public, unlike the root in the other bindings here, so callers can read it directly as well
     * as through getRoot; being final, it cannot be replaced.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView socialTitle;

    @NonNull
    public final TextView socialAuthor;

    @NonNull
    public final TextView socialText;

    @NonNull
    public final ImageView socialMedia;

    @NonNull
    public final TextView socialTimeAgo;

    @NonNull
    public final ImageView socialShare;

    public TwitterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView socialTitle, @NonNull TextView socialAuthor, @NonNull TextView socialText, @NonNull ImageView socialMedia, @NonNull TextView socialTimeAgo, @NonNull ImageView socialShare) {
        this.rootView = rootView;
        this.socialTitle = socialTitle;
        this.socialAuthor = socialAuthor;
        this.socialText = socialText;
        this.socialMedia = socialMedia;
        this.socialTimeAgo = socialTimeAgo;
        this.socialShare = socialShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwitterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwitterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView separately keeps bind working on the inflated root.
        // With true, inflate would return the parent instead of the layout's root.
        View root = inflater.inflate(R.layout.twitter_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwitterItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the failure message can name the missing view; the order runs
        // from socialTitle to socialShare.
        int id;
        missingId: {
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

            id = R.id.socialText;
            TextView socialText = ViewBindings.findChildViewById(rootView, id);
            if (socialText == null) {
                break missingId;
            }

            id = R.id.socialMedia;
            ImageView socialMedia = ViewBindings.findChildViewById(rootView, id);
            if (socialMedia == null) {
                break missingId;
            }

            id = R.id.socialTimeAgo;
            TextView socialTimeAgo = ViewBindings.findChildViewById(rootView, id);
            if (socialTimeAgo == null) {
                break missingId;
            }

            id = R.id.socialShare;
            ImageView socialShare = ViewBindings.findChildViewById(rootView, id);
            if (socialShare == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException.
            return new TwitterItemBinding((LinearLayout) rootView, socialTitle, socialAuthor, socialText, socialMedia, socialTimeAgo, socialShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
