/*
 * Wraps a banner layout binding's root as a RecyclerView row holder.
 */
package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BannerLayoutBinding

class ListItemViewHolder(val binding: BannerLayoutBinding) : RecyclerView.ViewHolder(binding.root)
