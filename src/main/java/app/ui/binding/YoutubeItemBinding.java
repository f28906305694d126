package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class YoutubeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View socialMedia;

    public YoutubeItemBinding(@NonNull LinearLayout rootView, @NonNull View socialMedia) {
        this.rootView = rootView;
        this.socialMedia = socialMedia;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.youtube_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoutubeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.socialMedia;
            View socialMedia = ViewBindings.findChildViewById(rootView, id);
            if (socialMedia == null) {
                break missingId;
            }

            return new YoutubeItemBinding((LinearLayout) rootView, socialMedia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
