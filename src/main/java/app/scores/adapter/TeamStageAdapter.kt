/*
 * Lists TeamStats.Stage entries for selection, inflating the same row layout as StatsGroupAdapter
 * and wrapping each row in a TeamStageViewHolder that carries the active stage. Binding marks the
 * matching row with bold text and a visible image, shows its stageName and routes clicks on the
 * title through a StatsClickListener with the key, the stage and the listener.
 */
package app.scores.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.messaging.u_2
import com.taltanix.bw.root.data.models.stats.TeamStats
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding
import com.taltanix.bw.root.wrapper.FontWrapper

import visibility.setVisible as setVisibleOrGone
import visibility.setVisibleOrInvisible
import app.ui.list.ListItemBase

import java.util.ArrayList

/**
 * Stage popup for the team stats screen. Rows show the stage name and
 * mark the stage whose id matches the active one.
 */
class TeamStageAdapter(
    private val key: String?,
    private val activeStage: TeamStats.Stage,
    private val items: ArrayList<TeamStats.Stage>,
    private val listener: StatsStageCallback
) : ListItemBase() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = u_2.s(
            LayoutInflater.from(parent.context),
            parent
        )
        // Every holder gets the same activeStage, which stays fixed for the adapter's lifetime.
        return TeamStageViewHolder(binding, activeStage)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TeamStageViewHolder
        val stage = items[position]
        val view = holder.binding
        val title = view.h as TextView
        (view.f as ImageView).setVisibleOrInvisible(stage.stageId == holder.activeStage.stageId)
        // Matching compares stageId only; season is not checked, unlike stage mode in
        // StatsGroupAdapter.
        FontWrapper.setFontCustomBold(title, stage.stageId == holder.activeStage.stageId)
        title.text = stage.stageName
        // Passes 1 as the action selector, a value distinct from the 0, 2 and 3 that
        // StatsGroupAdapter uses.
        title.setOnClickListener(StatsClickListener(holder, key, stage, listener, 1))
        (view.g as AdapterComponentDividerBinding).divider
            .setVisibleOrGone(position != items.indices.last)
    }
}
