package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ScoreHeaderBinding

/**
 * The item view is the header's extra score text, not a whole header.
 */
class SetViewHolder(val binding: ScoreHeaderBinding) : RecyclerView.ViewHolder(
    binding.extraScoreText
)
