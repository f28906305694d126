package app.favourites.ui

import androidx.compose.runtime.MutableState
import app.jalvedor.Favourites
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport

/**
 * Click handler of the favourite icons: flips the remembered favourite state and saves the new
 * value. kind: 0 a stage, 1 a match, 2 a team.
 */
class FavouriteClickHandler(
    private val sport: Sport,
    private val item: Any,
    private val favouriteState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val state = favouriteState as MutableState<Boolean>
        val fav = !state.value
        state.value = fav
        when (kind) {
            0 -> {
                val stage = item as Stage
                Favourites.setStageFavourite(sport, stage.stageId, stage.stageName, fav)
            }
            1 -> Favourites.setMatchFavourite(sport, (item as Match).id, fav)
            else -> {
                val team = item as Team
                Favourites.setTeamFavourite(sport, team.teamId, team.teamName, fav)
            }
        }
    }
}
