/*
 * Collects the views of a card-rooted statistics panel: a header text, and a LinearLayout paired
 * with a value TextView for each of appearances, assists, clean sheets, goals, red cards, starting
 * and yellow cards. The starting entry also carries a ProgressBar. The constructor stores each
 * view once, and getRoot returns the CardView. Nothing here finds or inflates the views, so the
 * caller supplies them all.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PlayerStatsTopBinding implements ViewBinding {
    /**
     * Private; callers reach the card through getRoot, which is typed as CardView rather than
     * plain View.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView header;

    /**
     * A LinearLayout like the other Layout-suffixed fields, though its name lacks that suffix.
     */
    @NonNull
    public final LinearLayout playerAppearances;

    @NonNull
    public final TextView playerAppearancesValue;

    @NonNull
    public final LinearLayout playerAssistsLayout;

    @NonNull
    public final TextView playerAssistsValue;

    @NonNull
    public final LinearLayout playerCleanSheetsLayout;

    @NonNull
    public final TextView playerCleanSheetsValue;

    @NonNull
    public final LinearLayout playerGoalsLayout;

    @NonNull
    public final TextView playerGoalsValue;

    @NonNull
    public final LinearLayout playerRedCardsLayout;

    @NonNull
    public final TextView playerRedCardsValue;

    @NonNull
    public final LinearLayout playerStartingLayout;

    /**
     * The one child that is neither a LinearLayout nor a TextView; it sits between
     * playerStartingLayout and playerStartingValue in the parameter list.
     */
    @NonNull
    public final ProgressBar playerStartingProgressBar;

    @NonNull
    public final TextView playerStartingValue;

    @NonNull
    public final LinearLayout playerYellowCardsLayout;

    @NonNull
    public final TextView playerYellowCardsValue;

    /**
     * Seventeen positional parameters. Any two LinearLayout arguments, or any two TextView
     * arguments, can be exchanged at a call site without a compile error, so positions must be
     * matched to field names.
     */
    public PlayerStatsTopBinding(@NonNull CardView rootView, @NonNull TextView header, @NonNull LinearLayout playerAppearances, @NonNull TextView playerAppearancesValue, @NonNull LinearLayout playerAssistsLayout, @NonNull TextView playerAssistsValue, @NonNull LinearLayout playerCleanSheetsLayout, @NonNull TextView playerCleanSheetsValue, @NonNull LinearLayout playerGoalsLayout, @NonNull TextView playerGoalsValue, @NonNull LinearLayout playerRedCardsLayout, @NonNull TextView playerRedCardsValue, @NonNull LinearLayout playerStartingLayout, @NonNull ProgressBar playerStartingProgressBar, @NonNull TextView playerStartingValue, @NonNull LinearLayout playerYellowCardsLayout, @NonNull TextView playerYellowCardsValue) {
        this.rootView = rootView;
        this.header = header;
        this.playerAppearances = playerAppearances;
        this.playerAppearancesValue = playerAppearancesValue;
        this.playerAssistsLayout = playerAssistsLayout;
        this.playerAssistsValue = playerAssistsValue;
        this.playerCleanSheetsLayout = playerCleanSheetsLayout;
        this.playerCleanSheetsValue = playerCleanSheetsValue;
        this.playerGoalsLayout = playerGoalsLayout;
        this.playerGoalsValue = playerGoalsValue;
        this.playerRedCardsLayout = playerRedCardsLayout;
        this.playerRedCardsValue = playerRedCardsValue;
        this.playerStartingLayout = playerStartingLayout;
        this.playerStartingProgressBar = playerStartingProgressBar;
        this.playerStartingValue = playerStartingValue;
        this.playerYellowCardsLayout = playerYellowCardsLayout;
        this.playerYellowCardsValue = playerYellowCardsValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
