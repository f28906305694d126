/*
 * Wraps the shared content binding's root as a RecyclerView row and keeps the binding.
 */
package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.databinding.AdapterItemSharedContent2Binding

class LinearLayoutViewHolder(val binding: AdapterItemSharedContent2Binding) : RecyclerView.ViewHolder(
    binding.root
)
