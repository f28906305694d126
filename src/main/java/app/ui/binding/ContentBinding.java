/*
 * Holds the views of one player list row: a background layout, an icon, the player's name, number
 * and team, a penalties label and a value text. All are final and set once by the constructor, and
 * getRoot returns the private root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView penalties;

    @NonNull
    public final TextView playerName;

    @NonNull
    public final TextView playerNumber;

    @NonNull
    public final TextView playerTeam;

    @NonNull
    public final TextView value;

    /**
     * Five of the arguments are TextViews in the order penalties, playerName, playerNumber,
     * playerTeam, value, so passing them out of order still compiles.
     */
    public ContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background, @NonNull ImageView itemIcon, @NonNull TextView penalties, @NonNull TextView playerName, @NonNull TextView playerNumber, @NonNull TextView playerTeam, @NonNull TextView value) {
        this.rootView = rootView;
        this.background = background;
        this.itemIcon = itemIcon;
        this.penalties = penalties;
        this.playerName = playerName;
        this.playerNumber = playerNumber;
        this.playerTeam = playerTeam;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
