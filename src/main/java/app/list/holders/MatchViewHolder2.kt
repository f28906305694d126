/*
 * Binds one Match into a cricket score row from ScoresMatchOnlyCricketBinding. The constructor
 * applies list-type visibility once, and itemPosition accepts a Match or ListItem from four known
 * adapters and forwards to bindMatch. bindMatch refreshes match flags, then sets status and its
 * background, channels, favourites, names and odds through BaseMatchViewHolder helpers. It fills
 * the cricket-specific views itself: per-team scores, a time-and-order line, the crr line, bat and
 * ball icons, and a coloured comment.
 */
package app.list.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OddsBinding

import androidx.recyclerview.widget.ListAdapter

import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.y3_2
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.match.MatchOverallStatus
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.jalvedor.AppLocale
import app.match.holder.BaseMatchViewHolder
import app.matchlist.MatchListBuilder
import app.ui.binding.ScoresMatchOnlyCricketBinding
import dates.DateUtils
import app.scores.MatchesAdapter
import app.scores.adapter.MatchAdapter as ExtraMatchesAdapter
import app.listing.ListItem
import app.listing.MatchListAdapter
import app.favourites.SportMatchesAdapter

import java.text.DateFormat
import java.text.SimpleDateFormat

@Suppress("UNCHECKED_CAST")
class MatchViewHolder2 constructor(
    val binding: ScoresMatchOnlyCricketBinding,
    private val matchesListType: MatchesListType,
    private val oddsRemoteConfig: OddsRemoteConfig,
    private val sportInterface: SportInterface
) : BaseMatchViewHolder(binding.root) {

    /**
     * Result lists hide the favourite icon. Stage results then show marginRight, and team results
     * show the win-status layout.
     */
    init {
        when (matchesListType) {
            MatchesListType.RESULTS_STAGE -> {
                binding.favouriteIcon.visibility = View.GONE
                binding.marginRight.visibility = View.VISIBLE
            }
            MatchesListType.RESULTS_TEAM -> {
                binding.favouriteIcon.visibility = View.GONE
                binding.layoutWinStatus.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Same dispatch as the tennis-style holder: unmatched item and adapter pairs return without
     * binding, and a ListItem with a null match throws at the !! unwrap.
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
            bindMatch(item.match!!, adapter as ListAdapter<*, *>, position)
            return
        }
        if (item is Match && adapter is ExtraMatchesAdapter) {
            bindMatch(item, adapter as ListAdapter<*, *>, position)
        }
    }

    private fun bindMatch(match: Match, adapter: ListAdapter<*, *>, integer: Int) {
        MatchListBuilder.updateMatchFlags(sportInterface.getSport(), match)
        setOnClickListener(binding.root, sportInterface.getSport(),match)
        setStatus(binding.textViewStatus as TextView, sportInterface.getSport(),match, matchesListType)
        setStatusBackground(binding.textViewStatus as TextView, sportInterface.getSport(),match)
        setTvChannel(binding.tvChannelLayout, binding.tvChannels as RecyclerView, match)
        setHighLights(binding.videoIcon, match.highLights)
        setFavouriteIcon(binding.favouriteIcon, match.isFavourite, match.canBeSubscribed)
        setFavouriteListener(binding.favouriteIcon, sportInterface.getSport(),match, match.canBeSubscribed)
        setTeamNames(binding.homeTeamName, binding.awayTeamName, match)
        setH2HStatus(binding.textViewWinStatus as TextView, match, matchesListType)
        // The score block and odds are exclusive, so a match with odds hides its scores.
        if (!match.hasOdds) {
            binding.scores.visibility = View.VISIBLE
        } else {
            binding.scores.visibility = View.GONE
        }

        // Each side's score is looked up by its team index, so home and away follow
        // fieldHomeTeamIndex and fieldAwayTeamIndex rather than a fixed 0 and 1.
        binding.homeScore.text = match.getCricketScore(match.fieldHomeTeamIndex)
        binding.awayScore.text = match.getCricketScore(match.fieldAwayTeamIndex)

        setOdds(binding.compOdds as OddsBinding, sportInterface.getSport(),match, oddsRemoteConfig, adapter, integer)
        setExtra(null, null, binding.notes, match)

        // An in-progress match shows just its order. Any other status shows the start time as
        // HH:mm in the app locale followed by the order, so a 19:30 start with order 2 gives
        // "19:30 | 2".
        binding.matchInfo.text = if (match.matchOverallStatus == MatchOverallStatus.IN_PROGRESS) {
            "" + match.order;
        } else {
            // The start is converted to milliseconds and set on a fresh calendar so the formatter
            // receives a Date.
            val cal = DateUtils.toMillis(match.start)
            val df: DateFormat = SimpleDateFormat("HH:mm", AppLocale.getLocale())
            val time = DateUtils.newCalendar()
            time.timeInMillis = cal
            df.format(time.time) + " | " + match.order
        }

        val crr = match.crr
        // A null crr clears the text, so a recycled row never keeps the previous match's value.
        if (crr != null) {
            binding.matchCrr.text = binding.root.context.getString(R.string.cricket_crr, crr)
        } else {
            binding.matchCrr.text = null
        }

        val activeTeam = match.activeTeam
        // Icons appear only for a live match whose activeTeam is 0 or 1. A value of 0 gives home
        // the bat and away the ball, and 1 gives the reverse. Null, any other value, or a non-live
        // match passes null for both.
        if (activeTeam != null && (activeTeam == 0 || activeTeam == 1) && match.isLive) {
            y3_2.n(binding.imageHomeBall, if (activeTeam == 0) R.drawable.ic_sport_cricket_bat else R.drawable.ic_sport_cricket_ball)
            y3_2.n(binding.imageAwayBall, if (activeTeam == 1) R.drawable.ic_sport_cricket_bat else R.drawable.ic_sport_cricket_ball)
        } else {
            y3_2.n(binding.imageHomeBall, null)
            y3_2.n(binding.imageAwayBall, null)
        }

        binding.matchComment.text = match.comment
        // A null comment removes the view from the layout instead of leaving an empty line.
        binding.matchComment.visibility = if (match.comment != null) View.VISIBLE else View.GONE

        // Finished matches use selected_color_green, and every other status uses the default
        // content colour. Both branches set the colour, so recycled rows are always reset.
        binding.matchComment.setTextColor(
            binding.matchComment.context.getColor(
                when (match.matchOverallStatus) {
                    MatchOverallStatus.FINISHED -> R.color.selected_color_green
                    else -> R.color.text_color_component_adapter_content
                }
            )
        )
    }
}
