/*
 * Shows one sport's stages. Every holder it creates shares its firstStageExpanded flag and
 * expandedStageIds set, which record which stages are open, and mode is passed to each holder as
 * stageIndex.
 */
package app.scores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompStageBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.diff.ItemDiffCallback

class StageAdapter(
    val mode: Int,
    val sportInterface: SportInterface,
) : ListAdapter<Stage, RecyclerView.ViewHolder>(ItemDiffCallback(1)) {
    var firstStageExpanded = false
    val expandedStageIds: LinkedHashSet<String> = LinkedHashSet()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StageViewHolder
        val stage = this.getItem(position) as Stage
        // bindStageCard runs before bindStage(stage), so the once-only default expansion in
        // isStageExpanded is already recorded when the arrow and the match list are set.
        viewHolder.bindStage(viewHolder.binding, ActiveFragmentEnum.SCORES, stage, false, true)
        viewHolder.bindStageCard(stage)
        viewHolder.bindStage(stage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = CompStageBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_item_scores_stage,
                parent,
                false
            )
        )
        return StageViewHolder(binding, this, this.mode, this.sportInterface)
    }
}
