package app.favourites.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2
import app.analytics2.favouriteTeamIcon
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport

/** The restart lambda of the team favourite icon: it runs the icon again with the same team. */
class TeamFavouriteIconRestarter(
    private val sport: Sport,
    private val team: Team,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        favouriteTeamIcon(y_2.w(changed or 1), composer, team, sport)
    }
}
