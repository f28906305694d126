/*
 * Binds one Match into a set-by-set score row built from ScoresMatchOnlyTennisBinding. The
 * constructor adjusts visibility once from the list type. Each bind then enters through
 * itemPosition, which accepts a Match or ListItem only from four known adapters and forwards to
 * bindMatch. bindMatch refreshes match flags first, then fills status, channels, favourites,
 * names, set scores, game points, odds, extra text and ball images, mostly through
 * BaseMatchViewHolder helpers. The sport is read from sportInterface on every call rather than
 * cached.
 */
package app.list.holders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OddsBinding
import app.ui.binding.SetScoreBinding

import androidx.recyclerview.widget.ListAdapter

import com.google.android.gms.internal.measurement.y3_2
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.match.holder.BaseMatchViewHolder
import app.matchlist.MatchListBuilder
import app.ui.binding.ScoresMatchOnlyTennisBinding
import app.scores.MatchesAdapter
import app.scores.adapter.MatchAdapter as ExtraMatchesAdapter
import app.listing.ListItem
import app.listing.MatchListAdapter
import app.favourites.SportMatchesAdapter

@Suppress("UNCHECKED_CAST")
class MatchScoreViewHolder constructor(
    val binding: ScoresMatchOnlyTennisBinding,
    private val matchesListType: MatchesListType,
    private val oddsRemoteConfig: OddsRemoteConfig,
    private val ballResId: Int,
    private val sportInterface: SportInterface
) : BaseMatchViewHolder(binding.root) {


    /**
     * Runs once per holder, so these changes persist across rebinds. Result lists hide the
     * favourite icon, then show the divider for stage results or the win-status layout for team
     * results.
     */
    init {
        when (matchesListType) {
            MatchesListType.RESULTS_STAGE -> {
                binding.favouriteIcon.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
            }
            MatchesListType.RESULTS_TEAM -> {
                binding.favouriteIcon.visibility = View.GONE
                binding.winStatusLayout.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Only four item and adapter pairings bind. Any other pairing returns without touching the
     * views, so the recycled row keeps whatever it showed last.
     */
    override fun itemPosition(position: Int, item: Any, adapter: Any) {
        if (item is Match && adapter is MatchesAdapter) {
            bindMatch(item, adapter as ListAdapter<*, *>, position)
            return
        }
        if (item is Match && adapter is SportMatchesAdapter) {
            bindMatch(item, adapter as ListAdapter<*, *>, position)
            return
        }
        if (item is ListItem && adapter is MatchListAdapter) {
            // Throws NullPointerException if the ListItem carries no match.
            bindMatch(item.match!!, adapter as ListAdapter<*, *>, position)
            return
        }
        if (item is Match && adapter is ExtraMatchesAdapter) {
            bindMatch(item, adapter as ListAdapter<*, *>, position)
        }
    }

    private fun bindMatch(match: Match, adapter: ListAdapter<*, *>, integer: Int) {
        // Runs before any setter below, so they all see the match after its flags are updated.
        MatchListBuilder.updateMatchFlags(sportInterface.getSport(), match)
        setOnClickListener(binding.root, sportInterface.getSport(),match)
        setStatus(binding.textViewStatus, sportInterface.getSport(),match, matchesListType)
        setTvChannel(binding.tvChannelLayout as View, binding.tvChannels as RecyclerView, match)
        setHighLights(binding.videoIcon as ImageView, match.highLights)
        setFavouriteIcon(binding.favouriteIcon, match.isFavourite, match.canBeSubscribed)
        setFavouriteListener(binding.favouriteIcon, sportInterface.getSport(), match, match.canBeSubscribed)
        setTeamNames(binding.homeTeamName, binding.awayTeamName, match)
        setH2HStatus(binding.textViewWinStatus, match, matchesListType)
        // The five fixed set slots read indexes 0 to 4 of match.sets. The whole block is removed
        // when sets are null or isOddsInList() returns true.
        if (match.sets != null && !match.isOddsInList()) {
            setScoresSet(binding.set1Home as SetScoreBinding, binding.set1Away as SetScoreBinding, match.sets, 0)
            setScoresSet(binding.set2Home as SetScoreBinding, binding.set2Away as SetScoreBinding, match.sets, 1)
            setScoresSet(binding.set3Home as SetScoreBinding, binding.set3Away as SetScoreBinding, match.sets, 2)
            setScoresSet(binding.set4Home as SetScoreBinding, binding.set4Away as SetScoreBinding, match.sets, 3)
            setScoresSet(binding.set5Home as SetScoreBinding, binding.set5Away as SetScoreBinding, match.sets, 4)
            binding.setsLayout.visibility = View.VISIBLE
        } else {
            binding.setsLayout.visibility = View.GONE
        }
        if (match.gameScore != null && !match.isOddsInList()) {
            // Points show only for a live match with exactly two entries, home first: ["30","15"]
            // gives home 30 and away 15. Otherwise INVISIBLE keeps the layout's space.
            if (match.gameScore!!.size == 2 && match.isLive) {
                binding.homePoints.text = match.gameScore!![0]
                binding.awayPoints.text = match.gameScore!![1]
                binding.gameScoreLayout.visibility = View.VISIBLE
            } else {
                binding.gameScoreLayout.visibility = View.INVISIBLE
            }
        } else {
            binding.gameScoreLayout.visibility = View.INVISIBLE
        }
        // Unlike the other setters, this one also receives the adapter and the row position.
        setOdds(binding.compOdds as OddsBinding, sportInterface.getSport(),match, oddsRemoteConfig, adapter, integer)
        setExtra(null, binding.textViewExtra, binding.notes, match)

        val homeTeam = match.fieldHomeTeam
        val homeImg = binding.imageHomeBall as ImageView
        // Each side passes ballResId only when its team's hasBall is true, and passes null
        // otherwise, including when the team itself is null.
        y3_2.n(homeImg, if (homeTeam?.hasBall == true) ballResId else null)

        val awayTeam = match.fieldAwayTeam
        val awayImg = binding.imageAwayBall
        y3_2.n(awayImg, if (awayTeam?.hasBall == true) ballResId else null)
    }
}
