/*
 * Holds direct view references for several layouts in one class. The three public constructors
 * take parts that were already found, and bind searches a root view by id. A field is null
 * whenever the layout used lacks that view, so a caller may read only the fields of the layout it
 * passed. bind also recurses into the child with id odds, which gives a match row a nested binding
 * for its odds box.
 */
package app.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.CompStageBinding;
import com.betway.scores.android.R;

/**
 * One binding for several small layouts: the match row of comp_match (logos, names, start time and
 * its odds box), the odds box of comp_match_odds, the market row of comp_betting_tools_odds, the
 * team form row of comp_team_form, and three cards built from their parts by the constructors.
 * bind() looks up the views of whichever of these layouts it is given; fields of the others stay
 * null. Each caller reads the fields under its own names, so several names point at one view.
 */
public final class CompMatchBinding implements ViewBinding {
    /**
     * Returned by getRoot and set by every constructor, so it is the one field that is never null.
     */
    @NonNull
    private final View rootView;

    // Lineups card (adapter_widget_lineups_starting).
    public View cardView;
    /**
     * The lineups card's views come only from the lineups constructor; bind never looks them up.
     */
    public ImageView awayTeamIcon;
    public ImageView homeTeamIcon;
    public RecyclerView recyclerView;

    // Onboarding team row (adapter_item_onboarding_child).
    public LinearLayout teamBackground;
    /**
     * Set only by the onboarding constructor, except teamName, which bind also fills.
     */
    public TextView teamCountry;
    public ImageView teamFavourite;
    public ImageView teamIcon;

    // Daily acca card (adapter_item_betting_tools_daily_acca).
    public CompMatchBinding compMatch;
    /**
     * compStage comes only from the daily acca constructor; oddsPrice and oddsProbability are also
     * filled by bind.
     */
    public CompStageBinding compStage;
    public TextView oddsHeader;
    public TextView oddsPrice;
    public TextView oddsProbability;

    // Match row (comp_match).
    public ImageView homeTeamLogo;
    /**
     * bind sets each home and away trio from a single lookup, so all three names in a trio hold
     * the same view or are all null. No constructor sets these.
     */
    public ImageView awayTeamLogo;
    public ImageView homeTeamImage;
    public ImageView awayTeamImage;
    public ImageView homeLogo;
    public ImageView awayLogo;
    public TextView startTime;
    public TextView matchTime;
    /**
     * Also set by the lineups constructor; homeName and awayName are set only by bind.
     */
    public TextView homeTeamName;
    public TextView awayTeamName;
    public TextView homeName;
    public TextView awayName;
    /**
     * Null when the root has no child with id odds.
     */
    public CompMatchBinding odds;

    // Odds box (comp_match_odds).
    public LinearLayout oddsCard;
    public LinearLayout odds1Layout;
    public LinearLayout odds2Layout;
    public LinearLayout odds3Layout;
    public TextView odds1Title;
    public TextView odds2Title;
    public TextView odds3Title;
    public TextView odds1Value;
    public TextView odds2Value;
    public TextView odds3Value;

    // Market row (comp_betting_tools_odds).
    public RelativeLayout oddsLayout;
    public View oddsDivider;
    public TextView oddsAction;
    public ImageView oddsPie;

    // Team form row (comp_team_form).
    public TextView teamName;
    public TextView result1;
    public TextView result2;
    public TextView result3;
    public TextView result4;
    public TextView result5;

    /**
     * Used only by bind. It leaves every other field null until the lookups fill them.
     */
    private CompMatchBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    /**
     * cardView and rootView hold the same card here and in the daily acca constructor.
     */
    public CompMatchBinding(@NonNull CardView rootView, @NonNull ImageView awayTeamIcon, @NonNull TextView awayTeamName,
            @NonNull ImageView homeTeamIcon, @NonNull TextView homeTeamName, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cardView = rootView;
        this.awayTeamIcon = awayTeamIcon;
        this.awayTeamName = awayTeamName;
        this.homeTeamIcon = homeTeamIcon;
        this.homeTeamName = homeTeamName;
        this.recyclerView = recyclerView;
    }

