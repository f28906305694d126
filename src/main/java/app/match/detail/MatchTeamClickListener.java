/*
 * Opens the team detail screen for one team of a match when its view is tapped, using the match's
 * own sport id. The team is chosen by the position given at construction. caseIndex is stored, but
 * every value, 0 to 3 or any other, reaches the same call.
 */
package app.match.detail;

import android.view.View;

import app.jalvedor.AppNavigator;
import com.taltanix.bw.data.models.api.main.Match;
import com.taltanix.bw.data.models.api.main.Team;
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils;

public final class MatchTeamClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final Match match;
    /**
     * Position of the team within the match, passed to MatchDetailUtils.getTeamAt.
     */
    public final int teamIndex;

    public MatchTeamClickListener(Match match, int teamIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.match = match;
        this.teamIndex = teamIndex;
    }

    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                // getTeamAt is called three times with the same arguments, once each for the id,
                // the name and the category.
                AppNavigator.INSTANCE.showTeamDetail(
                        match.getSportId(),
                        ((Team) MatchDetailUtils.getTeamAt(match, teamIndex)).getTeamId(),
                        ((Team) MatchDetailUtils.getTeamAt(match, teamIndex)).getTeamName(),
                        ((Team) MatchDetailUtils.getTeamAt(match, teamIndex)).getCategoryName()
                );
        }
    }
}
