package app.lantetix

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TrendsChildBinding

/**
 * Holds a trends market row binding; its root becomes itemView.
 */
class StreaksViewHolder2(val binding: TrendsChildBinding) : RecyclerView.ViewHolder(binding.root)
