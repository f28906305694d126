/*
 * Shows a single card of a player's attacking statistics in a RecyclerView. setComponent stores a
 * PlayerDetail.PlayerStatistics and requests a refresh, and getItemCount reports one row only
 * while that value is non-null. onCreateViewHolder inflates the card layout and builds its binding
 * from child views it requires to exist, and onBindViewHolder passes the stored statistics to
 * ViewHolder.setBinding. Every statistic has a Layout and Value view pair, where the layout's
 * visibility follows whether the statistic is present and the value view shows the statistic's
 * text.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import app.ui.list.ListItemBase
import databinding.AdapterComponentPlayerStatsAttackingBinding
import visibility.setVisible
import app.viewmodel.factory.inflateView
import androidx.viewbinding.ViewBindings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.betway.scores.android.R
import com.taltanix.bw.data.models.detail.PlayerDetail

class ComponentPlayerStatsAttackingAdapter : ListItemBase() {

    /**
     * The one statistics object behind the card; while it is null the adapter reports no rows, so
     * no holder is created or bound.
     */
    private var item: PlayerDetail.PlayerStatistics? = null

    /**
     * Keeps the binding so that each rebind writes into views already found in onCreateViewHolder
     * instead of searching the hierarchy again.
     */
    class ViewHolder(private val binding: AdapterComponentPlayerStatsAttackingBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every pair below follows the same rule: the Layout's setVisible receives whether the
         * statistic is non-null, and the Value view's text is set to the statistic itself. A
         * missing statistic therefore toggles its row off and leaves its text empty. When
         * statistics is null, every check is false and every text is set to null, which a TextView
         * shows as empty.
         */
        fun setBinding(statistics: PlayerDetail.PlayerStatistics?) {
            binding.playerGoalsLayout.setVisible(statistics?.totalGoals != null) //total Goals
            binding.playerGoalsValue.text = statistics?.totalGoals

            binding.playerAssistsLayout.setVisible(statistics?.totalAssist != null) // assist
            binding.playerAssistsValue.text = statistics?.totalAssist

            binding.playerGoalsScoredPerMatchLayout.setVisible(statistics?.goalRatio != null)
            binding.playerGoalsScoredPerMatchValue.text = statistics?.goalRatio //Goals Per Match

            binding.playerMinutesPerGoalLayout.setVisible(statistics?.minutesPerGoal != null)
            binding.playerMinutesPerGoalValue.text = statistics?.minutesPerGoal

            binding.playerPercentageOfTeamGoalsScoredLayout.setVisible(statistics?.teamContributionPercentage != null)
            binding.playerPercentageOfTeamGoalsScoredValue.text = statistics?.teamContributionPercentage

            binding.playerPenaltiesScoredLayout.setVisible(statistics?.penaltyCommit != null)
            binding.playerPenaltiesScoredValue.text = statistics?.penaltyCommit //penalty commited

            binding.playerPenaltiesMissedLayout.setVisible(statistics?.penaltyMissed != null)
            binding.playerPenaltiesMissedValue.text = statistics?.penaltyMissed  //penalty missed

            binding.playerGoalsFromInsideBoxLayout.setVisible(statistics?.goalsInsideBox != null)
            binding.playerGoalsFromInsideBoxValue.text = statistics?.goalsInsideBox//goals from inside box

            binding.playerGoalsFromOutsideBoxLayout.setVisible(statistics?.goalsOutsideBox != null)
            binding.playerGoalsFromOutsideBoxValue.text = statistics?.goalsOutsideBox //goals from outside box

            binding.playerHeadedGoalsLayout.setVisible(statistics?.headedGoals != null)
            binding.playerHeadedGoalsValue.text = statistics?.headedGoals //headed goal

            binding.playerGoalsAsSubstituteLayout.setVisible(statistics?.totalGoalsAsSubstitute != null)
            binding.playerGoalsAsSubstituteValue.text = statistics?.totalGoalsAsSubstitute //Goals as substitute

            binding.playerHitWoodworkLayout.setVisible(statistics?.woodwork != null)
            binding.playerHitWoodworkValue.text = statistics?.woodwork // hit woodwork

            binding.playerShotsLayout.setVisible(statistics?.totalShots != null)
            binding.playerShotsValue.text = statistics?.totalShots

            binding.playerShotsPerGoalLayout.setVisible(statistics?.shotsOnPerGoal != null)
            binding.playerShotsPerGoalValue.text = statistics?.shotsOnPerGoal //shots per goal

            binding.playerBlockedShotsLayout.setVisible(statistics?.totalBlockedShots != null)
            binding.playerBlockedShotsValue.text = statistics?.totalBlockedShots //blocked shot

            binding.playerKeyPassesLayout.setVisible(statistics?.keyPasses != null)
            binding.playerKeyPassesValue.text = statistics?.keyPasses  //key passes

            binding.playerCrossesLayout.setVisible(statistics?.totalCrosses != null)
            // The value view is reached through the binding property playerCrossesalue, filled
            // from R.id.playerCrossesalue in onCreateViewHolder, so the binding property and the
            // layout id must keep matching names.
            binding.playerCrossesalue.text = statistics?.totalCrosses  //crosses

            binding.playerSuccessfulCrossesLayout.setVisible(statistics?.totalSuccessfulCrosses != null)
            binding.playerSuccessfulCrossesValue.text = statistics?.totalSuccessfulCrosses  //successful crosses
        }
    }

    /**
     * There is at most one row. For example, after setComponent(null) the count is 0 and nothing
     * is bound, and after setComponent(stats) it is 1.
     */
    override fun getItemCount(): Int = if (item != null) 1 else 0

    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
     * position is not read because there is never more than one row.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    /**
     * Replaces the stored statistics and calls notifyDataSetChanged so the item count is read
     * again. This covers both a switch between zero and one row and new values for an existing
     * card.
     */
    fun setComponent(item: PlayerDetail.PlayerStatistics?) {
        this.item = item
        notifyDataSetChanged()
    }

    /**
     * viewType is not read because the adapter has a single layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = viewGroup.inflateView(R.layout.adapter_component_player_stats_attacking, viewGroup, false)

        // Looks up a child view the layout must contain, failing with the id's resource name when it is absent
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Requires the layout to contain a header TextView, so creation throws here with the
        // header's resource name if it is absent.
        requireView<TextView>(R.id.header)
        // Arguments are passed by position in alphabetical id order, not in the order setBinding
        // uses them, so they must keep matching the binding constructor's parameter order. Casting
        // the root requires the inflated layout's root to be a CardView.
        val binding = AdapterComponentPlayerStatsAttackingBinding(
            view as CardView,
            requireView(R.id.playerAssistsLayout),
            requireView(R.id.playerAssistsValue),
            requireView(R.id.playerBlockedShotsLayout),
            requireView(R.id.playerBlockedShotsValue),
            requireView(R.id.playerCrossesLayout),
            requireView(R.id.playerCrossesalue),
            requireView(R.id.playerGoalsAsSubstituteLayout),
            requireView(R.id.playerGoalsAsSubstituteValue),
            requireView(R.id.playerGoalsFromInsideBoxLayout),
            requireView(R.id.playerGoalsFromInsideBoxValue),
            requireView(R.id.playerGoalsFromOutsideBoxLayout),
            requireView(R.id.playerGoalsFromOutsideBoxValue),
            requireView(R.id.playerGoalsLayout),
            requireView(R.id.playerGoalsScoredPerMatchLayout),
            requireView(R.id.playerGoalsScoredPerMatchValue),
            requireView(R.id.playerGoalsValue),
            requireView(R.id.playerHeadedGoalsLayout),
            requireView(R.id.playerHeadedGoalsValue),
            requireView(R.id.playerHitWoodworkLayout),
            requireView(R.id.playerHitWoodworkValue),
            requireView(R.id.playerKeyPassesLayout),
            requireView(R.id.playerKeyPassesValue),
            requireView(R.id.playerMinutesPerGoalLayout),
            requireView(R.id.playerMinutesPerGoalValue),
            requireView(R.id.playerPenaltiesMissedLayout),
            requireView(R.id.playerPenaltiesMissedValue),
            requireView(R.id.playerPenaltiesScoredLayout),
            requireView(R.id.playerPenaltiesScoredValue),
            requireView(R.id.playerPercentageOfTeamGoalsScoredLayout),
            requireView(R.id.playerPercentageOfTeamGoalsScoredValue),
            requireView(R.id.playerShotsLayout),
            requireView(R.id.playerShotsPerGoalLayout),
            requireView(R.id.playerShotsPerGoalValue),
            requireView(R.id.playerShotsValue),
            requireView(R.id.playerSuccessfulCrossesLayout),
            requireView(R.id.playerSuccessfulCrossesValue)
        )
        // The holder keeps this binding for every later call to setBinding.
        return ViewHolder(binding)
    }


}
