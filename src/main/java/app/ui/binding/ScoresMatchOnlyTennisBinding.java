/*
 * Binds the tennis match row: team names, points, five away-and-home set score pairs, status
 * texts, favourite and video icons, odds and a TV channel list. inflate is the main path. It
 * inflates the row, checks every required child in a fixed order, and wraps nested layouts such as
 * the odds and set scores in their own bindings. It then records the divider after construction. A
 * second constructor accepts plain text views and score header bindings instead, which is why many
 * fields are typed as Object, View or ViewBinding rather than one widget type. The getters at the
 * end map the match holder's names onto these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;
import androidx.viewbinding.ViewBinding;

/**
 * ScoresMatchOnlyTennisBinding holds the views of the tennis match item layout.
 *
 */
public final class ScoresMatchOnlyTennisBinding implements ViewBinding {

    /**
     * The row root, returned by getRoot; inflate requires the layout's root to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView awayPoints;

    @NonNull
    public final TextView awayTeamName;

    /**
     * Holds an OddsBinding when built by inflate but a TextView from the first constructor, hence
     * Object. Readers must check the runtime type before casting.
     */
    @NonNull
    public final Object compOdds;

    @NonNull
    public final ImageView favouriteIcon;

    @NonNull
    public final TextView homePoints;

    @NonNull
    public final TextView homeTeamName;

    @NonNull
    public final ImageView imageAwayBall;

    /**
     * An ImageView from inflate but a TextView from the first constructor, so the field is typed
     * as View.
     */
    @NonNull
    public final View imageHomeBall;

    @NonNull
    public final LinearLayout layoutWinStatus;

    @NonNull
    public final View marginRight;

    @NonNull
    public final TextView notes;

    /**
     * A LinearLayout via inflate and a TextView via the first constructor.
     */
    @NonNull
    public final View points;

    /**
     * set1 and set2 scores are SetScoreBinding objects from inflate but TextViews from the first
     * constructor, so these four fields are typed as Object.
     */
    @NonNull
    public final Object set1Away;

    @NonNull
    public final Object set1Home;

    @NonNull
    public final Object set2Away;

    @NonNull
    public final Object set2Home;

    /**
     * set3 to set5 always hold a binding: SetScoreBinding from inflate and ScoreHeaderBinding from
     * the first constructor. Both types must therefore implement ViewBinding for these assignments
     * to compile.
     */
    @NonNull
    public final ViewBinding set3Away;

    @NonNull
    public final ViewBinding set3Home;

    @NonNull
    public final ViewBinding set4Away;

    @NonNull
    public final ViewBinding set4Home;

    @NonNull
    public final ViewBinding set5Away;

    @NonNull
    public final ViewBinding set5Home;

    /**
     * A LinearLayout from inflate but a ScoreHeaderBinding from the first constructor.
     * getSetsLayout unwraps the binding case to its root view.
     */
    @NonNull
    public final Object sets;

    @NonNull
    public final TextView status3;

    @NonNull
    public final TextView textViewStatus;

    @NonNull
    public final TextView textViewWinStatus;

    /**
     * tvChannelLayout, tvChannels and videoIcon are views from inflate but ScoreHeaderBinding
     * objects from the first constructor.
     */
    @NonNull
    public final Object tvChannelLayout;

    @NonNull
    public final Object tvChannels;

    @NonNull
    public final Object videoIcon;

    /** The divider row under the match; set by inflate, null from the first constructor. */
    public View divider;

