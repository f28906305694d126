package app.match.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.ImageLoader
import app.databinding.CompStageBinding
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.interfaces.SportInterface

/**
 * Base of the rows that show a stage header: country flag and name, stage name, and the stage's
 * match counts.
 */
abstract class BaseStageViewHolder(
    itemView: View,
    protected val stageSportInterface: SportInterface
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Fills the header from the stage. showCounts shows how many matches the stage holds (used
     * while it is collapsed) and, off the live screen, where every match is live, how many are
     * live; showIcon shows the stage icon.
     */
    fun bindStageHeader(
        binding: CompStageBinding,
        activeFragmentEnum: ActiveFragmentEnum,
        stage: Stage,
        showCounts: Boolean,
        showIcon: Boolean
    ) {
        ImageLoader.loadStageImage(binding.countryFlag, stage.categoryId)
        binding.countryName.text = stage.categoryName
        binding.stageName.text = stage.stageName
        val matches = stage.matches?.size ?: 0
        binding.stageCount.text = matches.toString()
        binding.stageCount.visibility = if (showCounts && matches > 0) View.VISIBLE else View.GONE
        val live = stage.matches?.count { it.isLive } ?: 0
        binding.liveCount.text = live.toString()
        binding.liveCount.visibility =
            if (showCounts && live > 0 && activeFragmentEnum != ActiveFragmentEnum.LIVE) View.VISIBLE else View.GONE
        binding.stageIcon.visibility = if (showIcon) View.VISIBLE else View.GONE
    }
}
