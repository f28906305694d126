/*
 * Holds one row of the popular favourites list: team name and icon, country name and a favourite
 * icon, under a LinearLayout root that getRoot returns. The constructor stores each argument in
 * its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FavouritePopularItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView favouriteCountryName;

    @NonNull
    public final ImageView favouriteIcon;

    @NonNull
    public final ImageView favouriteTeamIcon;

    @NonNull
    public final TextView favouriteTeamName;

    /**
     * The two ImageViews come as favouriteIcon then favouriteTeamIcon; swapping them compiles but
     * puts the images in the wrong places.
     */
    public FavouritePopularItemBinding(@NonNull LinearLayout rootView, @NonNull TextView favouriteCountryName, @NonNull ImageView favouriteIcon, @NonNull ImageView favouriteTeamIcon, @NonNull TextView favouriteTeamName) {
        this.rootView = rootView;
        this.favouriteCountryName = favouriteCountryName;
        this.favouriteIcon = favouriteIcon;
        this.favouriteTeamIcon = favouriteTeamIcon;
        this.favouriteTeamName = favouriteTeamName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
