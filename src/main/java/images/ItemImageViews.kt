package images

import android.widget.ImageView
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.config.ImageLoader
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport

/** A team's image in a list row, loaded the same way as in the list views. */
@Composable
fun TeamImage(team: Team?, sport: Sport) {
    AndroidView(
        factory = { context -> ImageView(context) },
        modifier = Modifier.size(24.dp),
        update = { view -> ImageLoader.loadTeamImage(view, sport, team?.teamId) },
    )
}

/** A player's image in a list row. */
@Composable
fun PlayerImage(player: Player) {
    AndroidView(
        factory = { context -> ImageView(context) },
        modifier = Modifier.size(24.dp),
        update = { view -> ImageLoader.loadCricketPlayerImage(view, player.playerId) },
    )
}

/** A stage's image in a list row. */
@Composable
fun StageImage(stage: Stage) {
    AndroidView(
        factory = { context -> ImageView(context) },
        modifier = Modifier.size(24.dp),
        update = { view -> ImageLoader.loadStageImage(view, stage.stageId) },
    )
}
