/*
 * Shows either a single expand-all row above a stages list or nothing at all. setItems decides
 * whether the row exists, and refresh rebinds it. The row reads its state from the shared
 * StagesAdapter on each bind, so callers must call refresh after that adapter's expanded stages or
 * list change. When any stage is expanded, the row offers to hide all matches. Otherwise it offers
 * to show them, with match and live counts laid out according to the active fragment.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.expand

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItemBase
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.countAllLiveMatches
import com.taltanix.bw.data.models.api.main.countAllMatches
import app.ui.binding.ItemExpandAllBinding
import app.stages.StageFilterClickListener
import app.scores.adapter.StagesAdapter

class ExpandAllAdapter(private val activeFragmentEnum: ActiveFragmentEnum, private val scoresAdapter: StagesAdapter) : ListItemBase() {

    /**
     * When this is false, getItemCount returns zero and no row is created.
     */
    private var isNotEmpty: Boolean = false

    override fun getItemCount(): Int {
        return if (isNotEmpty) 1 else 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val rowView = viewHolder as ViewHolder
        rowView.setBinding()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(isNotEmpty: Boolean) {
        this.isNotEmpty = isNotEmpty
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return ViewHolder(ItemExpandAllBinding.inflate(layoutInflater, viewGroup, false), activeFragmentEnum, scoresAdapter)
    }

    class ViewHolder(private val binding: ItemExpandAllBinding, private val activeFragmentEnum: ActiveFragmentEnum, private val scoresAdapter: StagesAdapter) : RecyclerView.ViewHolder(binding.root) {
        fun setBinding() {
            val expandAllSwitch = binding.expandAllSwitch
            val expandAllTitle = binding.expandAllTitle
            val expandAllMatchCount = binding.expandAllMatchCount
            val expandAllLiveCount = binding.expandAllLiveCount

            val root = binding.root
            // Both counts come from the StagesAdapter's current list at bind time, not from data
            // held in this adapter.
            val allMatches = scoresAdapter.currentList
            val allmatchesCount = allMatches.countAllMatches()
            // Some stages are expanded: offer hiding all matches
            if (scoresAdapter.expandedStages.isNotEmpty()) {
                root.setOnClickListener(StageFilterClickListener(scoresAdapter, 0))
                expandAllTitle.text = root.context.getString(R.string.expand_all_hide_all_matches)
                // INVISIBLE hides the live badge but keeps its space in the layout, and the match
                // count text is cleared.
                expandAllLiveCount.visibility = View.INVISIBLE
                expandAllMatchCount.text = null
                try {
                    // If the drawable lookup throws, the exception is swallowed and the switch
                    // keeps its previous icon.
                    expandAllSwitch.setImageDrawable(expandAllSwitch.context.getDrawable(R.drawable.ic_arrow_up))
                } catch (e: Exception) {

                }
            } else {
                val allLiveMatchesCount = allMatches.countAllLiveMatches()
                root.setOnClickListener(StageFilterClickListener(scoresAdapter, 1))
                expandAllTitle.text = root.context.getString(R.string.expand_all_show_all_matches)
                try {
                    expandAllSwitch.setImageDrawable(expandAllSwitch.context.getDrawable(R.drawable.ic_arrow_down))
                } catch (e: Exception) {

                }
                // In the live tab, only the live count shows and the total is GONE. In other tabs
                // both counts are set, and the live count turns INVISIBLE at zero. For example, 12
                // matches with 0 live shows "12" and an empty live slot.
                when (activeFragmentEnum) {
                    ActiveFragmentEnum.LIVE -> {
                        expandAllLiveCount.visibility = View.VISIBLE
                        expandAllMatchCount.visibility = View.GONE
                        expandAllLiveCount.text = allLiveMatchesCount.toString()
                    }
                    else -> {
                        expandAllLiveCount.text = allLiveMatchesCount.toString()
                        expandAllLiveCount.visibility = if (allLiveMatchesCount != 0) View.VISIBLE else View.INVISIBLE
                        expandAllMatchCount.text = allmatchesCount.toString()
                    }
                }
            }
            // This runs after both branches. With zero matches the row is hidden, even though
            // getItemCount still reports one item.
            root.visibility = if (allmatchesCount != 0) View.VISIBLE else View.GONE

        }

    }


}
