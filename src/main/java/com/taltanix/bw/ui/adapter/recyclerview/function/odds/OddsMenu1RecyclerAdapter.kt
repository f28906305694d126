/*
 * Draws a selectable list of odds markets, where each ApiOddsMarket's isSelected flag decides how
 * its row looks and lastSelectedPosition records which index to clear on the next tap. Each row
 * gets an OddsSelectionClickListener built from this adapter, the row index, the market and 0.
 * onItemClick moves the selection flag, redraws the old and new rows, and then reports the market
 * through OnClickInterface.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.odds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.OddsMenuItemBinding
import app.ui.list.ListItemBase

import com.betway.scores.android.R
import com.taltanix.bw.data.models.odds.ApiOddsMarket

class OddsMenu1RecyclerAdapter(
    private val onClickInterface: OnClickInterface,
) : ListItemBase() {
    private var items: ArrayList<ApiOddsMarket> = arrayListOf()
    /**
     * setItems resets this to 0 and leaves the supplied flags untouched, so the next tap clears
     * index 0 whatever was marked before.
     */
    private var lastSelectedPosition = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            OddsMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with((holder as ViewHolder).binding) {
            setOnClickListener(this, item, position)
            setContent(this, item)
        }
    }

    fun setItems(items: ArrayList<ApiOddsMarket>) {
        lastSelectedPosition = 0
        this.items = items
        notifyDataSetChanged()
    }

    private fun setContent(binding: OddsMenuItemBinding, item: ApiOddsMarket) {
        with(binding) {
            // Selected rows get tab_background_selected and white text, and the others get no
            // background and gray text; both branches are set because holders are reused.
            menuItem.text = item.title
            menuItem.background =
                if (item.isSelected) menuItem.context.getDrawable(
                    R.drawable.tab_background_selected
                ) else null
            menuItem.setTextColor(menuItem.context.getColor(if (item.isSelected) R.color.palette_white_ff else R.color.palette_gray_65))
        }
    }

    private fun setOnClickListener(
        binding: OddsMenuItemBinding,
        item: ApiOddsMarket,
        itemIdx: Int,
    ) {
        with(binding) {
            root.setOnClickListener(
                OddsSelectionClickListener(this@OddsMenu1RecyclerAdapter, itemIdx, item, 0)
            )
        }
    }

    companion object {
        /**
         * For example, with lastSelectedPosition at 2, a tap on index 5 clears and redraws row 2,
         * then marks and redraws row 5, then passes item 5 to the listener. Tapping the current
         * row repeats the same steps on one index and still calls the listener.
         */
        @JvmStatic
        fun onItemClick(adapter: OddsMenu1RecyclerAdapter, itemIdx: Int, item: ApiOddsMarket, view: View) {
            with(adapter) {
                items[lastSelectedPosition].isSelected = false
                notifyItemChanged(lastSelectedPosition)
                lastSelectedPosition = itemIdx
                items[itemIdx].isSelected = true
                notifyItemChanged(itemIdx)
                onClickInterface.onClick(item)
            }
        }
    }

    interface OnClickInterface {
        fun onClick(item: ApiOddsMarket)
    }

    class  ViewHolder(var binding: OddsMenuItemBinding) : RecyclerView.ViewHolder(binding.root)
}
