/*
 * Shows one head-to-head summary card: home wins, draws and away wins over the played matches, as
 * counts, percentages and progress bars, with team icons and an optional see-all link. The adapter
 * holds at most one WidgetH2H and two Team objects, swapped by the sport's TeamOrder, and shows a
 * row only after setItems accepts non-null data. onBindViewHolder hands that state to
 * ViewHolder.setBinding. The ViewHolder reads win counts through getHomeTeam/getAwayTeam with the
 * same order, computes integer percentages and picks avatars or team images per sport. Tapping
 * see-all posts a BusOnSeeAllH2H event on the default EventBus.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.list.ListItemBase
import databinding.WidgetH2HBinding
import app.jalvedor.HomeAwayOrder
import app.config.ImageLoader

import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.widget.WidgetH2H
import com.taltanix.bw.data.models.widget.WidgetH2HTeam
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllH2H

import org.greenrobot.eventbus.EventBus

import visibility.setProgressPercent
import visibility.setVisible as setVisibleOrGone
import visibility.setVisibleOrInvisible

/**
 * Adapter class for Widget H2H.
 * @property item Data class for current item.
 * @property homeTeam Object for current home team.
 * @property awayTeam Object for current away team.
 * @property teamOrder Order of home and away team.
 */
class WidgetH2HAdapter
constructor(
    private val seeAllH2H: Boolean,
    private val sportInterface: SportInterface
) : ListItemBase() {
    private var item: WidgetH2H? = null
    private var homeTeam: Team? = null
    private var awayTeam: Team? = null
    // Fixed once from sportInterface.sport at construction; the Team swap in setItems and the stat
    // lookups in the ViewHolder both use this value, which keeps team icons and win counts on the
    // same side.
    private val teamOrder = HomeAwayOrder.getTeamOrder(sportInterface.sport)

    override fun getItemCount(): Int {
        // Zero until setItems has stored an item, so the widget takes no space until valid data
        // arrives.
        return if (item == null) 0 else 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item, homeTeam, awayTeam, seeAllH2H, teamOrder)
    }

    /**
     * Sets the items.
     * @param newItem Object with new data.
     * @param newHomeTeam Object for home team of current match.
     * @param newAwayTeam Object for away team of current match.
     */
    fun setItems(newItem: WidgetH2H?, newHomeTeam: Team?, newAwayTeam: Team?) {
        // Partial updates are ignored: if any argument is null, the earlier item and teams stay
        // and no refresh is triggered.
        if (newItem != null && newHomeTeam != null && newAwayTeam != null) {
            item = newItem
            // Under FIRST_AWAY the teams swap sides, e.g. newHomeTeam A and newAwayTeam B give
            // homeTeam B and awayTeam A.
            homeTeam = if (teamOrder == TeamOrder.FIRST_HOME) newHomeTeam else newAwayTeam
            awayTeam = if (teamOrder == TeamOrder.FIRST_HOME) newAwayTeam else newHomeTeam
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val bindingDt = WidgetH2HBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ViewHolder(bindingDt, sportInterface)
    }

    /**
     * ViewHolder class for Widget H2H.
     * @property binding XML object/view.
     * @property sportInterface Interface class for current sport.
     */
    class ViewHolder constructor(private val binding: WidgetH2HBinding, private val sportInterface: SportInterface) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Mirrors the swap in setItems: under FIRST_AWAY the away slot reads the home stats, so
         * the counts match the swapped Team objects.
         */
        private fun getAwayTeam(h2h: WidgetH2H?, order: TeamOrder): WidgetH2HTeam? = when (order) {
            TeamOrder.FIRST_HOME -> h2h?.widgetH2HTeams?.away
            TeamOrder.FIRST_AWAY -> h2h?.widgetH2HTeams?.home
        }

        private fun getHomeTeam(h2h: WidgetH2H?, order: TeamOrder): WidgetH2HTeam? = when (order) {
            TeamOrder.FIRST_HOME -> h2h?.widgetH2HTeams?.home
            TeamOrder.FIRST_AWAY -> h2h?.widgetH2HTeams?.away
        }

        /**
         * Counts arrive as strings and are parsed with Integer.valueOf; division is integer, so 2
         * wins of 3 matches gives 200 / 3 = 66. A non-numeric count, a missing team (the !!) or
         * playedMatches of 0 throws, is logged and yields 0.
         */
        private fun getPercentInt(h2h: WidgetH2H, who: Who, order: TeamOrder): Int {
            return try {
                when (who) {
                    Who.Home -> Integer.valueOf(getHomeTeam(h2h, order)!!.numberOfWins) * 100 / h2h.playedMatches
                    Who.Draw -> Integer.valueOf(h2h.numberOfDraws) * 100 / h2h.playedMatches
                    Who.Away -> Integer.valueOf(getAwayTeam(h2h, order)!!.numberOfWins) * 100 / h2h.playedMatches
                }
            } catch (e: Exception) {
                Log.e("#MatchInfoH2HAdapter#", "getPercentInt: ", e)
                0
            }
        }

        /**
         * Same calculation as getPercentInt but formatted, e.g. "66%"; on failure it returns null,
         * which leaves the text view empty. Truncation means the three values need not total 100:
         * one win, one draw and one loss give 33% each.
         */
        private fun getPercentString(h2h: WidgetH2H, who: Who, order: TeamOrder): String? {
            return try {
                when (who) {
                    Who.Home -> "${Integer.valueOf(getHomeTeam(h2h, order)!!.numberOfWins) * 100 / h2h.playedMatches}%"
                    Who.Draw -> "${Integer.valueOf(h2h.numberOfDraws) * 100 / h2h.playedMatches}%"
                    Who.Away -> "${Integer.valueOf(getAwayTeam(h2h, order)!!.numberOfWins) * 100 / h2h.playedMatches}%"
                }
            } catch (e: Exception) {
                Log.e("#MatchInfoH2HAdapter#", "getPercentString: ", e)
                null
            }
        }

        /**
         * Tennis uses gender avatars, and a null team or an isMale that is not true falls back to
         * the female avatar. Other sports load by teamId, with a null sport passed as
         * Sport.UNKNOWN.
         */
        private fun setTeamIcons(sport: Sport?, homeTeam: Team?, awayTeam: Team?) {
            when (sport) {
                Sport.TENNIS -> {
                    binding.homeIcon.setImageDrawable(binding.homeIcon.context.getDrawable(
                        if (homeTeam?.isMale == true) R.drawable.ic_avatar_male
                        else R.drawable.ic_avatar_female
                    ))
                    binding.awayIcon.setImageDrawable(binding.awayIcon.context.getDrawable(
                        if (awayTeam?.isMale == true) R.drawable.ic_avatar_male
                        else R.drawable.ic_avatar_female
                    ))
                }
                else -> {
                    ImageLoader.loadTeamImageOnly(binding.homeIcon, sport ?: Sport.UNKNOWN, homeTeam?.teamId)
                    ImageLoader.loadTeamImageOnly(binding.awayIcon, sport ?: Sport.UNKNOWN, awayTeam?.teamId)
                }
            }
        }

        /**
         * Sets widget h2h data to binding.
         * @param h2h Providing current item.
         * @param homeTeam Object for home team of current match.
         * @param awayTeam Object for away team of current match.
         */
        fun setBinding(h2h: WidgetH2H?, homeTeam: Team?, awayTeam: Team?, seeAllH2H: Boolean, teamOrder: TeamOrder) {
            // Binds nothing when any input is null, so a recycled view keeps whatever it showed
            // before.
            if (h2h != null && homeTeam != null && awayTeam != null) {
                // Uses the singular string for exactly one match, otherwise the format string
                // filled with the count.
                if (h2h.playedMatches == 1) binding.title.text = binding.title.context.getString(R.string.previous_1_match)
                else binding.title.text = binding.title.context.getString(R.string.previous_x_matches, h2h.playedMatches)
                // numberOfDraws is compared as the string "0". With no draws the draw title and
                // values are GONE, but the draw bar is INVISIBLE, so it keeps its space in the
                // layout.
                binding.drawTitle.root.setVisibleOrGone(h2h.numberOfDraws != "0")
                binding.drawProgress.setVisibleOrInvisible(h2h.numberOfDraws != "0")
                binding.drawValues.root.setVisibleOrGone(h2h.numberOfDraws != "0")
                binding.homeProgress.setProgressPercent(getPercentInt(h2h, Who.Home, teamOrder))
                binding.drawProgress.setProgressPercent(getPercentInt(h2h, Who.Draw, teamOrder))
                binding.awayProgress.setProgressPercent(getPercentInt(h2h, Who.Away, teamOrder))
                binding.homeWonCount.text = getHomeTeam(h2h, teamOrder)?.numberOfWins
                binding.drawWonCount.text = h2h.numberOfDraws
                binding.awayWonCount.text = getAwayTeam(h2h, teamOrder)?.numberOfWins
                binding.homeWonPercent.text = getPercentString(h2h, Who.Home, teamOrder)
                binding.drawWonPercent.text = getPercentString(h2h, Who.Draw, teamOrder)
                binding.awayWonPercent.text = getPercentString(h2h, Who.Away, teamOrder)
                // The click listener is attached even when the link is hidden.
                binding.seeAllLayout.visibility = if (seeAllH2H) View.VISIBLE else View.GONE
                binding.seeAllLayout.setOnClickListener {
                    // Inside the lambda, javaClass refers to the ViewHolder, so the event carries
                    // the ViewHolder's class.
                    EventBus.getDefault().post(BusOnSeeAllH2H(javaClass))
                }
                setTeamIcons(sportInterface.sport, homeTeam, awayTeam)
            }
        }

    }

    /** Enum class for home/draw/away. */
    enum class Who { Home, Draw, Away }

}
