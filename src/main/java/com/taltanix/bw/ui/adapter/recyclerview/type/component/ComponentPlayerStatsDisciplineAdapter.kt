/*
 * Shows a player's yellow and red card totals as a single card in a RecyclerView. setComponent
 * stores one statistics object and refreshes the list, and getItemCount then reports one row, or
 * none while the object is null. onCreateViewHolder inflates the card, checks each required child
 * view and wraps them in a DisciplineStatsBinding. onBindViewHolder hands the stored object to the
 * ViewHolder, which fills both values.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.widget.LinearLayout
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DisciplineStatsBinding
import app.ui.list.ListItemBase
import androidx.viewbinding.ViewBindings
import visibility.ViewVisibility
import app.viewmodel.factory.ViewHelpers
import com.betway.scores.android.R
import com.taltanix.bw.data.models.detail.PlayerDetail

class ComponentPlayerStatsDisciplineAdapter : ListItemBase() {

    /**
     * Every bind reads this same object, because the position is never used.
     */
    private var item: PlayerDetail.PlayerStatistics? = null

    /**
     * Passing null makes getItemCount return zero, so after the full refresh the card is no longer
     * shown.
     */
    fun setComponent(item: PlayerDetail.PlayerStatistics?) {
        this.item = item;
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewHelpers.inflateView(
                viewGroup, R.layout.adapter_component_player_stats_discipline, viewGroup, false
        )
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.header
        // Each lookup first records its id in missingId, and the next lookup runs only if the view
        // was found. The first absent view therefore leaves its own id behind for the throw: if
        // playerRedCardsValue is absent, the message names it. The header is checked but not kept
        // in the binding.
        if ((ViewBindings.findChildViewById(view, R.id.header) as TextView?) != null) {
            missingId = R.id.playerRedCardsLayout
            val playerRedCardsLayout = ViewBindings.findChildViewById(view, R.id.playerRedCardsLayout) as LinearLayout?
            if (playerRedCardsLayout != null) {
                missingId = R.id.playerRedCardsValue
                val playerRedCardsValue = ViewBindings.findChildViewById(view, R.id.playerRedCardsValue) as TextView?
                if (playerRedCardsValue != null) {
                    missingId = R.id.playerYellowCardsLayout
                    val playerYellowCardsLayout =
                            ViewBindings.findChildViewById(view, R.id.playerYellowCardsLayout) as LinearLayout?
                    if (playerYellowCardsLayout != null) {
                        missingId = R.id.playerYellowCardsValue
                        val playerYellowCardsValue =
                                ViewBindings.findChildViewById(view, R.id.playerYellowCardsValue) as TextView?
                        if (playerYellowCardsValue != null) {
                            // If the layout's root is not a CardView, this cast throws
                            // ClassCastException.
                            return ViewHolder(
                                    DisciplineStatsBinding(
                                            view as CardView,
                                            playerRedCardsLayout,
                                            playerRedCardsValue,
                                            playerYellowCardsLayout,
                                            playerYellowCardsValue
                                    )
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on the holder coming from this adapter's onCreateViewHolder.
        val holder = viewHolder as ComponentPlayerStatsDisciplineAdapter.ViewHolder

        holder.setBinding(item)
    }

    override fun getItemCount(): Int {
        return if (item != null) 1 else 0
    }

    class ViewHolder(
            private val binding: DisciplineStatsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: PlayerDetail.PlayerStatistics?) {
            // A row's layout gets true only when its value is non-null. The text is written either
            // way, so a null item or field leaves the text empty.
            ViewVisibility.setVisible(binding.playerYellowCardsLayout, item?.totalYellowCards != null)
            binding.playerYellowCardsValue.text = item?.totalYellowCards
            ViewVisibility.setVisible(binding.playerRedCardsLayout, item?.totalRedCards != null)
            binding.playerRedCardsValue.text = item?.totalRedCards
        }
    }
}
