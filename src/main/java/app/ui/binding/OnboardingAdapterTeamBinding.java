/*
 * Holds the views of a team row used in onboarding: a background layout, a team icon, a favourite
 * icon, and name and country texts, under a RelativeLayout root. Only the constructor creates it,
 * storing views the caller has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnboardingAdapterTeamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView sportFavourite;

    @NonNull
    public final LinearLayout teamBackground;

    @NonNull
    public final TextView teamCountry;

    @NonNull
    public final ImageView teamIcon;

    @NonNull
    public final TextView teamName;

    /**
     * Arguments are positional. The two ImageViews and the two TextViews can each be swapped
     * without a compile error.
     */
    public OnboardingAdapterTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sportFavourite, @NonNull LinearLayout teamBackground, @NonNull TextView teamCountry, @NonNull ImageView teamIcon, @NonNull TextView teamName) {
        this.rootView = rootView;
        this.sportFavourite = sportFavourite;
        this.teamBackground = teamBackground;
        this.teamCountry = teamCountry;
        this.teamIcon = teamIcon;
        this.teamName = teamName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
