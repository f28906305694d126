/*
 * Fills a cricket match row from either a Match or a ListItem that wraps one. itemPosition picks
 * the match and bindMatch applies it. It first updates the match through
 * MatchListBuilder.updateMatchFlags and then hands each view of the binding to this holder's
 * setters: click, status, TV channels, highlights, favourite icon and listener, team names and
 * score.
 */
package app.list.holders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listing.ListItem
import app.match.holder.BaseMatchViewHolder
import app.matchlist.MatchListBuilder
import app.ui.binding.ScoresMatchOnlyCricketBinding
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.interfaces.SportInterface

/**
 * A cricket match row: teams, scores, status, TV channels, highlights and the favourite star.
 */
class CricketMatchViewHolder(
    val binding: ScoresMatchOnlyCricketBinding,
    private val matchesListType: MatchesListType,
    private val oddsRemoteConfig: OddsRemoteConfig,
    private val sportInterface: SportInterface
) : BaseMatchViewHolder(binding.root) {

    /**
     * Any other item type, or a ListItem whose match is null, leaves the views unchanged.
     */
    override fun itemPosition(position: Int, item: Any, adapter: Any) {
        when (item) {
            is Match -> bindMatch(item)
            is ListItem -> item.match?.let { bindMatch(it) }
        }
    }

    private fun bindMatch(match: Match) {
        val sport = sportInterface.sport
        // Called before every setter, so each setter below reads the match after this update.
        MatchListBuilder.updateMatchFlags(sport, match)
        setOnClickListener(binding.root, sport, match)
        // textViewStatus and tvChannels are cast at use; views of other types fail here with a
        // ClassCastException.
        setStatus(binding.textViewStatus as TextView, sport, match, matchesListType)
        setTvChannel(binding.tvChannelLayout, binding.tvChannels as RecyclerView, match)
        setHighLights(binding.videoIcon, match.highLights)
        setFavouriteIcon(binding.favouriteIcon, match.isFavourite, match.canBeSubscribed)
        setFavouriteListener(binding.favouriteIcon, sport, match, match.canBeSubscribed)
        setTeamNames(binding.homeTeamName, binding.awayTeamName, match)
        // The score always uses ActiveFragmentEnum.SCORES; matchesListType reaches only setStatus.
        setScore(binding.homeScore, binding.awayScore, match, ActiveFragmentEnum.SCORES)
    }
}
