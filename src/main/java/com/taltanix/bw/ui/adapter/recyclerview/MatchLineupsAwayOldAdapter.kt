/*
 * Lists the away side's lineup players as simple rows of jersey number and short name, with no
 * incident markers. The adapter gets its list at construction and has no method to replace it.
 * Each bind reads the list directly by position. Tapping a row turns the lineup entry into a
 * minimal Player with only id and name and opens the player detail screen.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItemBase
import binding.SlotStack
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.api.main.Player
import markers.UnifiedTitleMarker
import app.jalvedor.AppNavigator

@UnifiedTitleMarker
class MatchLineupsAwayOldAdapter(val items: ArrayList<LineupPlayer>) :
    ListItemBase() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(SlotStack.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(private val binding: SlotStack) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: LineupPlayer) {
            binding.number.text = item.jerseyNumber
            binding.name.text = item.shortenPlayerName
            // Set on each bind so the click uses the player currently shown in this recycled row.
            binding.root.setOnClickListener { onPlayerClick(this, item, it) }
        }

        /**
         * A fresh Player with only the id and name copied over; other fields are left at their
         * defaults.
         */
        private fun getPlayer(player: LineupPlayer): Player {
            return Player().apply {
                playerId = player.playerId
                playerName = player.playerName
            }
        }

        companion object {
            @JvmStatic
            fun onPlayerClick(holder: ViewHolder, player: LineupPlayer, view: View) {
                AppNavigator.showPlayerDetail(holder.getPlayer(player), "match_detail_lineups_field")
            }
        }
    }
}
