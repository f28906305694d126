package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class FragmentDetailMatchCompToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgFavourite;

    public FragmentDetailMatchCompToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFavourite) {
        this.rootView = rootView;
        this.imgFavourite = imgFavourite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailMatchCompToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgFavourite;
            ImageView imgFavourite = ViewBindings.findChildViewById(rootView, id);
            if (imgFavourite == null) {
                break missingId;
            }

            return new FragmentDetailMatchCompToolbarBinding((LinearLayout) rootView, imgFavourite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
