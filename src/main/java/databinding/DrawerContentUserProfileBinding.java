/*
 * Binds a LinearLayout-rooted block to six children: three plain Views, an ImageView and two
 * TextViews. bind looks them up beneath the root in field order, invalidLocation first and
 * profileAction last. The first one absent ends bind with a NullPointerException naming its ID.
 * With all six present, bind casts the root and builds the binding, and the constructor only
 * stores what it is given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class DrawerContentUserProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View invalidLocation;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final View userIsNotSet;

    @NonNull
    public final View userIsSet;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView profileAction;

    /**
     * The six child parameters follow the root in field order; userIsNotSet and userIsSet are both
     * plain View, so swapping them compiles and binds each field to the other view.
     */
    public DrawerContentUserProfileBinding(@NonNull LinearLayout rootView, @NonNull View invalidLocation, @NonNull ImageView userAvatar, @NonNull View userIsNotSet, @NonNull View userIsSet, @NonNull TextView userName, @NonNull TextView profileAction) {
        this.rootView = rootView;
        this.invalidLocation = invalidLocation;
        this.userAvatar = userAvatar;
        this.userIsNotSet = userIsNotSet;
        this.userIsSet = userIsSet;
        this.userName = userName;
        this.profileAction = profileAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerContentUserProfileBinding bind(@NonNull View rootView) {
        // After a break, id still holds the ID of the failed lookup, which the throw below
        // resolves to a name.
        int id;
        missingId: {
            id = R.id.invalidLocation;
            View invalidLocation = ViewBindings.findChildViewById(rootView, id);
            if (invalidLocation == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userIsNotSet;
            // Plain View locals need no cast, so any element class at this ID is accepted; the
            // ImageView and TextView locals are cast and throw ClassCastException on a mismatch.
            View userIsNotSet = ViewBindings.findChildViewById(rootView, id);
            if (userIsNotSet == null) {
                break missingId;
            }

            id = R.id.userIsSet;
            View userIsSet = ViewBindings.findChildViewById(rootView, id);
            if (userIsSet == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.profileAction;
            TextView profileAction = ViewBindings.findChildViewById(rootView, id);
            if (profileAction == null) {
                break missingId;
            }

            return new DrawerContentUserProfileBinding((LinearLayout) rootView, invalidLocation, userAvatar, userIsNotSet, userIsSet, userName, profileAction);
        }
        // If userAvatar and userName are both absent, the avatar lookup breaks first, so only
        // id/userAvatar is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
