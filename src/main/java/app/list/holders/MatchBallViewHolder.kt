/*
 * Shows one match row that includes ball-possession icons, for use by several match list adapters.
 * The constructor fixes part of the row's layout once, from the list type. On each bind, the
 * holder takes the match out of the item for each supported adapter and passes it to bindMatch.
 * bindMatch updates the match's flags, fills the row through setters inherited from
 * MatchViewHolder2, and then sets the two ball icons.
 */
package app.list.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.favourites.SportMatchesAdapter
import app.listing.ListItem
import app.listing.MatchListAdapter
import app.scores.adapter.MatchAdapter
import app.matchlist.MatchListBuilder
import app.match.holder.MatchViewHolder2
import app.ui.binding.ScoresMatchAmericanFootballBinding
import com.google.android.gms.internal.measurement.y3_2
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.interfaces.SportInterface

class MatchBallViewHolder(
    val binding: ScoresMatchAmericanFootballBinding,
    val activeFragmentEnum: ActiveFragmentEnum,
    val matchesListType: MatchesListType,
    val oddsRemoteConfig: OddsRemoteConfig,
    val ballColor: Int,
    val sportInterface: SportInterface
) : MatchViewHolder2(binding.root) {

    /**
     * This runs once per holder, not on each bind, so these visibilities stay for every match
     * later bound here. RESULTS_TEAM shows the win status and RESULTS_STAGE shows the right
     * margin, and both hide the favourite icon. Other list types keep the layout's own visibility.
     */
    init {
        when (matchesListType) {
            MatchesListType.RESULTS_TEAM -> {
                binding.favouriteIcon.visibility = View.GONE
                binding.winStatusLayout.visibility = View.VISIBLE
            }

            MatchesListType.RESULTS_STAGE -> {
                binding.favouriteIcon.visibility = View.GONE
                binding.marginRight.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Only four item and adapter pairs are handled, and any other pair leaves the row as it was. A
     * ListItem must carry a match, because item.match!! throws NullPointerException when it is
     * null.
     */
    override fun bind(position: Int, item: Any, adapter: Any) {
        if (item is Match && adapter is MatchAdapter) {
            bindMatch(item, adapter, position)
        } else if (item is Match && adapter is SportMatchesAdapter) {
            bindMatch(item, adapter, position)
        } else if (item is ListItem && adapter is MatchListAdapter) {
            bindMatch((item.match)!!, adapter, position)
        } else if (item is Match && adapter is app.scores.MatchesAdapter) {
            bindMatch(item, adapter, position)
        }
    }

    fun bindMatch(match: Match, adapter: RecyclerView.Adapter<*>, position: Int) {
        // The match's flags are updated for the sport before any view is filled from the match.
        MatchListBuilder.updateMatchFlags(sportInterface.sport, match)
        setOnClickListener(binding.root, sportInterface.sport, match)
        setStatus(binding.textViewStatus, sportInterface.sport, match, matchesListType)
        setTvChannel(binding.tvChannelLayout, binding.tvChannels, match)
        setHighLights(binding.videoIcon, match.highLights)
        setFavouriteIcon(binding.favouriteIcon, match.isFavourite, match.canBeSubscribed)
        setFavouriteListener(binding.favouriteIcon, sportInterface.sport, match, match.canBeSubscribed)
        setTeamImages(binding.imageHomeTeam, binding.imageAwayTeam, sportInterface.sport.id, match)
        setTeamNames(binding.homeTeamName, binding.awayTeamName, match)
        setH2HStatus(binding.textViewWinStatus, match, matchesListType)
        setScore(binding.homeScore, binding.awayScore, match, activeFragmentEnum)
        setOdds(binding.compOdds, sportInterface.sport, match, oddsRemoteConfig, adapter, position)
        // Null is passed as the first view argument, so setExtra is given only status3 and notes.
        setExtra(null, binding.status3, binding.notes, match)

        // the ball icon is tinted only for the team in possession
        y3_2.n(binding.imageHomeBall, if (match.fieldHomeTeam?.hasBall == true) ballColor else null)
        y3_2.n(binding.imageAwayBall, if (match.fieldAwayTeam?.hasBall == true) ballColor else null)
    }
}
