/*
 * Shows groups of match statistics, each with a header title, an optional see-all link and a
 * nested list of stat rows. Its view holder hands each group's child items to a fresh
 * MatchStatsChildRecyclerAdapter. A tap on the see-all link posts an event on the default EventBus
 * asking for the match STATS tab.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerHeaderBinding
import app.ui.binding.ScoreHeaderBinding
import app.ui.list.ListItemBase
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.bus.SwitchTabMatchBusEvent
import com.taltanix.bw.root.data.enums.tab.TabMatchEnum
import com.taltanix.bw.root.data.interfaces.SportInterface
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class MatchStatsParentRecyclerAdapter(
    private val sportInterface: SportInterface
) : ListItemBase() {

    private var items = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // The three required child views are looked up in order. The first missing one stops the
        // chain, and id then names it in the exception.
        val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_stats_parent, viewGroup, false)
        // Remembers the view id being looked up so a missing view can be reported by name.
        var id = R.id.compTitle
        val compTitle = ViewBindings.findChildViewById<View>(view, R.id.compTitle)
        if (compTitle != null) {
            val compTitleView = compTitle as TextView
            // The same compTitle TextView is passed as both arguments, serving as the header
            // binding's root and its text view.
            val scoreHeaderBinding = ScoreHeaderBinding(compTitleView, compTitleView)
            id = R.id.seeAllStats
            val seeAllStats = ViewBindings.findChildViewById(view, R.id.seeAllStats) as TextView?
            if (seeAllStats != null) {
                id = R.id.statsRecyclerView
                val statsRecyclerView = ViewBindings.findChildViewById(view, R.id.statsRecyclerView) as RecyclerView?
                if (statsRecyclerView != null) {
                    val binding = RecyclerHeaderBinding(view as LinearLayout, scoreHeaderBinding, seeAllStats, statsRecyclerView)
                    return ViewHolder(binding, sportInterface)
                }
            }
        }
        // Only reached when one of the three views is missing. The resource name helps find the
        // broken layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ViewHolder).setBinding(items[i])
    }

    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    class AdapterItem(
        val childItems: ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>,
        val title: String?,
        val showSeeAllStats: Boolean
    )

   class ViewHolder(
        private val binding: RecyclerHeaderBinding,
        private val sportInterface: SportInterface
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A new child adapter is built on every bind, so recycled rows never keep another group's
         * items or team order.
         */
        fun setBinding(item: AdapterItem) {
            val adapter = MatchStatsChildRecyclerAdapter(sportInterface)
            adapter.setItems(item.childItems)
            binding.compError.mainScoreText.setText(item.title)
            binding.recyclerView.adapter = adapter
            // The visibility is set in both branches, because a recycled row may still show the
            // link from an earlier group.
            if(item.showSeeAllStats) binding.title.visibility = View.VISIBLE else binding.title.visibility = View.GONE
            // The listener is replaced on each bind rather than added, so taps fire once however
            // often the row is rebound.
            binding.title.setOnClickListener { onSeeAllStatsClick(this, it) }
        }

        companion object {
            @JvmStatic
            fun onSeeAllStatsClick(holder: ViewHolder, view: View) {
                // The holder's class goes with the event, so subscribers can tell where the tab
                // switch came from.
                EventBus.getDefault()
                    .post(SwitchTabMatchBusEvent(holder.javaClass, TabMatchEnum.STATS))
            }
        }

    }

}