    /**
     * Constructor for a layout whose text and header views are held in the same fields.
     */
    public ScoresMatchOnlyTennisBinding(
            @NonNull LinearLayout rootView,

            @NonNull ImageView favouriteIcon,

            @NonNull ImageView imageAwayBall,

            @NonNull TextView awayPoints,

            @NonNull TextView awayTeamName,

            @NonNull TextView homePoints,

            @NonNull TextView homeTeamName,

            @NonNull TextView notes,

            @NonNull TextView status3,

            @NonNull LinearLayout layoutWinStatus,

            @NonNull TextView textViewStatus,

            @NonNull TextView textViewWinStatus,

            @NonNull ScoreHeaderBinding set3Away,

            @NonNull ScoreHeaderBinding set3Home,

            @NonNull ScoreHeaderBinding set4Away,

            @NonNull ScoreHeaderBinding set4Home,

            @NonNull ScoreHeaderBinding set5Away,

            @NonNull ScoreHeaderBinding set5Home,

            @NonNull ScoreHeaderBinding sets,

            @NonNull ScoreHeaderBinding tvChannelLayout,

            @NonNull ScoreHeaderBinding tvChannels,

            @NonNull ScoreHeaderBinding videoIcon,

            @NonNull TextView compOdds,

            @NonNull TextView imageHomeBall,

            @NonNull TextView marginRight,

            @NonNull TextView points,

            @NonNull TextView set1Away,

            @NonNull TextView set1Home,

            @NonNull TextView set2Away,

            @NonNull TextView set2Home
    ) {
        this.rootView = rootView;
        this.favouriteIcon = favouriteIcon;
        this.imageAwayBall = imageAwayBall;
        this.awayPoints = awayPoints;
        this.awayTeamName = awayTeamName;
        this.homePoints = homePoints;
        this.homeTeamName = homeTeamName;
        this.notes = notes;
        this.status3 = status3;
        this.layoutWinStatus = layoutWinStatus;
        this.textViewStatus = textViewStatus;
        this.textViewWinStatus = textViewWinStatus;
        this.set3Away = set3Away;
        this.set3Home = set3Home;
        this.set4Away = set4Away;
        this.set4Home = set4Home;
        this.set5Away = set5Away;
        this.set5Home = set5Home;
        this.sets = sets;
        this.tvChannelLayout = tvChannelLayout;
        this.tvChannels = tvChannels;
        this.videoIcon = videoIcon;
        // The last eight TextView arguments land in fields that inflate fills with other kinds of
        // object. For example, compOdds gets an OddsBinding, set1Away a SetScoreBinding and points
        // a LinearLayout.
        this.compOdds = compOdds;
        this.imageHomeBall = imageHomeBall;
        this.marginRight = marginRight;
        this.points = points;
        this.set1Away = set1Away;
        this.set1Home = set1Home;
        this.set2Away = set2Away;
        this.set2Home = set2Home;
    }

    /**
     * Used by inflate. It takes each child with its real type, ordered alphabetically by id name.
     * Both constructors take thirty arguments, so which one runs depends on the argument types
     * passed. divider is not a parameter and is assigned afterwards.
     */
    public ScoresMatchOnlyTennisBinding(
            @NonNull LinearLayout rootView,

            @NonNull TextView awayPoints,

            @NonNull TextView awayTeamName,

            @NonNull OddsBinding compOdds,

            @NonNull ImageView favouriteIcon,

            @NonNull TextView homePoints,

            @NonNull TextView homeTeamName,

            @NonNull ImageView imageAwayBall,

            @NonNull ImageView imageHomeBall,

            @NonNull LinearLayout layoutWinStatus,

            @NonNull View marginRight,

            @NonNull TextView notes,

            @NonNull LinearLayout points,

            @NonNull SetScoreBinding set1Away,

            @NonNull SetScoreBinding set1Home,

            @NonNull SetScoreBinding set2Away,

            @NonNull SetScoreBinding set2Home,

            @NonNull SetScoreBinding set3Away,

            @NonNull SetScoreBinding set3Home,

            @NonNull SetScoreBinding set4Away,

            @NonNull SetScoreBinding set4Home,

            @NonNull SetScoreBinding set5Away,

            @NonNull SetScoreBinding set5Home,

            @NonNull LinearLayout sets,

            @NonNull TextView status3,

            @NonNull TextView textViewStatus,

            @NonNull TextView textViewWinStatus,

            @NonNull LinearLayout tvChannelLayout,

            @NonNull RecyclerView tvChannels,

            @NonNull ImageView videoIcon
    ) {
        this.rootView = rootView;
        this.awayPoints = awayPoints;
        this.awayTeamName = awayTeamName;
        this.compOdds = compOdds;
        this.favouriteIcon = favouriteIcon;
        this.homePoints = homePoints;
        this.homeTeamName = homeTeamName;
        this.imageAwayBall = imageAwayBall;
        this.imageHomeBall = imageHomeBall;
        this.layoutWinStatus = layoutWinStatus;
        this.marginRight = marginRight;
        this.notes = notes;
        this.points = points;
        this.set1Away = set1Away;
        this.set1Home = set1Home;
        this.set2Away = set2Away;
        this.set2Home = set2Home;
        this.set3Away = set3Away;
        this.set3Home = set3Home;
        this.set4Away = set4Away;
        this.set4Home = set4Home;
        this.set5Away = set5Away;
        this.set5Home = set5Home;
        this.sets = sets;
        this.status3 = status3;
        this.textViewStatus = textViewStatus;
        this.textViewWinStatus = textViewWinStatus;
        this.tvChannelLayout = tvChannelLayout;
        this.tvChannels = tvChannels;
        this.videoIcon = videoIcon;
    }

    /**
     * Inflates the view for Match item
     * @param inflater Layout Inflater.
     * @param parent   viewGroup for view.
     * @return the ScoresMatchOnlyTennisBinding for Match item.
     */
    @NonNull
    public static ScoresMatchOnlyTennisBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching; parent only supplies layout params, and the caller adds the
        // row itself.
        android.view.View root = inflater.inflate(com.betway.scores.android.R.layout.adapter_item_scores_match_only_tennis, parent, false);