    public CompMatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout teamBackground, @NonNull TextView teamCountry,
            @NonNull ImageView teamFavourite, @NonNull ImageView teamIcon, @NonNull TextView teamName) {
        this.rootView = rootView;
        this.teamBackground = teamBackground;
        this.teamCountry = teamCountry;
        this.teamFavourite = teamFavourite;
        this.teamIcon = teamIcon;
        this.teamName = teamName;
    }

    /**
     * compMatch is a binding built separately, so this card's match row fields live there and not
     * on this object.
     */
    public CompMatchBinding(@NonNull CardView rootView, @NonNull CompMatchBinding compMatch, @NonNull CompStageBinding compStage,
            @NonNull TextView oddsHeader, @NonNull TextView oddsPrice, @NonNull TextView oddsProbability) {
        this.rootView = rootView;
        this.cardView = rootView;
        this.compMatch = compMatch;
        this.compStage = compStage;
        this.oddsHeader = oddsHeader;
        this.oddsPrice = oddsPrice;
        this.oddsProbability = oddsProbability;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CompMatchBinding bind(@NonNull View rootView) {
        CompMatchBinding b = new CompMatchBinding(rootView);
        // The chained assignment runs the lookup once and stores its result in every name.
        b.homeTeamLogo = b.homeTeamImage = b.homeLogo = ViewBindings.findChildViewById(rootView, R.id.homeTeamLogo);
        b.awayTeamLogo = b.awayTeamImage = b.awayLogo = ViewBindings.findChildViewById(rootView, R.id.awayTeamLogo);
        b.startTime = b.matchTime = ViewBindings.findChildViewById(rootView, R.id.startTime);
        b.homeTeamName = b.homeName = ViewBindings.findChildViewById(rootView, R.id.homeTeamName);
        b.awayTeamName = b.awayName = ViewBindings.findChildViewById(rootView, R.id.awayTeamName);
        // findChildViewById searches below the root, not the root itself. The nested bind runs
        // every lookup again inside the odds child and recurses further only if that child holds
        // another view with id odds.
        View oddsView = ViewBindings.findChildViewById(rootView, R.id.odds);
        if (oddsView != null) {
            b.odds = bind(oddsView);
        }
        // These lookups also reach inside the odds child, so a match row can have the odds box
        // fields filled both here and on b.odds.
        b.oddsCard = ViewBindings.findChildViewById(rootView, R.id.oddsCard);
        b.odds1Layout = ViewBindings.findChildViewById(rootView, R.id.odds1Layout);
        b.odds2Layout = ViewBindings.findChildViewById(rootView, R.id.odds2Layout);
        b.odds3Layout = ViewBindings.findChildViewById(rootView, R.id.odds3Layout);
        b.odds1Title = ViewBindings.findChildViewById(rootView, R.id.odds1Title);
        b.odds2Title = ViewBindings.findChildViewById(rootView, R.id.odds2Title);
        b.odds3Title = ViewBindings.findChildViewById(rootView, R.id.odds3Title);
        b.odds1Value = ViewBindings.findChildViewById(rootView, R.id.odds1Value);
        b.odds2Value = ViewBindings.findChildViewById(rootView, R.id.odds2Value);
        b.odds3Value = ViewBindings.findChildViewById(rootView, R.id.odds3Value);
        b.oddsLayout = ViewBindings.findChildViewById(rootView, R.id.oddsLayout);
        // The daily acca constructor sets this field too; here it comes from the market row
        // layout.
        b.oddsProbability = ViewBindings.findChildViewById(rootView, R.id.oddsProbability);
        b.oddsDivider = ViewBindings.findChildViewById(rootView, R.id.oddsDivider);
        b.oddsAction = ViewBindings.findChildViewById(rootView, R.id.oddsAction);
        b.oddsPrice = ViewBindings.findChildViewById(rootView, R.id.oddsPrice);
        b.oddsPie = ViewBindings.findChildViewById(rootView, R.id.oddsPie);
        b.teamName = ViewBindings.findChildViewById(rootView, R.id.teamName);
        b.result1 = ViewBindings.findChildViewById(rootView, R.id.result1);
        b.result2 = ViewBindings.findChildViewById(rootView, R.id.result2);
        b.result3 = ViewBindings.findChildViewById(rootView, R.id.result3);
        b.result4 = ViewBindings.findChildViewById(rootView, R.id.result4);
        b.result5 = ViewBindings.findChildViewById(rootView, R.id.result5);
        return b;
    }
}
