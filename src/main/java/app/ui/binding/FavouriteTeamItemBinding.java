/*
 * Holds one row of the favourite teams list under a RelativeLayout root: team name, icon and
 * country, plus a drag image and a select image. getRoot returns the private root, and the
 * constructor sets every final field once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FavouriteTeamItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView favouriteCountryName;

    @NonNull
    public final ImageView favouriteDrag;

    @NonNull
    public final ImageView favouriteSelect;

    @NonNull
    public final ImageView favouriteTeamIcon;

    @NonNull
    public final TextView favouriteTeamName;

    /**
     * Three ImageViews arrive in the order favouriteDrag, favouriteSelect, favouriteTeamIcon, so
     * callers must pass them in exactly this order.
     */
    public FavouriteTeamItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView favouriteCountryName, @NonNull ImageView favouriteDrag, @NonNull ImageView favouriteSelect, @NonNull ImageView favouriteTeamIcon, @NonNull TextView favouriteTeamName) {
        this.rootView = rootView;
        this.favouriteCountryName = favouriteCountryName;
        this.favouriteDrag = favouriteDrag;
        this.favouriteSelect = favouriteSelect;
        this.favouriteTeamIcon = favouriteTeamIcon;
        this.favouriteTeamName = favouriteTeamName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
