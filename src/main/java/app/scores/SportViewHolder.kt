/*
 * Binds one sport group row whose arrow expands or collapses a nested list of stages. Expansion is
 * read from the parent SportGroupAdapter's expandedSportIds by sport id. When a row is expanded,
 * bindSport builds a fresh StageAdapter with the row index i, which StageAdapter passes on as each
 * StageViewHolder's stageIndex, so only row 0 auto-expands its first stage.
 */
package app.scores

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.p3_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsSelectionClickListener
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import com.taltanix.bw.ui.fragment.function.menu.side.tvchannels.TvChannelsChildFragment
import visibility.ViewVisibility

class SportViewHolder(
    val binding: p3_2,
    val adapter: SportGroupAdapter,
    sportInterface: TvChannelsChildFragment,
) : RecyclerView.ViewHolder(binding.e as LinearLayout) {

    val sportInterface: SportInterface = sportInterface

    /**
     * Returns false when item has no sport, so such rows always render collapsed.
     */
    public fun isSportSelected(item: KeyedItem): Boolean {
        item.sport?.let { sport ->
            val sportId = sport.id
            if (this.adapter.expandedSportIds.contains(sportId)) {
                return true
            }
        }
        return false
    }

    public fun bindSport(item: KeyedItem, i: Int) {
        if (this.isSportSelected(item)) {
            val ivExpandCollapse: ImageView = this.binding.f as ImageView
            val rv: RecyclerView = this.binding.h as RecyclerView

            // If the drawable lookup fails, the error is swallowed and the arrow keeps its
            // previous image.
            try {
                val context = ivExpandCollapse.context
                ivExpandCollapse.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_up))
            } catch (e: Exception) {
            }

            // 0 is View.VISIBLE and the 8 below is View.GONE; the collapse branch leaves the old
            // adapter on the hidden list.
            MatchDetailUtils.setVisibilityChecked(rv, "recyclerView", rv, "<this>", 0)
            rv.animation = null

            // A new adapter on every expanded bind drops the stage expansion state held by the
            // previous one, including its firstStageExpanded flag.
            val adapter = StageAdapter(i, this.sportInterface)
            adapter.submitList(item.stages)
            rv.adapter = adapter

        } else {
            val ivExpandCollapse: ImageView = this.binding.f as ImageView

            try {
                val context = ivExpandCollapse.context
                ivExpandCollapse.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_down))
            } catch (e: Exception) {
            }

            val rv: RecyclerView = this.binding.h as RecyclerView
            MatchDetailUtils.setVisibilityChecked(rv, "recyclerView", rv, "<this>", 8)
        }

        val ivExpandCollapse: ImageView = this.binding.f as ImageView
        // Set on every bind so that after recycling the listener holds the current item and index.
        ivExpandCollapse.setOnClickListener(OddsSelectionClickListener(this, item, i, 2))
    }

    public fun bindSportHeader(item: KeyedItem) {
        val llSportGroup: LinearLayout = this.binding.e as LinearLayout
        ViewVisibility.setMarginDp(llSportGroup, 10)
        val clSport: ConstraintLayout = this.binding.g as ConstraintLayout
        ViewVisibility.setBackgroundRes(clSport, R.drawable.background_cardview_10)
        // An expanded sport gets a 5dp card margin and a collapsed one gets none.
        ViewVisibility.setMarginDp(clSport, if (this.isSportSelected(item)) 5 else 0)
    }
}
