/*
 * Shows a list of match statistics as rows of two progress bars, one per team. Each row has a
 * title, a text value and a progress value for each side. The sport's team order is looked up
 * once, when the adapter is built. The row item then uses that order to pick which stored side
 * fills the left and right slots. After the text and progress values are set, the side with the
 * strictly larger progress gets the green drawable.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.HomeAwayOrder
import app.ui.binding.TeamProgressBinding
import app.ui.list.ListItemBase
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.root.data.interfaces.SportInterface
import java.util.ArrayList

class MatchStatsChildRecyclerAdapter(
    private val sportInterface: SportInterface
) : ListItemBase() {

    private var items = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()
    /**
     * This is computed only at construction, and every row reads it. A sport whose order can
     * change needs a new adapter, which the parent adapter gives on each bind.
     */
    private val teamOrder = HomeAwayOrder.getTeamOrder(sportInterface.getSport())

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // The layout is inflated without attaching it to the parent, because RecyclerView attaches
        // row views itself.
        val binding = TeamProgressBinding.bind(inflater.inflate(R.layout.adapter_item_stats_child, viewGroup, false))

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ViewHolder).setBinding(items[i], teamOrder)
    }

    /**
     * This keeps the passed list instead of a copy, then redraws every row; there is no diff, so
     * all rows rebind.
     */
    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    // Home and away values are swapped when the sport lists the away team first.
    class AdapterItem(
        var title: String? = null,
        private var homeText: String? = null,
        private var homeProgress: Int = 0,
        private var awayText: String? = null,
        private var awayProgress: Int = 0
    ) {
        /**
         * With FIRST_AWAY, an item built with homeText "12" and awayText "8" returns "8" here, so
         * the home slot shows the away team's number. The other three getters mirror this choice.
         */
        fun getHomeText(teamOrder: TeamOrder): String? {
            return when (teamOrder) {
                TeamOrder.FIRST_HOME -> homeText
                TeamOrder.FIRST_AWAY -> awayText
            }
        }

        fun getHomeProgress(teamOrder: TeamOrder): Int {
            return when (teamOrder) {
                TeamOrder.FIRST_HOME -> homeProgress
                TeamOrder.FIRST_AWAY -> awayProgress
            }
        }

        fun getAwayText(teamOrder: TeamOrder): String? {
            return when (teamOrder) {
                TeamOrder.FIRST_HOME -> awayText
                TeamOrder.FIRST_AWAY -> homeText
            }
        }

        fun getAwayProgress(teamOrder: TeamOrder): Int {
            return when (teamOrder) {
                TeamOrder.FIRST_HOME -> awayProgress
                TeamOrder.FIRST_AWAY -> homeProgress
            }
        }
    }


    class ViewHolder(private val binding: TeamProgressBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Slot 1 is home and slot 2 is away; any other number gives false. The comparison is
         * strict, so home 60 and away 40 gives green only for home, while 50 and 50 leaves both
         * bars gray.
         */
        private fun isMax(item: AdapterItem, i: Int, teamOrder: TeamOrder): Boolean {
            return when (i) {
                1 -> item.getHomeProgress(teamOrder) > item.getAwayProgress(teamOrder)
                2 -> item.getAwayProgress(teamOrder) > item.getHomeProgress(teamOrder)
                else -> false
            }
        }

        fun setBinding(item: AdapterItem, teamOrder: TeamOrder) {
            val context = binding.root.context
            // Both drawables are loaded again on each bind, and each bar is then given one of them
            // below.
            @SuppressLint("UseCompatLoadingForDrawables")
            val dH = context.getDrawable(R.drawable.seekbar_stats_gray)
            @SuppressLint("UseCompatLoadingForDrawables")
            val dA = context.getDrawable(R.drawable.seekbar_stats_green)

            binding.title.setText(item.title)
            binding.homeTextView.setText(item.getHomeText(teamOrder))
            binding.awayTextView.setText(item.getAwayText(teamOrder))
            // Progress values go straight to the bars, so their range depends on the bars' max set
            // in the layout.
            binding.homeProgressBar.setProgress(item.getHomeProgress(teamOrder))
            binding.awayProgressBar.setProgress(item.getAwayProgress(teamOrder))
            // Home and away are judged after the order swap, so the green highlight follows the
            // displayed slot, not the stored field.
            binding.homeProgressBar.setProgressDrawable(if (isMax(item, 1, teamOrder)) dA else dH)
            binding.awayProgressBar.setProgressDrawable(if (isMax(item, 2, teamOrder)) dA else dH)
        }

    }
}
