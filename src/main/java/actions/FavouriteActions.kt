/*
 * Draws the favourite star of a match, stage or team row and keeps the Favourites store in step
 * with it. Each item composable reads the current state from Favourites, picks its pair of icons
 * and passes a setter as onChange. FavouriteStar keeps a local copy of the state, so a tap redraws
 * the star at once and then reports the new value.
 */
package actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.jalvedor.Favourites
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport

/** A star that shows whether the item is a favourite and switches it on a tap. */
@Composable
fun FavouriteStar(favourite: Boolean, selectedIcon: Int, unselectedIcon: Int, onChange: (Boolean) -> Unit) {
    // Keyed on favourite: when the caller passes a different stored state, the local copy is reset
    // to it; otherwise the value set by taps survives recomposition.
    var selected by remember(favourite) { mutableStateOf(favourite) }
    Image(
        painter = painterResource(id = if (selected) selectedIcon else unselectedIcon),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .clickable {
                // The state is flipped before onChange, so the callback gets the new value: an
                // unselected star becomes true and the setter receives true.
                selected = !selected
                onChange(selected)
            },
    )
}

@Composable
fun MatchActions(sport: Sport, match: Match) {
    // A match with a null id counts as not a favourite, because the let yields null and null ==
    // true is false.
    FavouriteStar(
        match.id?.let { Favourites.getFavouriteMatches(sport).contains(it) } == true,
        R.drawable.ic_favourite_match_selected,
        R.drawable.ic_favourite_match_unselected,
    ) { Favourites.setMatchFavourite(sport, match.id, it) }
}

@Composable
fun StageActions(sport: Sport, stage: Stage) {
    FavouriteStar(
        Favourites.isFavouriteStage(sport, stage.stageId),
        R.drawable.ic_favourite_stage_selected,
        R.drawable.ic_favourite_stage_unselected,
    ) { Favourites.setStageFavourite(sport, stage.stageId, stage.stageName, it) }
}

@Composable
fun TeamActions(team: Team, sport: Sport) {
    FavouriteStar(
        Favourites.isFavouriteTeam(sport, team.teamId),
        R.drawable.ic_favourite_match_selected,
        R.drawable.ic_favourite_match_unselected,
    ) { Favourites.setTeamFavourite(sport, team.teamId, team.teamName, it) }
}
