/*
 * Lists stored JalveDor items as rows showing a team image, outcome, price, market and event, each
 * row with a delete button. setItems swaps in the given list and rebinds every row, and
 * ViewHolder.setBinding fills a row and wires its delete button to
 * JalveDorManager.removeJalveDorItem. Deleting does not change this adapter's list, so a row
 * disappears only when setItems is called again.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.ui.list.ListItemBase
import app.jalvedor.JalveDorManager
import app.ui.binding.JalveDorItemBinding
import app.config.ImageLoader
import com.taltanix.bw.io.room.JalveDorObject as JalveDorItem

import com.taltanix.bw.root.data.enums.Sport

class JalveDorAdapter: ListItemBase() {
    private var items: ArrayList<JalveDorItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (viewHolder as ViewHolder).setBinding(item)
    }

    fun setItems(items: ArrayList<JalveDorItem>) {
        // Keeps the caller's list object itself, not a copy.
        this.items = items

        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(JalveDorItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    class ViewHolder(private val binding: JalveDorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBinding(item: JalveDorItem) {
            val sport = Sport.fromId(item.sportId)

            ImageLoader.loadTeamImageWithPlaceholder(
                binding.teamImage,
                sport,
                item.imageUrl
            )
            // Hidden when there is no URL or the sport is tennis, even though the loader has
            // already been called for that row.
            binding.teamImage.isVisible = item.imageUrl != null && sport != Sport.TENNIS

            binding.outcomeName.text = item.outcomeName
            binding.price.text = item.price.toString()
            binding.marketName.text = item.marketName
            binding.eventName.text = item.eventName

            // Always hidden for these rows.
            binding.liveStatus.isVisible = false

            binding.betDelete.setOnClickListener { onItemClick(item, it) }
        }

        companion object {
            @JvmStatic
            fun onItemClick(item: JalveDorItem, view: View) {
                JalveDorManager.removeJalveDorItem(item, true)
            }
        }
    }
}
