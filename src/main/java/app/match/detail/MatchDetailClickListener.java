/*
 * Handles taps in a match detail view, where the integer given at construction picks what opens.
 * Values 0 and 2 open the team detail screen for the match's first team, and 1 and 3 open it for
 * the second team, always under the cricket sport id. Any other value opens the event detail
 * screen keyed by the match id. The listener holds only the match and that integer, both fixed
 * when it is built.
 */
package app.match.detail;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.jalvedor.AppNavigator;
import com.betway.scores.android.R;
import com.taltanix.bw.data.models.api.main.Match;
import com.taltanix.bw.data.models.api.main.Team;
import com.taltanix.bw.root.data.enums.Sport;

import kotlin.collections.CollectionsKt;

public final class MatchDetailClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: only 0 to 3 lead to a team, and every other value falls to
     * the event branch.
     */
    public final int caseIndex;
    public final Match match;

    public MatchDetailClickListener(Match match, int caseIndex) {
        this.caseIndex = caseIndex;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0:
                // The team at position 0 is fetched with getOrNull, so a null match, a null team
                // list or an empty list yields null for the id, name and category instead of
                // throwing. The navigator still receives the cricket sport id.
                AppNavigator.INSTANCE.showTeamDetail(
                        Sport.CRICKET.getId(),
                        match != null && match.getTeams() != null && CollectionsKt.getOrNull(match.getTeams(), 0) != null ? ((Team) CollectionsKt.getOrNull(match.getTeams(), 0)).getTeamId() : null,
                        match != null && match.getTeams() != null && CollectionsKt.getOrNull(match.getTeams(), 0) != null ? ((Team) CollectionsKt.getOrNull(match.getTeams(), 0)).getTeamName() : null,
                        match == null || match.getTeams() == null || CollectionsKt.getOrNull(match.getTeams(), 0) == null ? null : ((Team) CollectionsKt.getOrNull(match.getTeams(), 0)).getCategoryName()
                );
                break;
            case 1:
                // Same as case 0 but for the team at position 1. With a one-team list, getOrNull
                // returns null, so all three team values are passed as null.
                AppNavigator.INSTANCE.showTeamDetail(
                        Sport.CRICKET.getId(),
                        match != null && match.getTeams() != null && CollectionsKt.getOrNull(match.getTeams(), 1) != null ? ((Team) CollectionsKt.getOrNull(match.getTeams(), 1)).getTeamId() : null,
                        match != null && match.getTeams() != null && CollectionsKt.getOrNull(match.getTeams(), 1) != null ? ((Team) CollectionsKt.getOrNull(match.getTeams(), 1)).getTeamName() : null,
                        match == null || match.getTeams() == null || CollectionsKt.getOrNull(match.getTeams(), 1) == null ? null : ((Team) CollectionsKt.getOrNull(match.getTeams(), 1)).getCategoryName()
                );
                break;
            case 2:
                // Repeats case 0 exactly, opening the first team.
                AppNavigator.INSTANCE.showTeamDetail(
                        Sport.CRICKET.getId(),
                        match != null && match.getTeams() != null && CollectionsKt.getOrNull(match.getTeams(), 0) != null ? ((Team) CollectionsKt.getOrNull(match.getTeams(), 0)).getTeamId() : null,
                        match != null && match.getTeams() != null && CollectionsKt.getOrNull(match.getTeams(), 0) != null ? ((Team) CollectionsKt.getOrNull(match.getTeams(), 0)).getTeamName() : null,
                        match == null || match.getTeams() == null || CollectionsKt.getOrNull(match.getTeams(), 0) == null ? null : ((Team) CollectionsKt.getOrNull(match.getTeams(), 0)).getCategoryName()
                );
                break;
            case 3:
                // Repeats case 1 exactly, opening the second team.
                AppNavigator.INSTANCE.showTeamDetail(
                        Sport.CRICKET.getId(),
                        match != null && match.getTeams() != null && CollectionsKt.getOrNull(match.getTeams(), 1) != null ? ((Team) CollectionsKt.getOrNull(match.getTeams(), 1)).getTeamId() : null,
                        match != null && match.getTeams() != null && CollectionsKt.getOrNull(match.getTeams(), 1) != null ? ((Team) CollectionsKt.getOrNull(match.getTeams(), 1)).getTeamName() : null,
                        match == null || match.getTeams() == null || CollectionsKt.getOrNull(match.getTeams(), 1) == null ? null : ((Team) CollectionsKt.getOrNull(match.getTeams(), 1)).getCategoryName()
                );
                break;
            default:
                // The match id serves as both the logged event key and the navigation argument.
                // When it is null the tap does nothing: no log and no navigation.
                String motorSportId = match.getId();
                if (motorSportId == null) {
                    return;
                }
                // Two breadcrumb lines go to Crashlytics before navigating, so a later crash
                // report shows which event was opened, for example EVENT_ID_KEY=123 for match id
                // 123.
                FirebaseCrashlytics.getInstance().log("showMatchDetail");
                String mode = "EVENT_ID_KEY=" + motorSportId;
                FirebaseCrashlytics.getInstance().log(mode);

                // The bundle carries two values: the sport id under ARG_SPORT_ID, which
                // AppNavigator resolves from null rather than taking it from the match, and the
                // match id under MOTOR_SPORT_ID.
                Bundle args = new Bundle();
                args.putInt("ARG_SPORT_ID", AppNavigator.resolveSportId(null));
                args.putString("MOTOR_SPORT_ID", motorSportId);

                AppNavigator.INSTANCE.navigate(
                        R.id.eventDetailFragment,
                        args,
                        null
                );
        }
    }
}
