/*
 * Inflates one American football match row and resolves every view the row needs, failing fast if
 * any is absent. Lookups run in a fixed order against the inflated root; id always holds the id
 * currently being looked for, and a break out of the labelled block lands on a throw that names
 * that id. Some views are only checked for presence and others are bound and then dropped, so the
 * binding keeps fewer views than the layout must contain. The nested odds view is kept as its own
 * binding. The getters at the end return stored fields under the layout's id names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.betway.scores.android.R;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

/** ViewBinding over {@code adapter_item_scores_match_only_american_football.xml}. */
public final class ScoresMatchAmericanFootballBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Same object as getRoot returns; the cast to LinearLayout happens only after all lookups
     * succeed.
     */
    @NonNull public final LinearLayout root;
    @NonNull public final TextView awayScore;
    @NonNull public final TextView awayTeamName;
    /**
     * Nested binding built by OddsBinding.bind from the compOdds view, so callers reach the odds
     * children through it.
     */
    @NonNull public final OddsBinding odds;
    @NonNull public final ImageView favouriteIcon;
    @NonNull public final TextView homeScore;
    @NonNull public final TextView homeTeamName;
    @NonNull public final ImageView awayBallIcon;
    @NonNull public final ImageView awayTeamIcon;
    @NonNull public final ImageView homeBallIcon;
    @NonNull public final ImageView homeTeamIcon;
    @NonNull public final LinearLayout winStatusLayout;
    /**
     * Kept as a plain View, as it is used only through View methods.
     */
    @NonNull public final View marginRight;
    @NonNull public final TextView notes;
    @NonNull public final TextView status3;
    @NonNull public final TextView statusText;
    @NonNull public final TextView winStatusText;
    @NonNull public final LinearLayout channelLayout;
    @NonNull public final RecyclerView channels;
    @NonNull public final ImageView videoIcon;

    public ScoresMatchAmericanFootballBinding(@NonNull LinearLayout root, @NonNull TextView awayScore,
                @NonNull TextView awayTeamName, @NonNull OddsBinding odds,
                @NonNull ImageView favouriteIcon, @NonNull TextView homeScore,
                @NonNull TextView homeTeamName, @NonNull ImageView awayBallIcon,
                @NonNull ImageView awayTeamIcon, @NonNull ImageView homeBallIcon,
                @NonNull ImageView homeTeamIcon, @NonNull LinearLayout winStatusLayout,
                @NonNull View marginRight, @NonNull TextView notes, @NonNull TextView status3,
                @NonNull TextView statusText, @NonNull TextView winStatusText,
                @NonNull LinearLayout channelLayout, @NonNull RecyclerView channels,
                @NonNull ImageView videoIcon) {
        this.root = root;
        this.awayScore = awayScore;
        this.awayTeamName = awayTeamName;
        this.odds = odds;
        this.favouriteIcon = favouriteIcon;
        this.homeScore = homeScore;
        this.homeTeamName = homeTeamName;
        this.awayBallIcon = awayBallIcon;
        this.awayTeamIcon = awayTeamIcon;
        this.homeBallIcon = homeBallIcon;
        this.homeTeamIcon = homeTeamIcon;
        this.winStatusLayout = winStatusLayout;
        this.marginRight = marginRight;
        this.notes = notes;
        this.status3 = status3;
        this.statusText = statusText;
        this.winStatusText = winStatusText;
        this.channelLayout = channelLayout;
        this.channels = channels;
        this.videoIcon = videoIcon;
    }

    @NonNull
    public static ScoresMatchAmericanFootballBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false means the row is not attached here; the caller, such as a list adapter,
        // attaches it.
        View root = inflater.inflate(R.layout.adapter_item_scores_match_only_american_football,
                parent, false);
        // Assigned before each lookup, so its value at the throw is always the id of the first
        // view that came back null.
        int id;
        missingId: {
            id = R.id.awayScore;
            TextView awayScore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.awayScore);
            if (awayScore == null) {
                break missingId;
            }
            id = R.id.awayTeamName;
            TextView awayTeamName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.awayTeamName);
            if (awayTeamName == null) {
                break missingId;
            }
            id = R.id.compOdds;
            View compOdds = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.compOdds);
            if (compOdds == null) {
                break missingId;
            }
            // Built only after the compOdds view is found, so bind never receives null.
            OddsBinding odds = OddsBinding.bind(compOdds);
            id = R.id.divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.divider);
            if (divider == null) {
                break missingId;
            }
            // The divider's children are checked through its own bind, but the result is not kept.
            AdapterComponentDividerBinding.bind(divider);
            id = R.id.extra;
            // The extra view must exist, yet nothing keeps a reference to it.
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.extra) == null) {
                break missingId;
            }
            id = R.id.favouriteIcon;
            ImageView favouriteIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.favouriteIcon);
            if (favouriteIcon == null) {
                break missingId;
            }
            id = R.id.homeScore;
            TextView homeScore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.homeScore);
            if (homeScore == null) {
                break missingId;
            }
            id = R.id.homeTeamName;
            TextView homeTeamName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.homeTeamName);
            if (homeTeamName == null) {
                break missingId;
            }
            id = R.id.imageAwayBall;
            ImageView awayBallIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imageAwayBall);
            if (awayBallIcon == null) {
                break missingId;
            }
            id = R.id.imageAwayTeam;
            ImageView awayTeamIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imageAwayTeam);
            if (awayTeamIcon == null) {
                break missingId;
            }
            id = R.id.imageHomeBall;
            ImageView homeBallIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imageHomeBall);
            if (homeBallIcon == null) {
                break missingId;
            }
            id = R.id.imageHomeTeam;
            ImageView homeTeamIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imageHomeTeam);
            if (homeTeamIcon == null) {
                break missingId;
            }
            id = R.id.layoutWinStatus;
            LinearLayout winStatusLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layoutWinStatus);
            if (winStatusLayout == null) {
                break missingId;
            }
            // The flags view and both main status containers are presence checks only; a layout
            // without any of them throws here even though the binding never uses them.
            id = R.id.li_flags;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.li_flags) == null) {
                break missingId;
            }
            id = R.id.llStatusMainAway;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.llStatusMainAway) == null) {
                break missingId;
            }
            id = R.id.llStatusMainHome;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.llStatusMainHome) == null) {
                break missingId;
            }
            id = R.id.marginRight;
            // Fetched as a plain View, so no cast can fail at this step.
            View marginRight = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.marginRight);
            if (marginRight == null) {
                break missingId;
            }
            id = R.id.notes;
            TextView notes = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.notes);
            if (notes == null) {
                break missingId;
            }
            // Also a presence check: the scores container must exist but isn't stored.
            id = R.id.scores;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.scores) == null) {
                break missingId;
            }
            id = R.id.status3;
            TextView status3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.status3);
            if (status3 == null) {
                break missingId;
            }
            id = R.id.textViewStatus;
            TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.textViewStatus);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.textViewWinStatus;
            TextView winStatusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.textViewWinStatus);
            if (winStatusText == null) {
                break missingId;
            }
            id = R.id.tvChannelLayout;
            LinearLayout channelLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvChannelLayout);
            if (channelLayout == null) {
                break missingId;
            }
            id = R.id.tvChannels;
            RecyclerView channels = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvChannels);
            if (channels == null) {
                break missingId;
            }
            // The two main status text views are required by these checks but are not fields of
            // the binding.
            id = R.id.tvStatusMainAway;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvStatusMainAway) == null) {
                break missingId;
            }
            id = R.id.tvStatusMainHome;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvStatusMainHome) == null) {
                break missingId;
            }
            id = R.id.videoIcon;
            ImageView videoIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.videoIcon);
            if (videoIcon == null) {
                break missingId;
            }
            // Reached only when all twenty-five required lookups succeeded; argument order must
            // match the constructor, which lists views in field order rather than lookup order.
            return new ScoresMatchAmericanFootballBinding((LinearLayout) root, awayScore, awayTeamName, odds, favouriteIcon, homeScore, homeTeamName, awayBallIcon, awayTeamIcon, homeBallIcon, homeTeamIcon, winStatusLayout, marginRight, notes, status3, statusText, winStatusText, channelLayout, channels, videoIcon);
        }
        // Only a break reaches here; for example, if the notes lookup fails, id holds R.id.notes
        // and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    // The row's views under their layout ids, as the match holders read them.
    public TextView getTextViewStatus() { return statusText; }

    public TextView getTextViewWinStatus() { return winStatusText; }

    public LinearLayout getTvChannelLayout() { return channelLayout; }

    public RecyclerView getTvChannels() { return channels; }

    public ImageView getImageHomeTeam() { return homeTeamIcon; }

    public ImageView getImageAwayTeam() { return awayTeamIcon; }

    public ImageView getImageHomeBall() { return homeBallIcon; }

    public ImageView getImageAwayBall() { return awayBallIcon; }

    /**
     * Returns the nested binding, not the compOdds view itself; its root is available through
     * getRoot.
     */
    public OddsBinding getCompOdds() { return odds; }
}
