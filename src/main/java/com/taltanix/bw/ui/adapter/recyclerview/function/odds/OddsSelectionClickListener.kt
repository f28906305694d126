/*
 * Dispatches selection clicks in odds menus and in sport and race lists by an integer type.
 * onClick casts the stored holder and item to what each type expects. Types 0 and 1 forward to the
 * two odds menu adapters. Type 2 toggles a sport in an adapter-wide expanded set and rebinds, and
 * every other value toggles a race key in the holder's expandable set.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.odds

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItemBase as BaseRecyclerAdapter
import com.taltanix.bw.data.models.odds.ApiOddsMarket
import com.taltanix.bw.data.models.odds.ApiOddsScope
import motorsport.adapter.MotorSportRacesViewHolder
import app.scores.KeyedItem
import app.scores.SportViewHolder

class OddsSelectionClickListener : View.OnClickListener {
    /**
     * 0 and 1 select the odds menu adapters and 2 the sport list; any other value takes the race
     * branch.
     */
    val type: Int
    val holder: Any?
    val item: Any?
    val position: Int

    /**
     * The two constructors take item and position in opposite order; both only store the four
     * values.
     */
    constructor(holder: RecyclerView.ViewHolder, item: Any?, position: Int, type: Int) {
        this.type = type
        this.holder = holder
        this.item = item
        this.position = position
    }

    constructor(holder: BaseRecyclerAdapter, position: Int, item: Any?, type: Int) {
        this.holder = holder
        this.item = item
        this.position = position
        this.type = type
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val holder = holder as OddsMenu1RecyclerAdapter
                //region Data
                val item = item as ApiOddsMarket
                val position = position
                //endregion
                OddsMenu1RecyclerAdapter.onItemClick(holder, position, item, view)
            }
            1 -> {
                val holder = holder as OddsMenu2RecyclerAdapter
                //region Data
                val item = item as ApiOddsScope
                val position = position
                //endregion
                OddsMenu2RecyclerAdapter.onItemClick(holder, position, item, view)
            }
            2 -> {
                val holder = holder as SportViewHolder
                //region Data
                val keyedItem = item as KeyedItem
                //endregion
                val isSelected = holder.isSportSelected(keyedItem)
                val sportId = keyedItem.sport?.id
                if (isSelected) {
                    holder.adapter.expandedSportIds.remove(sportId)
                } else {
                    holder.adapter.expandedSportIds.add(sportId ?: 0)
                }
                holder.bindSportHeader(keyedItem)
                holder.bindSport(keyedItem, position)
            }
            else -> {
                val holder = holder as MotorSportRacesViewHolder
                //region Data
                val key = item as String
                val position = position
                //endregion
                @Suppress("UNCHECKED_CAST")
                with(holder.widgetExpandableWrapper.target as HashSet<Any>) {
                    val expandedItems = this
                    // toggle the expanded state of this race
                    if (expandedItems.contains(key)) {
                        expandedItems.remove(key)
                    } else {
                        expandedItems.add(key)
                    }
                    holder.bindHeader(key)
                    holder.updateRaces(position,key)
                }
            }
        }
    }
}
