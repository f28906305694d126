/*
 * Shows a single card of a player's defending statistics in a RecyclerView, in the same way as the
 * attacking card. setComponent stores the statistics and requests a refresh, and the item count is
 * one only while they are non-null. onCreateViewHolder builds the binding from child views the
 * layout must contain, and setBinding fills five rows, each visible only when its statistic is
 * present.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import app.ui.list.ListItemBase
import databinding.AdapterComponentPlayerStatsDefendingBinding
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

class ComponentPlayerStatsDefendingAdapter : ListItemBase() {

    /**
     * While this is null, getItemCount returns 0, so the card is not shown.
     */
    private var item: PlayerDetail.PlayerStatistics? = null

    class ViewHolder(private val binding: AdapterComponentPlayerStatsDefendingBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each row's Layout gets setVisible with whether its statistic is non-null, and its Value
         * text is set to that statistic. With null statistics all five checks are false and all
         * five texts are set to null.
         */
        fun setBinding(statistics: PlayerDetail.PlayerStatistics?) {
            binding.playerDefensiveErrorsLayout.setVisible(statistics?.defensiveError != null) // defensive error
            binding.playerDefensiveErrorsValue.text = statistics?.defensiveError

            binding.playerPenaltiesConcededLayout.setVisible(statistics?.penaltyCommit != null)
            binding.playerPenaltiesConcededValue.text = statistics?.penaltyCommit

            binding.playerClearancesLayout.setVisible(statistics?.totalClearances != null) // Clearances
            binding.playerClearancesValue.text = statistics?.totalClearances

            // The playerInterpretedCrosses row displays totalInterceptedCrosses.
            binding.playerInterpretedCrossesLayout.setVisible(statistics?.totalInterceptedCrosses != null)
            binding.playerInterpretedCrossesValue.text = statistics?.totalInterceptedCrosses

            binding.playerTacklesLayout.setVisible(statistics?.totalTackles != null)
            binding.playerTacklesValue.text = statistics?.totalTackles
        }
    }

    /**
     * For example, a non-null item gives 1 and a null item gives 0, so no holder is created.
     */
    override fun getItemCount(): Int = if (item != null) 1 else 0

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    /**
     * Stores the new statistics and calls notifyDataSetChanged so the count is read again and the
     * card is added, removed or rebound.
     */
    fun setComponent(item: PlayerDetail.PlayerStatistics?) {
        this.item = item
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = viewGroup.inflateView(R.layout.adapter_component_player_stats_defending, viewGroup, false)

        // Looks up a child view the layout must contain, failing with the id's resource name when it is absent
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Throws with the header's resource name if the layout lacks a header TextView, even
        // though the binding below does not take it.
        requireView<TextView>(R.id.header)
        // Views are passed by position in alphabetical id order, which must match the binding
        // constructor's parameter order. The layout root must be a CardView for the cast to
        // succeed.
        val binding = AdapterComponentPlayerStatsDefendingBinding(
            view as CardView,
            requireView(R.id.playerClearancesLayout),
            requireView(R.id.playerClearancesValue),
            requireView(R.id.playerDefensiveErrorsLayout),
            requireView(R.id.playerDefensiveErrorsValue),
            requireView(R.id.playerInterpretedCrossesLayout),
            requireView(R.id.playerInterpretedCrossesValue),
            requireView(R.id.playerPenaltiesConcededLayout),
            requireView(R.id.playerPenaltiesConcededValue),
            requireView(R.id.playerTacklesLayout),
            requireView(R.id.playerTacklesValue)
        )
        // Every later setBinding call writes through this binding.
        return ViewHolder(binding)
    }


}