        // id tracks the child being looked up, so the exception after the labelled block can name
        // it. Every failed check breaks to there.
        int id;
        missingId:
        {
            id = com.betway.scores.android.R.id.awayPoints;
            TextView awayPoints = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.awayPoints);
            if (awayPoints == null) break missingId;

            id = com.betway.scores.android.R.id.awayTeamName;
            TextView awayTeamName = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.awayTeamName);
            if (awayTeamName == null) break missingId;

            id = com.betway.scores.android.R.id.compOdds;
            // Included layouts are found as plain views and then wrapped by their binding's bind.
            // compOdds stays null only on the path that breaks out.
            OddsBinding compOdds = null;
            View compOddsFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.compOdds);
            if (compOddsFound != null) {
                compOdds = OddsBinding.bind(compOddsFound);
            } else {
                break missingId;
            }

            // The divider view is required and kept in the divider field below.
            id = com.betway.scores.android.R.id.divider;
            View divider = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.divider);
            if (divider != null) {
                // The binding returned here is discarded. Only the raw divider view is stored, on
                // the finished binding.
                AdapterComponentDividerBinding.bind(divider);
            } else {
                break missingId;
            }

            // extra, llStatusMainAway, llStatusMainHome, tvStatusMainAway and tvStatusMainHome
            // must all exist for inflate to succeed. None of them is passed to the constructor, so
            // none is reachable through the binding.
            id = com.betway.scores.android.R.id.extra;
            LinearLayout extra = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.extra);

            if (extra == null) break missingId;

            id = com.betway.scores.android.R.id.favouriteIcon;
            ImageView favouriteIcon = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.favouriteIcon);
            if (favouriteIcon == null) break missingId;

            id = com.betway.scores.android.R.id.homePoints;
            TextView homePoints = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.homePoints);
            if (homePoints == null) break missingId;

            id = com.betway.scores.android.R.id.homeTeamName;
            TextView homeTeamName = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.homeTeamName);
            if (homeTeamName == null) break missingId;

            id = com.betway.scores.android.R.id.imageAwayBall;
            ImageView imageAwayBall = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.imageAwayBall);
            if (imageAwayBall == null) break missingId;

            id = com.betway.scores.android.R.id.imageHomeBall;
            ImageView imageHomeBall = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.imageHomeBall);
            if (imageHomeBall == null) break missingId;

            id = com.betway.scores.android.R.id.layoutWinStatus;
            LinearLayout layoutWinStatus = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.layoutWinStatus);
            if (layoutWinStatus == null) break missingId;

            id = com.betway.scores.android.R.id.llStatusMainAway;
            LinearLayout llStatusMainAway = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.llStatusMainAway);
            if (llStatusMainAway == null) break missingId;

            id = com.betway.scores.android.R.id.llStatusMainHome;
            LinearLayout llStatusMainHome = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.llStatusMainHome);
            if (llStatusMainHome == null) break missingId;

            id = com.betway.scores.android.R.id.marginRight;
            View marginRight = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.marginRight);
            if (marginRight == null) break missingId;

            id = com.betway.scores.android.R.id.notes;
            TextView notes = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.notes);
            if (notes == null) break missingId;

            id = com.betway.scores.android.R.id.points;
            LinearLayout points = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.points);
            if (points == null) break missingId;

            // Each of the ten set score slots, set1Away through set5Home, follows the same
            // pattern: find the view, break if it is absent, otherwise wrap it in a
            // SetScoreBinding.
            id = com.betway.scores.android.R.id.set1Away;
            SetScoreBinding set1Away = null;
            View set1AwayFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.set1Away);
            if (set1AwayFound != null) {
                set1Away = SetScoreBinding.bind(set1AwayFound);
            } else {
                break missingId;
            }

            id = com.betway.scores.android.R.id.set1Home;
            SetScoreBinding set1Home = null;
            View set1HomeFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.set1Home);
            if (set1HomeFound != null) {
                set1Home = SetScoreBinding.bind(set1HomeFound);
            } else {
                break missingId;
            }

            id = com.betway.scores.android.R.id.set2Away;
            SetScoreBinding set2Away = null;
            View set2AwayFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.set2Away);
            if (set2AwayFound != null) {
                set2Away = SetScoreBinding.bind(set2AwayFound);
            } else {
                break missingId;
            }

            id = com.betway.scores.android.R.id.set2Home;
            SetScoreBinding set2Home = null;
            View set2HomeFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.set2Home);
            if (set2HomeFound != null) {
                set2Home = SetScoreBinding.bind(set2HomeFound);
            } else {
                break missingId;
            }

            id = com.betway.scores.android.R.id.set3Away;
            SetScoreBinding set3Away = null;
            View set3AwayFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.set3Away);
            if (set3AwayFound != null) {
                set3Away = SetScoreBinding.bind(set3AwayFound);
            } else {
                break missingId;
            }

            id = com.betway.scores.android.R.id.set3Home;
            SetScoreBinding set3Home = null;
            View set3HomeFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.set3Home);
            if (set3HomeFound != null) {
                set3Home = SetScoreBinding.bind(set3HomeFound);
            } else {
                break missingId;
            }

            id = com.betway.scores.android.R.id.set4Away;
            SetScoreBinding set4Away = null;
            View set4AwayFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.set4Away);
            if (set4AwayFound != null) {
                set4Away = SetScoreBinding.bind(set4AwayFound);
            } else {
                break missingId;
            }

            id = com.betway.scores.android.R.id.set4Home;
            SetScoreBinding set4Home = null;
            View set4HomeFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.set4Home);
            if (set4HomeFound != null) {
                set4Home = SetScoreBinding.bind(set4HomeFound);
            } else {
                break missingId;
            }

            id = com.betway.scores.android.R.id.set5Away;
            SetScoreBinding set5Away = null;
            View set5AwayFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.set5Away);
            if (set5AwayFound != null) {
                set5Away = SetScoreBinding.bind(set5AwayFound);
            } else {
                break missingId;
            }

            id = com.betway.scores.android.R.id.set5Home;
            SetScoreBinding set5Home = null;
            View set5HomeFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.set5Home);
            if (set5HomeFound != null) {
                set5Home = SetScoreBinding.bind(set5HomeFound);
            } else {
                break missingId;
            }

            id = com.betway.scores.android.R.id.sets;
            LinearLayout sets = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.sets);
            if (sets == null) break missingId;

            id = com.betway.scores.android.R.id.status3;
            TextView status3 = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.status3);
            if (status3 == null) break missingId;

            id = com.betway.scores.android.R.id.textViewStatus;
            TextView textViewStatus = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.textViewStatus);
            if (textViewStatus == null) break missingId;

            id = com.betway.scores.android.R.id.textViewWinStatus;
            TextView textViewWinStatus = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.textViewWinStatus);
            if (textViewWinStatus == null) break missingId;

            id = com.betway.scores.android.R.id.tvChannelLayout;
            LinearLayout tvChannelLayout = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.tvChannelLayout);
            if (tvChannelLayout == null) break missingId;

            id = com.betway.scores.android.R.id.tvChannels;
            RecyclerView tvChannels = (RecyclerView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.tvChannels);
            if (tvChannels == null) break missingId;

            id = com.betway.scores.android.R.id.tvStatusMainAway;
            TextView tvStatusMainAway = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.tvStatusMainAway);
            if (tvStatusMainAway == null) break missingId;

            id = com.betway.scores.android.R.id.tvStatusMainHome;
            TextView tvStatusMainHome = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.tvStatusMainHome);
            if (tvStatusMainHome == null) break missingId;

            id = com.betway.scores.android.R.id.videoIcon;
            ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.videoIcon);
            if (videoIcon == null) break missingId;

            // Resolves to the second constructor, whose parameter types match these locals. The
            // root cast requires the layout root to be a LinearLayout.
            ScoresMatchOnlyTennisBinding binding = new ScoresMatchOnlyTennisBinding((LinearLayout) root, awayPoints, awayTeamName, compOdds, favouriteIcon, homePoints, homeTeamName, imageAwayBall, imageHomeBall, layoutWinStatus, marginRight, notes, points, set1Away, set1Home, set2Away, set2Home, set3Away, set3Home, set4Away, set4Home, set5Away, set5Home, sets, status3, textViewStatus, textViewWinStatus, tvChannelLayout, tvChannels, videoIcon);
            binding.divider = divider;
            return binding;
        }
        // Reached only through a break, so id still holds the child that was missing. For example,
        // if set4Home were absent, the message would end in id/set4Home.
        String missingId2 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    // The match holder's names for the same views.
    public View getWinStatusLayout() {
        return layoutWinStatus;
    }

    public View getSetsLayout() {
        // Always yields a View. From inflate this is the sets LinearLayout itself; from the first
        // constructor it is the root of the header binding held in sets.
        return sets instanceof ViewBinding ? ((ViewBinding) sets).getRoot() : (View) sets;
    }

    public View getGameScoreLayout() {
        // Returns whatever points holds: a LinearLayout from inflate or a TextView from the first
        // constructor.
        return points;
    }

    public TextView getTextViewExtra() {
        // Returns status3, not the extra layout, which inflate checks for but does not keep.
        return status3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
