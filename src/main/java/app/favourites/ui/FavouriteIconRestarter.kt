package app.favourites.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2
import app.analytics2.favouriteMatchIcon
import app.analytics2.favouriteStageIcon
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Sport

/**
 * The restart lambda of the match (kind 1) and stage (kind 0) favourite icons: it runs the icon
 * again with the same sport and item.
 */
class FavouriteIconRestarter(
    private val changed: Int,
    private val kind: Int,
    private val sport: Sport,
    private val item: Any,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 1) {
            favouriteMatchIcon(sport, item as Match, composer, y_2.w(changed or 1))
        } else {
            favouriteStageIcon(sport, item as Stage, composer, y_2.w(changed or 1))
        }
    }
}
