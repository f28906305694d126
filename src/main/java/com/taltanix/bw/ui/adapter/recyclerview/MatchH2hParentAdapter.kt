/*
 * Shows head-to-head matches grouped into sections. The outer list holds one inner list of matches
 * per section. Each row builds its header from the section's first match and hands the whole inner
 * list, plus the team id, to a nested MatchH2hChildAdapter. setItems replaces the groups and the
 * team id together and redraws the list, so callers pass both in one call. Tapping a header opens
 * the stage detail screen, using the sport taken from the SportInterface given at construction.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItemBase
import binding.AdapterItemH2hParentBinding
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.config.ImageLoader
import app.jalvedor.AppNavigator
import app.match.holder.MatchViewHolder2

class MatchH2hParentAdapter(private val sportInterface: SportInterface) : ListItemBase() {
    /**
     * One entry per header row; each inner list is the set of matches shown under that header.
     */
    private var items = arrayListOf<ArrayList<Match>>()
    /**
     * Forwarded unchanged to every child adapter; null is accepted and passed on as is.
     */
    private var teamId: String? = null


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            AdapterItemH2hParentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
            sportInterface
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], teamId)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(data: ArrayList<ArrayList<Match>>, teamId: String?) {
        this.items = data
        this.teamId = teamId
        // The list and team id are swapped wholesale, so every visible row is rebound rather than
        // diffed.
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: AdapterItemH2hParentBinding,
        private val sportInterface: SportInterface
    ) : MatchViewHolder2(binding.root) {

        fun setBinding(item: ArrayList<Match>, teamId: String?) {
            // The header text, icon and click target all come from the first match only, so the
            // header reflects that match's stage and country.
            val match = item[0]
            binding.root.setOnClickListener { onMatchClick(this, match, it) }
            binding.tvStageName.text = "${match.countryName} : ${match.stageName}"
            // Underscores become slashes, e.g. "2019_2020" is shown as "2019/2020"; a null season
            // sets null text.
            binding.tvSeason.text = match.season?.replace("_", "/")
            // A new child adapter is made on each bind, so a recycled row never keeps the previous
            // group's matches.
            binding.recyclerView.adapter = MatchH2hChildAdapter(item, teamId, sportInterface)
            ImageLoader.loadStageImage(binding.stageIcon, match.countryId!!)
        }

        companion object {
            @JvmStatic
            fun onMatchClick(holder: ViewHolder, match: Match, view: View) {
                // The sport id is read when the click happens, from the holder's SportInterface,
                // not captured at bind time.
                val sportId = holder.sportInterface.sport.id
                AppNavigator.showStageDetail(
                    match.stageId,
                    sportId,
                    match.stageName,
                    match.countryName,
                    match.countryId
                )
            }
        }
    }

}
