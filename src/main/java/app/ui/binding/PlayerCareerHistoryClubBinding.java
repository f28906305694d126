/*
 * Holds the views of a club entry in a player's career history under a LinearLayout root. These
 * are a header layout, a background layout, a footer View, a country image, and name, country and
 * from-to texts. Only the constructor builds it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlayerCareerHistoryClubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView countryIconImage;

    @NonNull
    public final View footerLayout;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView teamCountry;

    @NonNull
    public final TextView teamFromTo;

    @NonNull
    public final TextView teamName;

    /**
     * The parameter order differs from the field order. footerLayout comes first, countryIconImage
     * second and rootView only third, so a caller that follows the field list passes views into
     * the wrong slots.
     */
    public PlayerCareerHistoryClubBinding(@NonNull View footerLayout, @NonNull ImageView countryIconImage, @NonNull LinearLayout rootView, @NonNull LinearLayout background, @NonNull LinearLayout headerLayout, @NonNull TextView teamCountry, @NonNull TextView teamFromTo, @NonNull TextView teamName) {
        this.rootView = rootView;
        this.countryIconImage = countryIconImage;
        // Typed as a plain View, unlike headerLayout, so the footer can be any view type.
        this.footerLayout = footerLayout;
        this.background = background;
        this.headerLayout = headerLayout;
        this.teamCountry = teamCountry;
        this.teamFromTo = teamFromTo;
        this.teamName = teamName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
