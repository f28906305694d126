/*
 * Holds typed references to every view of the standard match header, resolved once from a root
 * LinearLayout. bind walks 42 ids in a fixed order with ViewBindings.findChildViewById, stopping
 * at the first one it cannot find. It reports that id by resource name in a NullPointerException.
 * When all are found, it passes them by position to the constructor, which only stores them.
 * Nothing is looked up again later, so the fields stay tied to the views present when bind ran.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class FragmentDetailMatchHeaderBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the four favourite ImageViews has its own id, and bind requires every one of them;
     * the layout cannot drop any of them without breaking the bind.
     */
    @NonNull
    public final ImageView awayPlayer1Favourite;

    @NonNull
    public final ImageView awayPlayer2Favourite;

    @NonNull
    public final ImageView homePlayer1Favourite;

    @NonNull
    public final ImageView homePlayer2Favourite;

    @NonNull
    public final TextView matchStatus;

    /**
     * Required like the rest; bind only resolves this WebView and loads nothing into it.
     */
    @NonNull
    public final WebView webView;

    /**
     * Typed as plain View, so any widget class under this id is accepted and only absence can
     * fail. widgetShow, firstTeamArea and secondTeamArea are likewise plain View.
     */
    @NonNull
    public final View widgetHide;

    /**
     * Must be a LinearLayout; a different container class under this id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout widgetLayout;

    @NonNull
    public final View widgetShow;

    @NonNull
    public final TextView homeWinLosses;

    @NonNull
    public final TextView awayWinLosses;

    @NonNull
    public final TextView homeRedCard;

    @NonNull
    public final TextView awayRedCard;

    @NonNull
    public final TextView teamScore;

    /**
     * The four team-name TextViews are all required, whether or not a match uses all four.
     */
    @NonNull
    public final TextView firstTeamName;

    @NonNull
    public final TextView secondTeamName;

    @NonNull
    public final TextView thirdTeamName;

    @NonNull
    public final TextView fourthTeamName;

    @NonNull
    public final TextView aggregateScore;

    @NonNull
    public final TextView stageInfo;

    @NonNull
    public final TextView homeOddsText;

    @NonNull
    public final TextView drawOddsText;

    @NonNull
    public final TextView awayOddsText;

    /**
     * The category images and avatars below are four numbered ImageViews each, and every one is
     * looked up separately.
     */
    @NonNull
    public final ImageView categoryImageOne;

    @NonNull
    public final ImageView categoryImageTwo;

    @NonNull
    public final ImageView categoryImageThree;

    @NonNull
    public final ImageView categoryImageFour;

    @NonNull
    public final ImageView avatarOne;

    @NonNull
    public final ImageView avatarTwo;

    @NonNull
    public final ImageView avatarThree;

    @NonNull
    public final ImageView avatarFour;

    @NonNull
    public final ImageView homePlayer1Ball;

    @NonNull
    public final ImageView awayPlayer1Ball;

    @NonNull
    public final ImageView probabilityHomeIcon;

    @NonNull
    public final ImageView probabilityDrawIcon;

    @NonNull
    public final ImageView probabilityAwayIcon;

    @NonNull
    public final View firstTeamArea;

    @NonNull
    public final View secondTeamArea;

    @NonNull
    public final LinearLayout defaultLayout;

    @NonNull
    public final LinearLayout playerLayoutOne;

    @NonNull
    public final LinearLayout playerLayoutTwo;

    /**
     * The cricket header has a field with the same id name. Lookups in bind are confined to this
     * header's root, so when both headers share one tree, each resolves its own view.
     */
    @NonNull
    public final LinearLayout oddsProbability;

    /**
     * Takes 43 arguments by position, and bind must pass them in this exact order. Many neighbours
     * share a type, such as the four favourite ImageViews or the long run of TextViews. A swap
     * between two of them still compiles and quietly crosses the two fields.
     */
    public FragmentDetailMatchHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayPlayer1Favourite, @NonNull ImageView awayPlayer2Favourite, @NonNull ImageView homePlayer1Favourite, @NonNull ImageView homePlayer2Favourite, @NonNull TextView matchStatus, @NonNull WebView webView, @NonNull View widgetHide, @NonNull LinearLayout widgetLayout, @NonNull View widgetShow, @NonNull TextView homeWinLosses, @NonNull TextView awayWinLosses, @NonNull TextView homeRedCard, @NonNull TextView awayRedCard, @NonNull TextView teamScore, @NonNull TextView firstTeamName, @NonNull TextView secondTeamName, @NonNull TextView thirdTeamName, @NonNull TextView fourthTeamName, @NonNull TextView aggregateScore, @NonNull TextView stageInfo, @NonNull TextView homeOddsText, @NonNull TextView drawOddsText, @NonNull TextView awayOddsText, @NonNull ImageView categoryImageOne, @NonNull ImageView categoryImageTwo, @NonNull ImageView categoryImageThree, @NonNull ImageView categoryImageFour, @NonNull ImageView avatarOne, @NonNull ImageView avatarTwo, @NonNull ImageView avatarThree, @NonNull ImageView avatarFour, @NonNull ImageView homePlayer1Ball, @NonNull ImageView awayPlayer1Ball, @NonNull ImageView probabilityHomeIcon, @NonNull ImageView probabilityDrawIcon, @NonNull ImageView probabilityAwayIcon, @NonNull View firstTeamArea, @NonNull View secondTeamArea, @NonNull LinearLayout defaultLayout, @NonNull LinearLayout playerLayoutOne, @NonNull LinearLayout playerLayoutTwo, @NonNull LinearLayout oddsProbability) {
        this.rootView = rootView;
        this.awayPlayer1Favourite = awayPlayer1Favourite;
        this.awayPlayer2Favourite = awayPlayer2Favourite;
        this.homePlayer1Favourite = homePlayer1Favourite;
        this.homePlayer2Favourite = homePlayer2Favourite;
        this.matchStatus = matchStatus;
        this.webView = webView;
        this.widgetHide = widgetHide;
        this.widgetLayout = widgetLayout;
        this.widgetShow = widgetShow;
        this.homeWinLosses = homeWinLosses;
        this.awayWinLosses = awayWinLosses;
        this.homeRedCard = homeRedCard;
        this.awayRedCard = awayRedCard;
        this.teamScore = teamScore;
        this.firstTeamName = firstTeamName;
        this.secondTeamName = secondTeamName;
        this.thirdTeamName = thirdTeamName;
        this.fourthTeamName = fourthTeamName;
        this.aggregateScore = aggregateScore;
        this.stageInfo = stageInfo;
        this.homeOddsText = homeOddsText;
        this.drawOddsText = drawOddsText;
        this.awayOddsText = awayOddsText;
        this.categoryImageOne = categoryImageOne;
        this.categoryImageTwo = categoryImageTwo;
        this.categoryImageThree = categoryImageThree;
        this.categoryImageFour = categoryImageFour;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.homePlayer1Ball = homePlayer1Ball;
        this.awayPlayer1Ball = awayPlayer1Ball;
        this.probabilityHomeIcon = probabilityHomeIcon;
        this.probabilityDrawIcon = probabilityDrawIcon;
        this.probabilityAwayIcon = probabilityAwayIcon;
        this.firstTeamArea = firstTeamArea;
        this.secondTeamArea = secondTeamArea;
        this.defaultLayout = defaultLayout;
        this.playerLayoutOne = playerLayoutOne;
        this.playerLayoutTwo = playerLayoutTwo;
        this.oddsProbability = oddsProbability;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its argument.
        return rootView;
    }

    /**
     * rootView must be the header's own LinearLayout. Every id is searched for below it, not
     * across the whole screen.
     */
    @NonNull
    public static FragmentDetailMatchHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each lookup so that a break leaves it naming the view that was
        // absent. Code after the block runs only on such a break, because the only other exit is
        // the return at its end.
        missingId: {
            id = R.id.awayPlayer1Favourite;
            // The generic findChildViewById result is cast through the typed local. A view that
            // has this id but another class throws ClassCastException here instead of breaking
            // out.
            ImageView awayPlayer1Favourite = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayer1Favourite == null) {
                break missingId;
            }

            id = R.id.awayPlayer2Favourite;
            ImageView awayPlayer2Favourite = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayer2Favourite == null) {
                break missingId;
            }

            id = R.id.homePlayer1Favourite;
            ImageView homePlayer1Favourite = ViewBindings.findChildViewById(rootView, id);
            if (homePlayer1Favourite == null) {
                break missingId;
            }

            id = R.id.homePlayer2Favourite;
            ImageView homePlayer2Favourite = ViewBindings.findChildViewById(rootView, id);
            if (homePlayer2Favourite == null) {
                break missingId;
            }

            // Searched only below this header's root, so a view with the same id elsewhere on the
            // screen, such as in the cricket header, is not found here.
            id = R.id.matchStatus;
            TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
            if (matchStatus == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Being a plain View, this lookup can fail only by absence, never by class.
            id = R.id.widgetHide;
            View widgetHide = ViewBindings.findChildViewById(rootView, id);
            if (widgetHide == null) {
                break missingId;
            }

            id = R.id.widgetLayout;
            LinearLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetLayout == null) {
                break missingId;
            }

            id = R.id.widgetShow;
            View widgetShow = ViewBindings.findChildViewById(rootView, id);
            if (widgetShow == null) {
                break missingId;
            }

            id = R.id.homeWinLosses;
            TextView homeWinLosses = ViewBindings.findChildViewById(rootView, id);
            if (homeWinLosses == null) {
                break missingId;
            }

            id = R.id.awayWinLosses;
            TextView awayWinLosses = ViewBindings.findChildViewById(rootView, id);
            if (awayWinLosses == null) {
                break missingId;
            }

            id = R.id.homeRedCard;
            TextView homeRedCard = ViewBindings.findChildViewById(rootView, id);
            if (homeRedCard == null) {
                break missingId;
            }

            id = R.id.awayRedCard;
            TextView awayRedCard = ViewBindings.findChildViewById(rootView, id);
            if (awayRedCard == null) {
                break missingId;
            }

            id = R.id.teamScore;
            TextView teamScore = ViewBindings.findChildViewById(rootView, id);
            if (teamScore == null) {
                break missingId;
            }

            // Lookups follow the constructor's parameter order, and that order decides which id is
            // reported. If firstTeamName and stageInfo were both absent, only firstTeamName would
            // be named.
            id = R.id.firstTeamName;
            TextView firstTeamName = ViewBindings.findChildViewById(rootView, id);
            if (firstTeamName == null) {
                break missingId;
            }

            id = R.id.secondTeamName;
            TextView secondTeamName = ViewBindings.findChildViewById(rootView, id);
            if (secondTeamName == null) {
                break missingId;
            }

            id = R.id.thirdTeamName;
            TextView thirdTeamName = ViewBindings.findChildViewById(rootView, id);
            if (thirdTeamName == null) {
                break missingId;
            }

            id = R.id.fourthTeamName;
            TextView fourthTeamName = ViewBindings.findChildViewById(rootView, id);
            if (fourthTeamName == null) {
                break missingId;
            }

            id = R.id.aggregateScore;
            TextView aggregateScore = ViewBindings.findChildViewById(rootView, id);
            if (aggregateScore == null) {
                break missingId;
            }

            id = R.id.stageInfo;
            TextView stageInfo = ViewBindings.findChildViewById(rootView, id);
            if (stageInfo == null) {
                break missingId;
            }

            id = R.id.homeOddsText;
            TextView homeOddsText = ViewBindings.findChildViewById(rootView, id);
            if (homeOddsText == null) {
                break missingId;
            }

            id = R.id.drawOddsText;
            TextView drawOddsText = ViewBindings.findChildViewById(rootView, id);
            if (drawOddsText == null) {
                break missingId;
            }

            id = R.id.awayOddsText;
            TextView awayOddsText = ViewBindings.findChildViewById(rootView, id);
            if (awayOddsText == null) {
                break missingId;
            }

            id = R.id.categoryImageOne;
            ImageView categoryImageOne = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageOne == null) {
                break missingId;
            }

            id = R.id.categoryImageTwo;
            ImageView categoryImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageTwo == null) {
                break missingId;
            }

            id = R.id.categoryImageThree;
            ImageView categoryImageThree = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageThree == null) {
                break missingId;
            }

            id = R.id.categoryImageFour;
            ImageView categoryImageFour = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageFour == null) {
                break missingId;
            }

            // The avatars, like the category images above, are checked from One to Four, so the
            // lowest-numbered missing one is reported.
            id = R.id.avatarOne;
            ImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
            if (avatarOne == null) {
                break missingId;
            }

            id = R.id.avatarTwo;
            ImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
            if (avatarTwo == null) {
                break missingId;
            }

            id = R.id.avatarThree;
            ImageView avatarThree = ViewBindings.findChildViewById(rootView, id);
            if (avatarThree == null) {
                break missingId;
            }

            id = R.id.avatarFour;
            ImageView avatarFour = ViewBindings.findChildViewById(rootView, id);
            if (avatarFour == null) {
                break missingId;
            }

            id = R.id.homePlayer1Ball;
            ImageView homePlayer1Ball = ViewBindings.findChildViewById(rootView, id);
            if (homePlayer1Ball == null) {
                break missingId;
            }

            id = R.id.awayPlayer1Ball;
            ImageView awayPlayer1Ball = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayer1Ball == null) {
                break missingId;
            }

            id = R.id.probabilityHomeIcon;
            ImageView probabilityHomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (probabilityHomeIcon == null) {
                break missingId;
            }

            id = R.id.probabilityDrawIcon;
            ImageView probabilityDrawIcon = ViewBindings.findChildViewById(rootView, id);
            if (probabilityDrawIcon == null) {
                break missingId;
            }

            id = R.id.probabilityAwayIcon;
            ImageView probabilityAwayIcon = ViewBindings.findChildViewById(rootView, id);
            if (probabilityAwayIcon == null) {
                break missingId;
            }

            // A plain View again: any widget under firstTeamArea passes, so long as the id exists
            // below the root.
            id = R.id.firstTeamArea;
            View firstTeamArea = ViewBindings.findChildViewById(rootView, id);
            if (firstTeamArea == null) {
                break missingId;
            }

            id = R.id.secondTeamArea;
            View secondTeamArea = ViewBindings.findChildViewById(rootView, id);
            if (secondTeamArea == null) {
                break missingId;
            }

            id = R.id.defaultLayout;
            LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultLayout == null) {
                break missingId;
            }

            id = R.id.playerLayoutOne;
            LinearLayout playerLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (playerLayoutOne == null) {
                break missingId;
            }

            id = R.id.playerLayoutTwo;
            LinearLayout playerLayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (playerLayoutTwo == null) {
                break missingId;
            }

            // Checked last, so a missing oddsProbability is reported only when all 41 views before
            // it were found.
            id = R.id.oddsProbability;
            LinearLayout oddsProbability = ViewBindings.findChildViewById(rootView, id);
            if (oddsProbability == null) {
                break missingId;
            }

            // Every local here is non-null, because each lookup above either broke out or found
            // its view. The root cast requires the header's root itself to be a LinearLayout.
            return new FragmentDetailMatchHeaderBinding((LinearLayout) rootView, awayPlayer1Favourite, awayPlayer2Favourite, homePlayer1Favourite, homePlayer2Favourite, matchStatus, webView, widgetHide, widgetLayout, widgetShow, homeWinLosses, awayWinLosses, homeRedCard, awayRedCard, teamScore, firstTeamName, secondTeamName, thirdTeamName, fourthTeamName, aggregateScore, stageInfo, homeOddsText, drawOddsText, awayOddsText, categoryImageOne, categoryImageTwo, categoryImageThree, categoryImageFour, avatarOne, avatarTwo, avatarThree, avatarFour, homePlayer1Ball, awayPlayer1Ball, probabilityHomeIcon, probabilityDrawIcon, probabilityAwayIcon, firstTeamArea, secondTeamArea, defaultLayout, playerLayoutOne, playerLayoutTwo, oddsProbability);
        }
        // Reached only by a break. For example, if homeOddsText were absent, id still holds
        // R.id.homeOddsText and the message ends with that name in package:id/homeOddsText form.
        // An id with no name in the resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
