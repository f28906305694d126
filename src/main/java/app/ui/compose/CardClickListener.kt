package app.ui.compose

import app.jalvedor.AppNavigator
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport

/** The tap on a list row (kind 0): opens the detail screen of its match, player, stage or team. */
class CardClickListener(@JvmField val kind: Int, @JvmField val item: Any?) : () -> Unit {
    override fun invoke() {
        when (val item = item) {
            is Match -> AppNavigator.showMatchDetailFromMatch(Sport.fromId(item.sportId), item)
            is Player -> AppNavigator.showPlayerDetail(item, "search")
            is Stage -> AppNavigator.showStageDetail(item.stageId, item.sportId, item.stageName, item.categoryName, item.categoryId)
            is Team -> AppNavigator.showTeamDetail(item.sportId, item.teamId, item.teamName, item.categoryName)
        }
    }
}
