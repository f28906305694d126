/*
 * Shows a season-stats card comparing the two teams on four rows: home win percentage, away win
 * percentage, average total goals per match and both-teams-scored percentage. setItems stores a
 * non-null WidgetSeasonStats and refreshes the list. getItemCount shows the single card only when
 * the seasons list has exactly two entries, and setBinding relies on that when it dereferences the
 * seasons with !! and indexes them by the sport's home and away positions. Each row scales both
 * bars against a shared maximum from WidgetSeasonStats and paints green the side whose index is
 * reported as bigger, and gray otherwise. Tapping the see-all area posts a bus event that asks the
 * match screen to switch to its stats tab.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import app.ui.list.ListItemBase
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.models.widget.WidgetSeasonStats
import com.taltanix.bw.root.data.enums.bus.SwitchTabMatchBusEvent
import com.taltanix.bw.root.data.enums.tab.TabMatchEnum
import com.taltanix.bw.root.data.interfaces.SportInterface
import databinding.SeasonStatsBinding
import app.ui.binding.TeamProgressBinding
import org.greenrobot.eventbus.EventBus
import app.jalvedor.HomeAwayOrder
import androidx.viewbinding.ViewBindings

class WidgetSeasonStatsAdapter(private val sportInterface: SportInterface) : ListItemBase() {
    private var item: WidgetSeasonStats? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(item: WidgetSeasonStats?) {
        // A null argument is ignored, and the previously stored stats stay shown.
        if (item != null) {
            this.item = item
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_widget_season_stats, viewGroup, false)
        // Id of the first child view that could not be found
        var missingId = R.id.avgTotalGoalsInMatches
        val avgTotalGoalsView = ViewBindings.findChildViewById<android.view.View>(view, R.id.avgTotalGoalsInMatches)
        if (avgTotalGoalsView != null) {
            val avgTotalGoalsInMatches = TeamProgressBinding.bind(avgTotalGoalsView)
            missingId = R.id.awayWin
            val awayWinView = ViewBindings.findChildViewById<android.view.View>(view, R.id.awayWin)
            if (awayWinView != null) {
                val awayWin = TeamProgressBinding.bind(awayWinView)
                missingId = R.id.bothTeamsScored
                val bothTeamsScoredView = ViewBindings.findChildViewById<android.view.View>(view, R.id.bothTeamsScored)
                if (bothTeamsScoredView != null) {
                    val bothTeamsScored = TeamProgressBinding.bind(bothTeamsScoredView)
                    missingId = R.id.homeWin
                    val homeWinView = ViewBindings.findChildViewById<android.view.View>(view, R.id.homeWin)
                    if (homeWinView != null) {
                        val homeWin = TeamProgressBinding.bind(homeWinView)
                        missingId = R.id.seeAllLayout
                        val seeAllLayout = ViewBindings.findChildViewById(view, R.id.seeAllLayout) as LinearLayout?
                        if (seeAllLayout != null) {
                            missingId = com.appsflyer.R.id.title
                            // The title view is only checked for presence and is not passed to the
                            // binding; if it is absent, the error names this id.
                            if ((ViewBindings.findChildViewById(view, com.appsflyer.R.id.title) as TextView?) != null) {
                                // The root is cast to CardView, so the layout root must be a
                                // CardView.
                                val binding = SeasonStatsBinding(view as CardView, avgTotalGoalsInMatches, awayWin, bothTeamsScored, homeWin, seeAllLayout)
                                return ViewHolder(binding, sportInterface)
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first failed lookup, because each id is set just before
        // its lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    /**
     * Example: a seasons list of size 2 gives 1; a null list, or one of size 1 or 3, gives 0 and
     * the card disappears.
     */
    override fun getItemCount(): Int = if (item?.seasons != null && item?.seasons?.size == 2) 1 else 0
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = (viewHolder as ViewHolder).setBinding(item)

    class ViewHolder(private val binding: SeasonStatsBinding, private val sportInterface: SportInterface) : RecyclerView.ViewHolder(binding.root) {

        // Green marks the leading side of a row and gray marks the other; a row whose bigger index
        // matches neither side gets two gray bars.
        private fun getProgressDrawable(context: Context, isActive: Boolean) = context.getDrawable(if (isActive) R.drawable.seekbar_stats_green else R.drawable.seekbar_stats_gray)

        fun setBinding(item: WidgetSeasonStats?) {
            val context = binding.root.context

            // Relies on getItemCount, which returns 1 only for a non-null item with two seasons;
            // binding in any other state throws NullPointerException here.
            val seasonStatistic = item!!.seasons!!
            // Both sides of a row share one maximum, so the two bars are scaled against the same
            // value and stay comparable.
            val averageGoalsInMatchMax = item.getAverageGoalsInMatchMax()
            val homeMatchesWonPercentageMax = item.getHomeMatchesWonPercentageMax()
            val awayMatchesWonPercentageMax = item.getAwayMatchesWonPercentageMax()
            val homeMatchesWonPercentageBiggerIndex = item.getHomeMatchesWonPercentageBiggerIndex()
            val awayMatchesWonPercentageBiggerIndex = item.getAwayMatchesWonPercentageBiggerIndex()
            val averageGoalsInMatchBiggerIndex = item.getAverageGoalsInMatchBiggerIndex()
            val bothToScorePercentageMax = item.getBothToScorePercentageMax()
            val bothToScorePercentageBiggerIndex = item.getBothToScorePercentageBiggerIndex()


            // Recomputed from the sport on each bind; these pick which of the two season entries
            // is drawn on the home side and which on the away side.
            val homeIndex = HomeAwayOrder.getHomeTeamIndex(sportInterface.sport)
            val awayIndex = HomeAwayOrder.getAwayTeamIndex(sportInterface.sport)


            binding.homeWin.title.text = context.getText(R.string.statistic_home_win)
            // The home-win row shows each team's percentage of home matches won, whichever side
            // the team is drawn on.
            binding.homeWin.homeTextView.text = seasonStatistic[homeIndex].matchesWonHomePercentage.toString()
            binding.homeWin.awayTextView.text = seasonStatistic[awayIndex].matchesWonHomePercentage.toString()
            // Progress comes from the team's own value against homeMatchesWonPercentageMax, the
            // same maximum for both bars.
            binding.homeWin.homeProgressBar.progress = seasonStatistic[homeIndex].getMatchesWonPercentageProgress(seasonStatistic[homeIndex].matchesWonHomePercentage, homeMatchesWonPercentageMax)
            binding.homeWin.awayProgressBar.progress = seasonStatistic[awayIndex].getMatchesWonPercentageProgress(seasonStatistic[awayIndex].matchesWonHomePercentage, homeMatchesWonPercentageMax)
            // Each drawable compares the reported bigger index with this side's index, so the
            // leading side's bar is green.
            binding.homeWin.homeProgressBar.progressDrawable = getProgressDrawable(context, homeMatchesWonPercentageBiggerIndex == homeIndex)
            binding.homeWin.awayProgressBar.progressDrawable = getProgressDrawable(context, homeMatchesWonPercentageBiggerIndex == awayIndex)

            // AWAY
            binding.awayWin.title.text = context.getText(R.string.statistic_away_win)
            // The away-win row mirrors the home-win row but uses each team's away-match win
            // percentage, with its own maximum and bigger index.
            binding.awayWin.homeTextView.text = seasonStatistic[homeIndex].matchesWonAwayPercentage.toString()
            binding.awayWin.awayTextView.text = seasonStatistic[awayIndex].matchesWonAwayPercentage.toString()
            binding.awayWin.homeProgressBar.progress = seasonStatistic[homeIndex].getMatchesWonPercentageProgress(seasonStatistic[homeIndex].matchesWonAwayPercentage, awayMatchesWonPercentageMax)
            binding.awayWin.awayProgressBar.progress = seasonStatistic[awayIndex].getMatchesWonPercentageProgress(seasonStatistic[awayIndex].matchesWonAwayPercentage, awayMatchesWonPercentageMax)
            binding.awayWin.homeProgressBar.progressDrawable = getProgressDrawable(context, awayMatchesWonPercentageBiggerIndex == homeIndex)
            binding.awayWin.awayProgressBar.progressDrawable = getProgressDrawable(context, awayMatchesWonPercentageBiggerIndex == awayIndex)

            // TOTAL GOALS
            binding.avgTotalGoalsInMatches.title.text = context.getText(R.string.statistic_avg_total_goals_in_matches)
            // The average goals value is assigned directly as text, without toString, unlike the
            // percentage rows.
            binding.avgTotalGoalsInMatches.homeTextView.text = seasonStatistic[homeIndex].averageGoalsInMatch
            binding.avgTotalGoalsInMatches.awayTextView.text = seasonStatistic[awayIndex].averageGoalsInMatch
            // This progress call takes only the shared maximum, whereas the win rows also pass the
            // team's value.
            binding.avgTotalGoalsInMatches.homeProgressBar.progress = seasonStatistic[homeIndex].getAverageGoalsInMatchProgress(averageGoalsInMatchMax)
            binding.avgTotalGoalsInMatches.awayProgressBar.progress = seasonStatistic[awayIndex].getAverageGoalsInMatchProgress(averageGoalsInMatchMax)
            binding.avgTotalGoalsInMatches.homeProgressBar.progressDrawable = getProgressDrawable(context, averageGoalsInMatchBiggerIndex == homeIndex)
            binding.avgTotalGoalsInMatches.awayProgressBar.progressDrawable = getProgressDrawable(context, averageGoalsInMatchBiggerIndex == awayIndex)

            // BOTH TEAMS SCORED
            binding.bothTeamsScored.title.text = context.getText(R.string.statistic_both_teams_scored)
            // The both-teams-scored row follows the same pattern, using bothToScorePercentage with
            // its own maximum and bigger index.
            binding.bothTeamsScored.homeTextView.text = seasonStatistic[homeIndex].bothToScorePercentage.toString()
            binding.bothTeamsScored.awayTextView.text = seasonStatistic[awayIndex].bothToScorePercentage.toString()
            binding.bothTeamsScored.homeProgressBar.progress = seasonStatistic[homeIndex].getBothToScoreProgress(bothToScorePercentageMax)
            binding.bothTeamsScored.awayProgressBar.progress = seasonStatistic[awayIndex].getBothToScoreProgress(bothToScorePercentageMax)
            binding.bothTeamsScored.homeProgressBar.progressDrawable = getProgressDrawable(context, bothToScorePercentageBiggerIndex == homeIndex)
            binding.bothTeamsScored.awayProgressBar.progressDrawable = getProgressDrawable(context, bothToScorePercentageBiggerIndex == awayIndex)


            // The listener is set again on every bind and replaces the previous one; inside the
            // lambda, this is the ViewHolder, so the holder class is the event's source.
            binding.seeAllLayout.setOnClickListener {
                EventBus.getDefault().post(SwitchTabMatchBusEvent(this::class.java, TabMatchEnum.STATS))
            }
        }
    }
}
