/*
 * Holds typed references to the views of one team-stats content row: an icon, a footer layout and
 * seven text views, among them ranking, team name and stat. inflate builds the row from its layout
 * resource and hands the new root to bind, which looks up each of the nine children by id under
 * that root. The result is either a binding with every view filled in or a NullPointerException
 * naming the first missing child, in declaration order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterItemStageTeamStatsContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView background;

    @NonNull
    public final TextView button;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView participant;

    @NonNull
    public final TextView ranking;

    @NonNull
    public final TextView stat;

    @NonNull
    public final TextView teamName;

    public AdapterItemStageTeamStatsContentBinding(@NonNull LinearLayout rootView, @NonNull TextView background, @NonNull TextView button, @NonNull LinearLayout footerLayout, @NonNull TextView header, @NonNull ImageView itemIcon, @NonNull TextView participant, @NonNull TextView ranking, @NonNull TextView stat, @NonNull TextView teamName) {
        this.rootView = rootView;
        this.background = background;
        this.button = button;
        this.footerLayout = footerLayout;
        this.header = header;
        this.itemIcon = itemIcon;
        this.participant = participant;
        this.ranking = ranking;
        this.stat = stat;
        this.teamName = teamName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemStageTeamStatsContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the new view. The inflater then returns the row root itself rather than the parent, and
        // attaching is left to the step below.
        View root = inflater.inflate(R.layout.adapter_item_stage_team_stats_content, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws; when it is
        // false, parent may be null and the row is returned detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemStageTeamStatsContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a break leaves id naming the missing child. For
        // example, if background and button are present but footerLayout is absent, the message
        // names footerLayout and the six later ids are never searched.
        missingId: {
            id = R.id.background;
            TextView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.participant;
            TextView participant = ViewBindings.findChildViewById(rootView, id);
            if (participant == null) {
                break missingId;
            }

            id = R.id.ranking;
            TextView ranking = ViewBindings.findChildViewById(rootView, id);
            if (ranking == null) {
                break missingId;
            }

            id = R.id.stat;
            TextView stat = ViewBindings.findChildViewById(rootView, id);
            if (stat == null) {
                break missingId;
            }

            id = R.id.teamName;
            TextView teamName = ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            return new AdapterItemStageTeamStatsContentBinding((LinearLayout) rootView, background, button, footerLayout, header, itemIcon, participant, ranking, stat, teamName);
        }
        // getResourceName turns the numeric id into its resource name, so the error text names the
        // view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
