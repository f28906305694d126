/*
 * Shows one match row with status, TV channel, highlights, favourite, team, score and odds views.
 * It adds the pen-or-aet labels, the aggregate status and score, and red cards. The constructor
 * adjusts the layout once, from the list type. bind unwraps the match for each supported adapter,
 * and bindMatch updates the match's flags before running the inherited MatchViewHolder2 setters in
 * sequence.
 */
package app.list.holders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.favourites.SportMatchesAdapter
import app.listing.ListItem
import app.listing.MatchListAdapter
import app.scores.adapter.MatchAdapter
import app.matchlist.MatchListBuilder
import app.match.holder.MatchViewHolder2
import app.scores.MatchesAdapter
import app.ui.binding.MatchItemBinding
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.interfaces.SportInterface

class MatchViewHolder(
    val binding: MatchItemBinding,
    val activeFragmentEnum: ActiveFragmentEnum,
    val matchesListType: MatchesListType,
    val oddsRemoteConfig: OddsRemoteConfig,
    val sportInterface: SportInterface,
) : MatchViewHolder2(binding.root) {

    /**
     * This runs once at construction, not per bind. INVISIBLE keeps the favourite icon's space in
     * the row, unlike GONE, so the row's layout does not shift.
     */
    init {
        // team results show the win status instead of the favourite icon
        if (matchesListType == MatchesListType.RESULTS_TEAM) {
            binding.favouriteIcon.visibility = View.INVISIBLE
            binding.textViewWinStatus.visibility = View.VISIBLE
        }
    }

    /**
     * Unmatched item and adapter pairs are ignored. A ListItem whose match is null throws at the
     * !! unwrap.
     */
    override fun bind(position: Int, item: Any, adapter: Any) {
        if (item is Match && adapter is MatchAdapter) {
            bindMatch(item, adapter, position)
        } else if (item is Match && adapter is SportMatchesAdapter) {
            bindMatch(item, adapter, position)
        } else if (item is ListItem && adapter is MatchListAdapter) {
            bindMatch((item.match)!!, adapter, position)
        } else if (item is Match && adapter is MatchesAdapter) {
            bindMatch(item, adapter, position)
        }
    }

    fun bindMatch(match: Match, adapter: RecyclerView.Adapter<*>, position: Int) {

        // This runs before the setters below, so the flags are updated before any view is filled
        // from the match.
        MatchListBuilder.updateMatchFlags(
            sportInterface.sport,
            match
        )
        setOnClickListener(
            binding.root,
            sportInterface.sport,
            match
        )

        setStatus(binding.textViewStatus, sportInterface.sport, match, matchesListType)
        setTvChannel(
            binding.tvChannelLayout,
            binding.tvChannels,
            match
        )
        // Each cast to ImageView throws ClassCastException if the layout's view is of another
        // type.
        setHighLights(
            binding.videoIcon as ImageView,
            match.highLights
        )

        setFavouriteIcon(
            binding.favouriteIcon as ImageView,
            match.isFavourite,
            match.canBeSubscribed
        )
        setFavouriteListener(
            binding.favouriteIcon as ImageView,
            sportInterface.sport,
            match,
            match.canBeSubscribed
        )

        setTeamImages(
            binding.imageHomeTeam,
            binding.imageAwayTeam,
            sportInterface.sport.id,
            match
        )
        setTeamNames(
            binding.homeTeamName,
            binding.awayTeamName,
            match
        )
        setGreenPenOrAetStatus(
            binding.tvStatusMainHome,
            binding.tvStatusMainAway,
            match
        )
        setGreenAggStatus(
            binding.tvStatusAggHome,
            binding.tvStatusAggAway,
            match
        )
        setGrayAggScore(
            binding.aggregateScore,
            match
        )

        setRedCard(
            binding.redCardHome,
            binding.redCardAway, sportInterface.sport,
            match
        )

        setH2HStatus(binding.textViewWinStatus, match, matchesListType)

        setScore(
            binding.homeScore,
            binding.awayScore,
            match,
            activeFragmentEnum
        )

        // setOdds is the only setter here that is given the adapter and position from bind.
        setOdds(
            binding.compOdds,
            sportInterface.sport,
            match,
            oddsRemoteConfig,
            adapter,
            position
        )
        // Null is passed as the first view, so only status3 and notes are handed to setExtra.
        setExtra(null, binding.status3, binding.notes, match)
    }
}
