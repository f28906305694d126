/*
 * Click action for a match row's favourite icon. It checks whether the match, or any of its first
 * four teams, is already a favourite. It then either flips the match's favourite flag and redraws
 * the icon, or opens the match detail screen.
 */
package app.match.holder

import android.widget.ImageView
import app.jalvedor.AppNavigator
import app.jalvedor.Favourites
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport

class FavouriteToggleAction(
    @JvmField val sport: Sport,
    @JvmField val match: Match,
    @JvmField val favourite: Boolean?,
    @JvmField val holder: MatchViewHolder2,
    @JvmField val icon: ImageView
) : () -> Unit {
    override fun invoke() {
        val matchId: String = match.id!!
        val team1: String? = match.getSafeTeamId(0)
        val team2: String? = match.getSafeTeamId(1)
        val team3: String? = match.getSafeTeamId(2)
        val team4: String? = match.getSafeTeamId(3)
        val isFavourite: Boolean =
            Favourites.isFavouriteMatchOrTeams(sport, matchId, team1, team2, team3, team4)

        // This toggles unless the combined check is false and favourite is false. A null flag
        // counts like true here, so it always toggles.
        if (isFavourite || favourite != false) {
            // The inverse of the combined check is written. So a match that counted as a favourite
            // only through one of its teams is passed false.
            Favourites.setMatchFavourite(sport, matchId, !isFavourite)
            holder.setFavouriteIcon(icon, !isFavourite, favourite)
        } else {
            AppNavigator.showMatchDetailFromMatch(sport, match)
        }
    }
}
