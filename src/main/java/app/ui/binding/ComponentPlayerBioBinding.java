/*
 * Holds the views of a player biography card: a header, a country icon and five rows (age, birth,
 * country, height, weight). Each row is kept as a LinearLayout plus the TextView showing its
 * value. Callers fill the value views and can show or hide a whole row through its layout, and
 * getRoot returns the card itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ComponentPlayerBioBinding implements ViewBinding {
    /**
     * Private, so callers reach the card only through getRoot, which returns it typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView countryIconImage;

    @NonNull
    public final TextView header;

    @NonNull
    public final LinearLayout playerAgeLayout;

    @NonNull
    public final TextView playerAgeValue;

    @NonNull
    public final LinearLayout playerBirthLayout;

    @NonNull
    public final TextView playerBirthValue;

    @NonNull
    public final LinearLayout playerCountryLayout;

    @NonNull
    public final TextView playerCountryValue;

    @NonNull
    public final LinearLayout playerHeightLayout;

    @NonNull
    public final TextView playerHeightValue;

    @NonNull
    public final LinearLayout playerWeightLayout;

    @NonNull
    public final TextView playerWeightValue;

    /**
     * Parameters alternate row layout then value text for each stat. Since every pair shares the
     * same two types, swapping two rows compiles and only shows up as wrong text at run time.
     */
    public ComponentPlayerBioBinding(@NonNull CardView rootView, @NonNull ImageView countryIconImage, @NonNull TextView header, @NonNull LinearLayout playerAgeLayout, @NonNull TextView playerAgeValue, @NonNull LinearLayout playerBirthLayout, @NonNull TextView playerBirthValue, @NonNull LinearLayout playerCountryLayout, @NonNull TextView playerCountryValue, @NonNull LinearLayout playerHeightLayout, @NonNull TextView playerHeightValue, @NonNull LinearLayout playerWeightLayout, @NonNull TextView playerWeightValue) {
        this.rootView = rootView;
        this.countryIconImage = countryIconImage;
        this.header = header;
        this.playerAgeLayout = playerAgeLayout;
        this.playerAgeValue = playerAgeValue;
        this.playerBirthLayout = playerBirthLayout;
        this.playerBirthValue = playerBirthValue;
        this.playerCountryLayout = playerCountryLayout;
        this.playerCountryValue = playerCountryValue;
        this.playerHeightLayout = playerHeightLayout;
        this.playerHeightValue = playerHeightValue;
        this.playerWeightLayout = playerWeightLayout;
        this.playerWeightValue = playerWeightValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
