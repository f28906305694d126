/*
 * Java entry points to the three favourite-action composables; each passes the Composer through
 * and forwards 0 as the changed flags, whatever value it is given.
 */
package actions;

import androidx.compose.runtime.Composer;

import com.taltanix.bw.data.models.api.main.Match;
import com.taltanix.bw.data.models.api.main.Stage;
import com.taltanix.bw.data.models.api.main.Team;
import com.taltanix.bw.root.data.enums.Sport;

/** The list rows' favourite actions as compiled Compose code calls them. */
public final class ItemActions {
    private ItemActions() {
    }

    public static void forMatch(Sport sport, Match match, Composer composer, int changed) {
        FavouriteActionsKt.MatchActions(sport, match, composer, 0);
    }

    public static void forStage(Sport sport, Stage stage, Composer composer, int changed) {
        FavouriteActionsKt.StageActions(sport, stage, composer, 0);
    }

    /**
     * Unlike the other two, this method takes changed and composer first, then team and sport.
     */
    public static void forTeam(int changed, Composer composer, Team team, Sport sport) {
        FavouriteActionsKt.TeamActions(team, sport, composer, 0);
    }
}
