/*
 * Collects the five child views of a card layout rooted in a CardView, resolved once so that
 * adapters can read fields instead of searching by id. bind performs the same five lookups, in the
 * same order, as CompactMatchCardBinding.bind, and either returns a filled binding or throws
 * naming the first missing id. The fields are final and set only by the constructor, and the
 * trailing getters return those same objects under the layout's id names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.betway.scores.android.R;

public final class MatchCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final CardView root;
    @NonNull public final ImageView awayTeamIcon;
    @NonNull public final LinearLayout background;
    @NonNull public final ImageView homeTeamIcon;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    public MatchCardBinding(@NonNull CardView root, @NonNull ImageView awayTeamIcon,
                @NonNull LinearLayout background, @NonNull ImageView homeTeamIcon,
                @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.awayTeamIcon = awayTeamIcon;
        this.background = background;
        this.homeTeamIcon = homeTeamIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The order of lookups is away team, background, home team, text1, text2, and id is reassigned
     * before each one so that breaking out of missingId leaves it naming the view that was not
     * found. Example: a layout lacking text1 passes the first three checks, sets id to R.id.text1,
     * finds null and breaks, giving a message with the text1 resource name. The cast of rootView
     * to CardView happens only after every child was found.
     */
    @NonNull
    public static MatchCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.awayTeam;
            ImageView awayTeamIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.awayTeam);
            if (awayTeamIcon == null) {
                break missingId;
            }
            id = R.id.background;
            LinearLayout background = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.background);
            if (background == null) {
                break missingId;
            }
            id = R.id.homeTeam;
            ImageView homeTeamIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.homeTeam);
            if (homeTeamIcon == null) {
                break missingId;
            }
            id = R.id.text1;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.text1);
            if (titleText == null) {
                break missingId;
            }
            // This id belongs to another package's R class, so the same qualified id is used both
            // for the lookup and for the name in a possible error.
            id = com.appsflyer.R.id.text2;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.text2);
            if (subtitleText == null) {
                break missingId;
            }
            return new MatchCardBinding((CardView) rootView, awayTeamIcon, background,
                    homeTeamIcon, titleText, subtitleText);
        }
        // Only a break reaches this throw; a successful pass returns above.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    // The card's views under their layout ids, as the featured adapters read them.
    @NonNull
    public ImageView getHomeTeam() {
        return homeTeamIcon;
    }

    @NonNull
    public ImageView getAwayTeam() {
        return awayTeamIcon;
    }

    @NonNull
    public TextView getText1() {
        return titleText;
    }

    @NonNull
    public TextView getText2() {
        return subtitleText;
    }
}
