/*
 * Binds a social feed row inflated from rss_item. The row has a media icon, title, text, time-ago
 * text and share icon under a LinearLayout root. inflate creates the row, adds it to a parent only
 * on request, and passes it to bind. bind finds the five children in a fixed order and builds the
 * object only when all are present; otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class RssItemBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so both give the same LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView socialMedia;

    @NonNull
    public final TextView socialTitle;

    @NonNull
    public final TextView socialText;

    @NonNull
    public final TextView socialTimeAgo;

    @NonNull
    public final ImageView socialIconShare;

    /**
     * socialMedia and socialIconShare are both ImageViews, and the three texts are all TextViews,
     * so positional mistakes among them compile unnoticed.
     */
    public RssItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView socialMedia, @NonNull TextView socialTitle, @NonNull TextView socialText, @NonNull TextView socialTimeAgo, @NonNull ImageView socialIconShare) {
        this.rootView = rootView;
        this.socialMedia = socialMedia;
        this.socialTitle = socialTitle;
        this.socialText = socialText;
        this.socialTimeAgo = socialTimeAgo;
        this.socialIconShare = socialIconShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RssItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach set to false. The row is created unattached, and the
        // root's layout_ attributes are not applied because there is no parent to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the row itself. Attaching is done
        // separately below, and only when asked.
        View root = inflater.inflate(R.layout.rss_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The one-argument overload
            // always passes false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves the failing lookup's id in it. If
        // socialText is missing, the message names socialText, and socialTimeAgo and
        // socialIconShare are not searched.
        missingId: {
            id = R.id.socialMedia;
            ImageView socialMedia = ViewBindings.findChildViewById(rootView, id);
            if (socialMedia == null) {
                break missingId;
            }

            id = R.id.socialTitle;
            TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
            if (socialTitle == null) {
                break missingId;
            }

            id = R.id.socialText;
            TextView socialText = ViewBindings.findChildViewById(rootView, id);
            if (socialText == null) {
                break missingId;
            }

            id = R.id.socialTimeAgo;
            TextView socialTimeAgo = ViewBindings.findChildViewById(rootView, id);
            if (socialTimeAgo == null) {
                break missingId;
            }

            id = R.id.socialIconShare;
            ImageView socialIconShare = ViewBindings.findChildViewById(rootView, id);
            if (socialIconShare == null) {
                break missingId;
            }

            // The root cast to LinearLayout is checked only here, after every child lookup has
            // passed.
            return new RssItemBinding((LinearLayout) rootView, socialMedia, socialTitle, socialText, socialTimeAgo, socialIconShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
