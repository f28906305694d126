/*
 * Binds one stage row. The arrow and the visibility of the nested match list follow
 * isStageExpanded, which reads the owning StageAdapter's shared expanded set and may add to it.
 * When the row is expanded, a fresh MatchesAdapter with default settings shows stage.matches, and
 * bindStageCard sets the card background and the header margin.
 */
package app.scores

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompStageBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.ActionClickListener
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import visibility.ViewVisibility

class StageViewHolder(
    val binding: CompStageBinding,
    val adapter: StageAdapter,
    val stageIndex: Int,
    val sportInterface2: SportInterface,
) : app.match.holder.StageViewHolder(
    binding.rootView as LinearLayout,
    sportInterface2,
) {
    // The first stage of the first list is expanded once by default
    fun isStageExpanded(stage: Stage): Boolean {
        // The flag lives on the adapter, so this runs once per adapter, for whichever stage is
        // checked first; later holders skip it.
        if (this.stageIndex == 0 && !this.adapter.firstStageExpanded) {
            this.adapter.firstStageExpanded = true
            this.adapter.expandedStageIds.add(stage.stageId.orEmpty())
        }
        // A null stageId never counts as expanded, even right after seeding.
        return stage.stageId != null && this.adapter.expandedStageIds.contains(stage.stageId)
    }

    public fun bindStage(stage: Stage) {
        val isExpanded = this.isStageExpanded(stage)

        if (isExpanded) {
            val ivExpandCollapse: ImageView = this.binding.stageArrow as ImageView
            val rv: RecyclerView = this.binding.recyclerView as RecyclerView

            try {
                ivExpandCollapse.setImageDrawable(ivExpandCollapse.getContext().getDrawable(R.drawable.ic_arrow_up))
            } catch (e: Exception) {
            }

            MatchDetailUtils.setVisibilityChecked(rv, "recyclerView", rv, "<this>", 0)
            rv.animation = null

            // Built anew on each expanded bind with the default active fragment and list type, so
            // its holders get SCORES and MATCHES.
            val adapter = MatchesAdapter(this.sportInterface2)
            adapter.submitList(stage.matches)
            rv.adapter = adapter
        } else {
            val ivExpandCollapse: ImageView = this.binding.stageArrow as ImageView

            try {
                ivExpandCollapse.setImageDrawable(ivExpandCollapse.getContext().getDrawable(R.drawable.ic_arrow_down))
            } catch (e: Exception) {
            }

            val rv: RecyclerView = this.binding.recyclerView as RecyclerView
            // 8 is View.GONE; while hidden, the list keeps its last adapter.
            MatchDetailUtils.setVisibilityChecked(rv, "recyclerView", rv, "<this>", 8)
        }

        val ivExpandCollapse: ImageView = this.binding.stageArrow as ImageView
        // Set again on every bind so the listener refers to the stage this recycled holder now
        // shows.
        ivExpandCollapse.setOnClickListener(ActionClickListener(6, this, stage))
    }

    public fun bindStageCard(stage: Stage) {
        val llStage: LinearLayout = this.binding.rootView as LinearLayout
        ViewVisibility.setBackgroundRes(llStage, R.drawable.background_cardview_10)
        ViewVisibility.setMarginDp(llStage, 5)
        val llCompetHeader: LinearLayout = this.binding.headerLayout as LinearLayout
        // Calling isStageExpanded here as well can seed the default expansion before bindStage
        // runs.
        ViewVisibility.setMarginDp(llCompetHeader, if (!this.isStageExpanded(stage)) 0 else 5)
    }
}
