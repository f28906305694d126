/*
 * Acts as a no-argument callback. kind 0 opens a detail screen through AppNavigator, chosen by the
 * runtime type of target, and returns Unit. Any other kind simply returns target.
 */
package app.ui.compose;

import com.taltanix.bw.data.models.api.main.Match;
import com.taltanix.bw.data.models.api.main.Player;
import com.taltanix.bw.data.models.api.main.Stage;
import com.taltanix.bw.data.models.api.main.Team;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.jalvedor.AppNavigator;

public final class SelectionAction implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Object target = this.target;
                    // This Match test is a separate if, so the Player, Stage and Team chain below
                    // still runs for the same target.
                    if (target instanceof Match) {
                        AppNavigator.INSTANCE.showMatchDetailFromMatch(null, (Match) target);
                    }
                    if (target instanceof Player) {
                        // Player details are opened with the fixed source tag "search_players".
                        AppNavigator.INSTANCE.showPlayerDetail((Player) target, "search_players");
                    } else if (target instanceof Stage) {
                        AppNavigator appNavigator = AppNavigator.INSTANCE;
                        Stage stage = (Stage) target;
                        Integer sportId = stage.getSportId();
                        // The stage's sport id, stage id, name, category name and category id are
                        // passed as read from the Stage.
                        appNavigator.showStageDetail(stage.getStageId(), sportId, stage.getStageName(),
                                stage.getCategoryName(), stage.getCategoryId());
                    } else if (target instanceof Team) {
                        AppNavigator appNavigator2 = AppNavigator.INSTANCE;
                        Team team = (Team) target;
                        appNavigator2.showTeamDetail(team.getSportId(), team.getTeamId(), team.getTeamName(),
                                team.getCategoryName());
                    }
                    // A target of none of these types opens nothing and still yields Unit.
                    return Unit.INSTANCE;
                }
            default:
                return target;
        }
    }

    public SelectionAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
