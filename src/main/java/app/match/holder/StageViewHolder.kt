/*
 * Base holder for a stage header row. bindStage writes the category and stage names, then chooses
 * count badges and background depending on whether sorting is on. It then recolours the row for
 * highlighted stages and attaches a click listener. Everything is written into the
 * CompStageBinding passed in, so the caller decides which binding belongs to this holder.
 */
package app.match.holder

import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.ImageLoader
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.ActionClickListener
import app.databinding.CompStageBinding
import visibility.ViewVisibility

abstract class StageViewHolder(itemView: View, @JvmField val sportInterface: SportInterface) :
    RecyclerView.ViewHolder(itemView) {
    fun bindStage(
        binding: CompStageBinding,
        activeFragmentEnum: ActiveFragmentEnum,
        stage: Stage,
        sortNeeded: Boolean,
        first: Boolean
    ) {
        binding.countryLine.text = stage.categoryName
        binding.stageLine.text = stage.stageName

        if (sortNeeded) {
            // Counts live matches. With no match list the count is null, which hides the badge
            // just like a zero count.
            val matchesCount = if (stage.matches != null) (stage.matches!!.stream()
                .filter { matchV4: Match -> matchV4.isLive }
                .count()).toInt() else null
            ViewVisibility.setVisible(
                binding.liveCount,
                matchesCount != null && matchesCount != 0
            )
            binding.liveCount.text = matchesCount.toString()

            // The total-matches badge shows on every tab except LIVE. Its text is the size of the
            // stage's match list, e.g. 4 when the stage holds four matches.
            if (activeFragmentEnum !== ActiveFragmentEnum.LIVE) {
                binding.stageCount.visibility = View.VISIBLE
            } else {
                binding.stageCount.visibility = View.GONE
            }
            binding.stageCount.text = stage.matches?.size?.toString()
            ViewVisibility.setBackgroundDrawableRes(binding.root, R.drawable.white_rectangle_bg)
        } else {
            // Without sorting, the total badge loses its text but keeps its visibility, and the
            // live badge is hidden. Only the first row gets the top-rounded background.
            binding.stageCount.text = null
            ViewVisibility.setVisible(binding.liveCount, false)
            ViewVisibility.setBackgroundDrawableRes(
                binding.root,
                if (first) R.drawable.white_rectangle_bg_top else R.drawable.white_rectangle_bg
            )
        }
        // Only a highlighted value of exactly 1 switches to a black background with white text, a
        // white arrow tint and a cup icon. Any other value uses header colours and loads the
        // category's stage image.
        if (stage.highlighted == 1) {
            ViewVisibility.setBackgroundColorRes(binding.root, R.color.palette_black_00, false)
            binding.countryLine.setTextColor(binding.countryLine.context.getColor(R.color.palette_white_ff))
            binding.stageLine.setTextColor(binding.stageLine.context.getColor(R.color.palette_white_ff))
            binding.stageCount.setTextColor(binding.stageCount.context.getColor(R.color.palette_white_ff))

            // Exceptions from tinting the arrow or setting the icon are swallowed, so the rest of
            // the bind still runs.
            try {
                binding.stageArrow.setColorFilter(
                    binding.stageArrow.context.getColor(R.color.palette_white_ff),
                    PorterDuff.Mode.SRC_IN
                )
            } catch (ignored: Exception) {
            }
            try {
                binding.stageIcon.setImageDrawable(binding.stageIcon.context.getDrawable(R.drawable.ic_cup))
            } catch (ignored: Exception) {
            }
        } else {
            ViewVisibility.setBackgroundColorRes(binding.root, R.color.backgroundAdapterHeader, false)
            binding.countryLine.setTextColor(
                binding.countryLine.context.getColor(R.color.text_color_component_adapter_header)
            )
            binding.stageLine.setTextColor(
                binding.stageLine.context.getColor(R.color.text_color_component_adapter_header)
            )
            binding.stageCount.setTextColor(
                binding.stageCount.context.getColor(R.color.text_color_component_adapter_header)
            )
            try {
                binding.stageArrow.setColorFilter(
                    binding.stageArrow.context.getColor(R.color.text_color_component_adapter_header),
                    PorterDuff.Mode.SRC_IN
                )
            } catch (ignored: Exception) {
            }
            // categoryId must be non-null for stages that are not highlighted, or the !! throws.
            ImageLoader.loadStageImage(
                binding.stageIcon, stage.categoryId!!
            )
        }
        // The listener gets code 9 along with this holder and the stage.
        binding.root
            .setOnClickListener(ActionClickListener(9, this, stage))
    }
}
