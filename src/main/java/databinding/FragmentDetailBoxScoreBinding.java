/*
 * Holds a RelativeLayout root and 45 child views as public final fields: two TextViews, one
 * SwipeRefreshLayout, and 14 CardViews, each paired with a Left and a Right RecyclerView. There is
 * no bind or inflate here. The constructor is the only way in: it stores each argument as given,
 * and getRoot returns the stored root. Nothing in this class finds views or checks them for null,
 * so the caller must supply all 46 references.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDetailBoxScoreBinding implements ViewBinding {
    /**
     * Private; callers see it only through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * awayButton and homeButton are typed as TextView, so only TextView members are reachable
     * without a cast.
     */
    @NonNull
    public final TextView awayButton;

    /**
     * Each CardView field is followed by its Left and Right RecyclerView, 28 lists in all. Fields
     * run in name order, which is why homeButton and refresh fall between sections.
     */
    @NonNull
    public final CardView defenseCardView;

    /**
     * The Left and Right lists are distinct RecyclerView objects; anything set on one does not
     * reach the other.
     */
    @NonNull
    public final RecyclerView defenseLeft;

    @NonNull
    public final RecyclerView defenseRight;

    @NonNull
    public final CardView forwardsDefensemenCardView;

    @NonNull
    public final RecyclerView forwardsDefensemenLeft;

    @NonNull
    public final RecyclerView forwardsDefensemenRight;

    @NonNull
    public final CardView fumblesCardView;

    @NonNull
    public final RecyclerView fumblesLeft;

    @NonNull
    public final RecyclerView fumblesRight;

    @NonNull
    public final CardView goaliesCardView;

    @NonNull
    public final RecyclerView goaliesLeft;

    @NonNull
    public final RecyclerView goaliesRight;

    @NonNull
    public final CardView hittersCardView;

    @NonNull
    public final RecyclerView hittersLeft;

    @NonNull
    public final RecyclerView hittersRight;

    @NonNull
    public final TextView homeButton;

    /**
     * kickReturns sorts ahead of kicking, and puntReturns ahead of punting, because uppercase
     * letters order before lowercase in this name order.
     */
    @NonNull
    public final CardView kickReturnsCardView;

    @NonNull
    public final RecyclerView kickReturnsLeft;

    @NonNull
    public final RecyclerView kickReturnsRight;

    @NonNull
    public final CardView kickingCardView;

    @NonNull
    public final RecyclerView kickingLeft;

    @NonNull
    public final RecyclerView kickingRight;

    @NonNull
    public final CardView passingCardView;

    @NonNull
    public final RecyclerView passingLeft;

    @NonNull
    public final RecyclerView passingRight;

    @NonNull
    public final CardView pitchersCardView;

    @NonNull
    public final RecyclerView pitchersLeft;

    @NonNull
    public final RecyclerView pitchersRight;

    @NonNull
    public final CardView puntReturnsCardView;

    @NonNull
    public final RecyclerView puntReturnsLeft;

    @NonNull
    public final RecyclerView puntReturnsRight;

    @NonNull
    public final CardView puntingCardView;

    @NonNull
    public final RecyclerView puntingLeft;

    @NonNull
    public final RecyclerView puntingRight;

    @NonNull
    public final CardView receivingCardView;

    @NonNull
    public final RecyclerView receivingLeft;

    @NonNull
    public final RecyclerView receivingRight;

    /**
     * The single SwipeRefreshLayout, declared with its own type so its refresh API needs no cast.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final CardView rushingCardView;

    @NonNull
    public final RecyclerView rushingLeft;

    @NonNull
    public final RecyclerView rushingRight;

    @NonNull
    public final CardView startersBenchCardView;

    /**
     * This section's pair carries Merged in its names, unlike the others, but it follows the same
     * Left and Right pattern.
     */
    @NonNull
    public final RecyclerView startersBenchMergedLeft;

    @NonNull
    public final RecyclerView startersBenchMergedRight;

    /**
     * Parameters are positional and in field order: after rootView and awayButton, each CardView
     * is followed by its Left list and then its Right list. Adjacent RecyclerView parameters share
     * a type, so swapping a Left with a Right, or one section's lists with another's, compiles
     * without error.
     */
    public FragmentDetailBoxScoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView awayButton, @NonNull CardView defenseCardView, @NonNull RecyclerView defenseLeft, @NonNull RecyclerView defenseRight, @NonNull CardView forwardsDefensemenCardView, @NonNull RecyclerView forwardsDefensemenLeft, @NonNull RecyclerView forwardsDefensemenRight, @NonNull CardView fumblesCardView, @NonNull RecyclerView fumblesLeft, @NonNull RecyclerView fumblesRight, @NonNull CardView goaliesCardView, @NonNull RecyclerView goaliesLeft, @NonNull RecyclerView goaliesRight, @NonNull CardView hittersCardView, @NonNull RecyclerView hittersLeft, @NonNull RecyclerView hittersRight, @NonNull TextView homeButton, @NonNull CardView kickReturnsCardView, @NonNull RecyclerView kickReturnsLeft, @NonNull RecyclerView kickReturnsRight, @NonNull CardView kickingCardView, @NonNull RecyclerView kickingLeft, @NonNull RecyclerView kickingRight, @NonNull CardView passingCardView, @NonNull RecyclerView passingLeft, @NonNull RecyclerView passingRight, @NonNull CardView pitchersCardView, @NonNull RecyclerView pitchersLeft, @NonNull RecyclerView pitchersRight, @NonNull CardView puntReturnsCardView, @NonNull RecyclerView puntReturnsLeft, @NonNull RecyclerView puntReturnsRight, @NonNull CardView puntingCardView, @NonNull RecyclerView puntingLeft, @NonNull RecyclerView puntingRight, @NonNull CardView receivingCardView, @NonNull RecyclerView receivingLeft, @NonNull RecyclerView receivingRight, @NonNull SwipeRefreshLayout refresh, @NonNull CardView rushingCardView, @NonNull RecyclerView rushingLeft, @NonNull RecyclerView rushingRight, @NonNull CardView startersBenchCardView, @NonNull RecyclerView startersBenchMergedLeft, @NonNull RecyclerView startersBenchMergedRight) {
        // Plain assignments: @NonNull is only an annotation, so a null argument is stored rather
        // than rejected.
        this.rootView = rootView;
        this.awayButton = awayButton;
        this.defenseCardView = defenseCardView;
        this.defenseLeft = defenseLeft;
        this.defenseRight = defenseRight;
        this.forwardsDefensemenCardView = forwardsDefensemenCardView;
        this.forwardsDefensemenLeft = forwardsDefensemenLeft;
        this.forwardsDefensemenRight = forwardsDefensemenRight;
        this.fumblesCardView = fumblesCardView;
        this.fumblesLeft = fumblesLeft;
        this.fumblesRight = fumblesRight;
        this.goaliesCardView = goaliesCardView;
        this.goaliesLeft = goaliesLeft;
        this.goaliesRight = goaliesRight;
        this.hittersCardView = hittersCardView;
        this.hittersLeft = hittersLeft;
        this.hittersRight = hittersRight;
        this.homeButton = homeButton;
        this.kickReturnsCardView = kickReturnsCardView;
        this.kickReturnsLeft = kickReturnsLeft;
        this.kickReturnsRight = kickReturnsRight;
        this.kickingCardView = kickingCardView;
        this.kickingLeft = kickingLeft;
        this.kickingRight = kickingRight;
        this.passingCardView = passingCardView;
        this.passingLeft = passingLeft;
        this.passingRight = passingRight;
        this.pitchersCardView = pitchersCardView;
        this.pitchersLeft = pitchersLeft;
        this.pitchersRight = pitchersRight;
        this.puntReturnsCardView = puntReturnsCardView;
        this.puntReturnsLeft = puntReturnsLeft;
        this.puntReturnsRight = puntReturnsRight;
        this.puntingCardView = puntingCardView;
        this.puntingLeft = puntingLeft;
        this.puntingRight = puntingRight;
        this.receivingCardView = receivingCardView;
        this.receivingLeft = receivingLeft;
        this.receivingRight = receivingRight;
        this.refresh = refresh;
        this.rushingCardView = rushingCardView;
        this.rushingLeft = rushingLeft;
        this.rushingRight = rushingRight;
        this.startersBenchCardView = startersBenchCardView;
        this.startersBenchMergedLeft = startersBenchMergedLeft;
        this.startersBenchMergedRight = startersBenchMergedRight;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
     * layout-specific members directly.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
