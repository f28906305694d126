/*
 * Inflates or binds the facebook_item layout, a LinearLayout with a title, date, text and media
 * image. Both inflate overloads end in bind, which looks up the four children in order and returns
 * a binding only when all are present. Otherwise it throws with the resource name of the first
 * missing id.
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

public final class FacebookItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView socialTitle;

    @NonNull
    public final TextView socialDate;

    @NonNull
    public final TextView socialText;

    @NonNull
    public final ImageView socialMedia;

    public FacebookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView socialTitle, @NonNull TextView socialDate, @NonNull TextView socialText, @NonNull ImageView socialMedia) {
        this.rootView = rootView;
        this.socialTitle = socialTitle;
        this.socialDate = socialDate;
        this.socialText = socialText;
        this.socialMedia = socialMedia;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FacebookItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FacebookItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view. The add below happens only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.facebook_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FacebookItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // the message below names exactly the view that was not found.
        missingId: {
            id = R.id.socialTitle;
            TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
            if (socialTitle == null) {
                break missingId;
            }

            id = R.id.socialDate;
            TextView socialDate = ViewBindings.findChildViewById(rootView, id);
            if (socialDate == null) {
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

            // The root is cast only after every child is found; a root of another class throws
            // ClassCastException instead of the missing-view error.
            return new FacebookItemBinding((LinearLayout) rootView, socialTitle, socialDate, socialText, socialMedia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
