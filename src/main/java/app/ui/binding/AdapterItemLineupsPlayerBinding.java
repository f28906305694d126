/*
 * Holds typed references to one lineups row that pairs a home player with an away player. Each
 * side has an avatar container and image, name, number and type text, and a nested RecyclerView.
 * Every view comes in through the constructor, since no lookup method is shown here, and getRoot
 * returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemLineupsPlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The away fields come first and the home fields second, and the constructor takes its
     * arguments in that same order. Swapping two arguments of the same type still compiles but
     * binds the wrong side.
     */
    @NonNull
    public final RelativeLayout awayAvatar;

    @NonNull
    public final ImageView awayAvatarImage;

    @NonNull
    public final TextView awayPlayerName;

    @NonNull
    public final TextView awayPlayerNumber;

    @NonNull
    public final TextView awayPlayerType;

    /**
     * Each side has its own RecyclerView inside this row, and each needs an adapter set by the
     * caller before it shows anything.
     */
    @NonNull
    public final RecyclerView awayRecyclerView;

    @NonNull
    public final RelativeLayout homeAvatar;

    @NonNull
    public final ImageView homeAvatarImage;

    @NonNull
    public final TextView homePlayerName;

    @NonNull
    public final TextView homePlayerNumber;

    @NonNull
    public final TextView homePlayerType;

    @NonNull
    public final RecyclerView homeRecyclerView;

    public AdapterItemLineupsPlayerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout awayAvatar, @NonNull ImageView awayAvatarImage, @NonNull TextView awayPlayerName, @NonNull TextView awayPlayerNumber, @NonNull TextView awayPlayerType, @NonNull RecyclerView awayRecyclerView, @NonNull RelativeLayout homeAvatar, @NonNull ImageView homeAvatarImage, @NonNull TextView homePlayerName, @NonNull TextView homePlayerNumber, @NonNull TextView homePlayerType, @NonNull RecyclerView homeRecyclerView) {
        this.rootView = rootView;
        this.awayAvatar = awayAvatar;
        this.awayAvatarImage = awayAvatarImage;
        this.awayPlayerName = awayPlayerName;
        this.awayPlayerNumber = awayPlayerNumber;
        this.awayPlayerType = awayPlayerType;
        this.awayRecyclerView = awayRecyclerView;
        this.homeAvatar = homeAvatar;
        this.homeAvatarImage = homeAvatarImage;
        this.homePlayerName = homePlayerName;
        this.homePlayerNumber = homePlayerNumber;
        this.homePlayerType = homePlayerType;
        this.homeRecyclerView = homeRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
