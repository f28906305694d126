package app.lantetix

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DispatchHolder

/**
 * Holds a DispatchHolder binding; its root becomes itemView.
 */
class StreaksViewHolder2(val binding: DispatchHolder) : RecyclerView.ViewHolder(binding.root)
