/*
 * Binds a Stage as an expandable header with a nested list of its matches. Expansion state is read
 * from the StagesAdapter rather than stored here. Clicks on the arrow or the name are only
 * reported to the MultiTypeHolder, and this holder redraws from the adapter's state on the next
 * bindStage call.
 */
package app.list.holders

import android.view.View

import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.drawer.MultiTypeHolder
import app.match.holder.BaseStageViewHolder
import app.scores.MatchesAdapter
import app.scores.adapter.StagesAdapter
import com.betway.scores.android.databinding.AdapterItemScoresStageBinding

class StageViewHolder constructor(
    val binding: AdapterItemScoresStageBinding,
    val activeFragmentEnum: ActiveFragmentEnum,
    private val adapter: StagesAdapter,
    private val sportInterface: SportInterface
) : BaseStageViewHolder(binding.root, sportInterface) {

    fun bindStage(stage: Stage, adapterOnClickInterface: MultiTypeHolder) {
        var isExpanded = adapter.isExpanded(stage)
        // The header receives !isExpanded, so a collapsed stage passes true.
        bindStageHeader(binding.compStage, activeFragmentEnum, stage, !isExpanded, false)
        val arrowResId = if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        // A failure loading the arrow drawable is swallowed, which keeps the previous image and
        // lets binding continue.
        try {
            binding.compStage.stageArrow.setImageDrawable(binding.compStage.stageArrow.context.getDrawable(arrowResId))
        } catch (ignored: Exception) {
        }
        binding.compStage.stageArrow.setOnClickListener { adapterOnClickInterface.onStageClicked(stage) }
        binding.compStage.stageName.setOnClickListener { adapterOnClickInterface.onStageClicked(stage) }
        val recyclerView = binding.recyclerView

        if (isExpanded) {
            recyclerView.visibility = View.VISIBLE
            // Expanding builds a new MatchesAdapter on every bind, using the stage adapter's
            // fragment and list type, and submits the stage's matches to it.
            val matchesAdapter = MatchesAdapter(
                sportInterface, adapter.activeFragment, adapter.matchesListType
            )
            matchesAdapter.submitList(stage.matches)
            recyclerView.adapter = matchesAdapter
        } else {
            recyclerView.visibility = View.GONE
            // Collapsing detaches the nested adapter as well as hiding the list.
            recyclerView.adapter = null
        }
    }
}
