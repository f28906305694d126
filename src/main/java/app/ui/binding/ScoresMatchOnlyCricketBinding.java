/*
 * Inflates one cricket match row and gathers its views into final fields. The static inflate
 * method inflates the row unattached, then looks up each required child by id, throwing
 * NullPointerException with the resource name of the first one it cannot find. Some children are
 * only checked for presence, and some are passed to nested bindings. The rest go, with the root
 * cast to LinearLayout, to the constructor whose parameters follow the lookup order. Several
 * fields are declared with broader types than the views inflate stores in them, so callers cast
 * before using those views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.betway.scores.android.R;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

/**
 * View binding for the adapter_item_scores_match_only_cricket layout.
 */
public final class ScoresMatchOnlyCricketBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returns a new row on each call and either a fully checked binding or an exception, never a
     * partly filled result.
     */
    public static ScoresMatchOnlyCricketBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToParent false resolves the root's layout attributes against
        // the parent without adding the row to it; with a null parent those attributes are not
        // applied.
        View root = inflater.inflate(R.layout.adapter_item_scores_match_only_cricket, parent, false);

        // id is set before each lookup so each throw names the view that was missing. Checks run
        // in alphabetical order of the id names, from awayScore to videoIcon, so when several
        // views are absent only the first in that order is reported.
        int id = R.id.awayScore;
        // findChildViewById searches below root, not root itself, and returns null on no match; a
        // match of another class fails the cast with ClassCastException instead.
        TextView awayScore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.awayScore);
        if (awayScore == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.awayTeamName;
        TextView awayTeamName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.awayTeamName);
        if (awayTeamName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.compOdds;
        // Taken as a plain View because it is the root of a nested layout; only after the null
        // check is it passed to OddsBinding.bind, whose result becomes the compOdds field.
        View compOddsView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.compOdds);
        if (compOddsView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        OddsBinding compOdds = OddsBinding.bind(compOddsView);

        id = R.id.divider;
        // The divider is required like every other child and is passed to
        // AdapterComponentDividerBinding.bind; no field of this binding refers to it.
        View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.divider);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        AdapterComponentDividerBinding.bind(dividerView);

        id = R.id.favouriteIcon;
        ImageView favouriteIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.favouriteIcon);
        if (favouriteIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.homeScore;
        TextView homeScore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.homeScore);
        if (homeScore == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.homeTeamName;
        TextView homeTeamName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.homeTeamName);
        if (homeTeamName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.imageAwayBall;
        ImageView imageAwayBall = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imageAwayBall);
        if (imageAwayBall == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.imageHomeBall;
        ImageView imageHomeBall = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imageHomeBall);
        if (imageHomeBall == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.layoutWinStatus;
        LinearLayout layoutWinStatus = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layoutWinStatus);
        if (layoutWinStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // llStatusMainAway and llStatusMainHome are present in layout but not used in binding fields
        id = R.id.llStatusMainAway;
        // The cast matters only when a view is found: a view of another class under this id raises
        // ClassCastException, while a missing one throws the NullPointerException below.
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.llStatusMainAway) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.llStatusMainHome;
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.llStatusMainHome) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Kept as a plain View, so any view class under this id is accepted.
        id = R.id.marginRight;
        View marginRight = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.marginRight);
        if (marginRight == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.matchComment;
        TextView matchComment = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.matchComment);
        if (matchComment == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.matchCrr;
        TextView matchCrr = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.matchCrr);
        if (matchCrr == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.matchInfo;
        TextView matchInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.matchInfo);
        if (matchInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.notes;
        TextView notes = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.notes);
        if (notes == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.scores;
        LinearLayout scores = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.scores);
        if (scores == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Ten set views follow, set1Away to set5Home, with away checked before home within each
        // set. Each must exist and is passed to SetScoreBinding.bind, and none is kept in a field.
        // Example: if only set3Home is missing, set1Away through set3Away pass and the message
        // names set3Home.
        id = R.id.set1Away;
        View set1AwayView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.set1Away);
        if (set1AwayView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        SetScoreBinding.bind(set1AwayView);

        id = R.id.set1Home;
        View set1HomeView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.set1Home);
        if (set1HomeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        SetScoreBinding.bind(set1HomeView);

        id = R.id.set2Away;
        View set2AwayView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.set2Away);
        if (set2AwayView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        SetScoreBinding.bind(set2AwayView);

        id = R.id.set2Home;
        View set2HomeView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.set2Home);
        if (set2HomeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        SetScoreBinding.bind(set2HomeView);

        id = R.id.set3Away;
        View set3AwayView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.set3Away);
        if (set3AwayView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        SetScoreBinding.bind(set3AwayView);

        id = R.id.set3Home;
        View set3HomeView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.set3Home);
        if (set3HomeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        SetScoreBinding.bind(set3HomeView);

        id = R.id.set4Away;
        View set4AwayView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.set4Away);
        if (set4AwayView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        SetScoreBinding.bind(set4AwayView);

        id = R.id.set4Home;
        View set4HomeView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.set4Home);
        if (set4HomeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        SetScoreBinding.bind(set4HomeView);

        id = R.id.set5Away;
        View set5AwayView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.set5Away);
        if (set5AwayView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        SetScoreBinding.bind(set5AwayView);

        id = R.id.set5Home;
        View set5HomeView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.set5Home);
        if (set5HomeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        SetScoreBinding.bind(set5HomeView);

        // Checked for presence only; a view of another class under this id fails the LinearLayout
        // cast.
        id = R.id.sets;
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.sets) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.textViewStatus;
        TextView textViewStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.textViewStatus);
        if (textViewStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.textViewWinStatus;
        TextView textViewWinStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.textViewWinStatus);
        if (textViewWinStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // tvChannelLayout and tvChannels are both required, so a layout without them cannot be
        // inflated through this method.
        id = R.id.tvChannelLayout;
        LinearLayout tvChannelLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvChannelLayout);
        if (tvChannelLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Must be a RecyclerView at lookup, though the field it is stored in is declared as View.
        id = R.id.tvChannels;
        RecyclerView tvChannels = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvChannels);
        if (tvChannels == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // tvStatusMainAway and tvStatusMainHome are present in layout but not used in binding fields
        id = R.id.tvStatusMainAway;
        // As with the status layouts above, a missing view throws NullPointerException and a view
        // of another class under either id fails the cast.
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvStatusMainAway) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tvStatusMainHome;
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvStatusMainHome) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.videoIcon;
        ImageView videoIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.videoIcon);
        if (videoIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Arguments must follow the parameter order of the constructor taking OddsBinding. Many
        // neighbours share TextView or ImageView types, so swapping two would still compile but
        // bind the wrong views. The root cast runs only after every child check has passed.
        return new ScoresMatchOnlyCricketBinding(
                (LinearLayout) root,
                awayScore,
                awayTeamName,
                compOdds,
                favouriteIcon,
                homeScore,
                homeTeamName,
                imageAwayBall,
                imageHomeBall,
                layoutWinStatus,
                marginRight,
                matchComment,
                matchCrr,
                matchInfo,
                notes,
                scores,
                textViewStatus,
                textViewWinStatus,
                tvChannelLayout,
                tvChannels,
                videoIcon
        );
    }

    /**
     * The inflated row itself; getRoot returns it.
     */
    public final LinearLayout root;

    public final TextView awayScore;

    public final TextView awayTeamName;

    /**
     * Declared as Object; a binding from inflate holds an OddsBinding here, so callers cast before
     * reaching the odds views.
     */
    public final Object compOdds;

    public final ImageView favouriteIcon;

    public final TextView homeScore;

    public final TextView homeTeamName;

    public final ImageView imageAwayBall;

    public final ImageView imageHomeBall;

    public final LinearLayout layoutWinStatus;

    /**
     * Only its presence is checked, so its class in the layout does not matter.
     */
    public final View marginRight;

    public final TextView matchComment;

    public final TextView matchCrr;

    public final TextView matchInfo;

    public final TextView notes;

    public final LinearLayout scores;

    /**
     * Declared as View although inflate stores a TextView, so setting its text needs a cast.
     */
    public final View textViewStatus;

    /**
     * Like textViewStatus, a TextView from inflate stored under a View type.
     */
    public final View textViewWinStatus;

    public final LinearLayout tvChannelLayout;

    /**
     * Holds the RecyclerView from inflate under a View type; setting an adapter or layout manager
     * needs a cast.
     */
    public final View tvChannels;

    public final ImageView videoIcon;

    public ScoresMatchOnlyCricketBinding(
            LinearLayout root,
            ImageView favouriteIcon,
            LinearLayout layoutWinStatus,
            TextView awayScore,
            ImageView imageAwayBall,
            LinearLayout scores,
            TextView awayTeamName,
            ImageView imageHomeBall,
            LinearLayout tvChannelLayout,
            TextView homeScore,
            ImageView videoIcon,
            TextView homeTeamName,
            LinearLayout compOdds,
            ImageView textViewWinStatus,
            LinearLayout marginRight,
            TextView matchComment,
            ImageView tvChannels,
            LinearLayout textViewStatus,
            TextView matchCrr,
            TextView matchInfo,
            TextView notes) {
        this.root = root;
        this.favouriteIcon = favouriteIcon;
        this.layoutWinStatus = layoutWinStatus;
        this.awayScore = awayScore;
        this.imageAwayBall = imageAwayBall;
        this.scores = scores;
        this.awayTeamName = awayTeamName;
        this.imageHomeBall = imageHomeBall;
        this.tvChannelLayout = tvChannelLayout;
        this.homeScore = homeScore;
        this.videoIcon = videoIcon;
        this.homeTeamName = homeTeamName;
        this.compOdds = compOdds;
        this.textViewWinStatus = textViewWinStatus;
        this.marginRight = marginRight;
        this.matchComment = matchComment;
        this.tvChannels = tvChannels;
        this.textViewStatus = textViewStatus;
        this.matchCrr = matchCrr;
        this.matchInfo = matchInfo;
        this.notes = notes;
    }

    /**
     * Stores each argument in the field of the same name, with no null checks. compOdds,
     * textViewStatus, textViewWinStatus and tvChannels are widened to their broader field types,
     * so their concrete classes follow only from how the binding was built.
     */
    public ScoresMatchOnlyCricketBinding(
            LinearLayout root,
            TextView awayScore,
            TextView awayTeamName,
            OddsBinding compOdds,
            ImageView favouriteIcon,
            TextView homeScore,
            TextView homeTeamName,
            ImageView imageAwayBall,
            ImageView imageHomeBall,
            LinearLayout layoutWinStatus,
            View marginRight,
            TextView matchComment,
            TextView matchCrr,
            TextView matchInfo,
            TextView notes,
            LinearLayout scores,
            TextView textViewStatus,
            TextView textViewWinStatus,
            LinearLayout tvChannelLayout,
            RecyclerView tvChannels,
            ImageView videoIcon) {
        this.root = root;
        this.awayScore = awayScore;
        this.awayTeamName = awayTeamName;
        this.compOdds = compOdds;
        this.favouriteIcon = favouriteIcon;
        this.homeScore = homeScore;
        this.homeTeamName = homeTeamName;
        this.imageAwayBall = imageAwayBall;
        this.imageHomeBall = imageHomeBall;
        this.layoutWinStatus = layoutWinStatus;
        this.marginRight = marginRight;
        this.matchComment = matchComment;
        this.matchCrr = matchCrr;
        this.matchInfo = matchInfo;
        this.notes = notes;
        this.scores = scores;
        this.textViewStatus = textViewStatus;
        this.textViewWinStatus = textViewWinStatus;
        this.tvChannelLayout = tvChannelLayout;
        this.tvChannels = tvChannels;
        this.videoIcon = videoIcon;
    }

    /**
     * Returns the row root that inflate left unattached to its parent.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
