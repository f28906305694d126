/*
 * Holds the four views of a sport row used in onboarding, with a RelativeLayout root. Instances
 * come only through the constructor, which stores views the caller has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnboardingAdapterSportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout sportBackground;

    @NonNull
    public final ImageView sportFavourite;

    @NonNull
    public final ImageView sportIcon;

    @NonNull
    public final TextView sportName;

    /**
     * Both image views share the type ImageView, so passing sportIcon and sportFavourite in
     * swapped order compiles silently.
     */
    public OnboardingAdapterSportBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout sportBackground, @NonNull ImageView sportFavourite, @NonNull ImageView sportIcon, @NonNull TextView sportName) {
        this.rootView = rootView;
        this.sportBackground = sportBackground;
        this.sportFavourite = sportFavourite;
        this.sportIcon = sportIcon;
        this.sportName = sportName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
