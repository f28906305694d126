package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.databinding.AdapterItemSharedTitleCardBinding

/**
 * The item view is the title card's text view.
 */
class SetViewHolder(val binding: AdapterItemSharedTitleCardBinding) : RecyclerView.ViewHolder(
    binding.root
)
