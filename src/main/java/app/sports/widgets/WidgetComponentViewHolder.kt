/*
 * Holds the row binding and the outer adapter, whose items the bind step reads.
 */
package app.sports.widgets

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BannerLayoutBinding

class WidgetComponentViewHolder(val binding: BannerLayoutBinding, val adapter: WidgetComponentAdapter) :
    RecyclerView.ViewHolder(binding.root as RecyclerView)
