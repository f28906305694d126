/*
 * Keeps an insights card's views: a notes row and a venue row, each a layout with its text. The
 * constructor only stores them. The public fields and the getters give the same objects, so either
 * can be used, and a change made through one is seen through the other.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class InsightsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout notesLayout;

    @NonNull
    public final TextView notesText;

    @NonNull
    public final LinearLayout venueLayout;

    @NonNull
    public final TextView venueText;

    public InsightsBinding(@NonNull CardView rootView, @NonNull LinearLayout notesLayout, @NonNull TextView notesText, @NonNull LinearLayout venueLayout, @NonNull TextView venueText) {
        this.rootView = rootView;
        this.notesLayout = notesLayout;
        this.notesText = notesText;
        this.venueLayout = venueLayout;
        this.venueText = venueText;
    }

    /**
     * Returns the card passed as rootView; nothing here checks that the rows actually sit inside
     * it.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }


    // The insights widget's names for the same views.
    @NonNull
    public LinearLayout getInsightsNotesLayout() {
        return notesLayout;
    }

    /**
     * Returns the same object as the public notesText field, not a copy or a fresh lookup.
     */
    @NonNull
    public TextView getInsightsNotesText() {
        return notesText;
    }

    @NonNull
    public LinearLayout getInsightsVenueLayout() {
        return venueLayout;
    }

    @NonNull
    public TextView getInsightsVenueText() {
        return venueText;
    }
}
