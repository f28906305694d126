/*
 * Shows a lineup as a list of rows, each holding a player's shortened name and jersey number,
 * backed by the LineupPlayer list given to the constructor. onCreateViewHolder inflates the row
 * layout and checks that it contains both text views. onBindViewHolder hands the player at that
 * position to ViewHolder.setBinding. Tapping a row builds a Player from that row's id and name and
 * opens its detail screen through AppNavigator.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.jalvedor.AppNavigator
import app.ui.binding.LinearTextPairBinding
import app.ui.list.ListItemBase
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers

import com.betway.scores.android.R
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.api.main.Player

import markers.UnifiedTitleMarker

/**
 * The items list is kept as given, not copied, and is read on every count and bind.
 */
@UnifiedTitleMarker
class MatchLineupsHomeOldAdapter(val items: ArrayList<LineupPlayer>): ListItemBase() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from this adapter's onCreateViewHolder; a holder of
        // any other type throws ClassCastException.
        val holder = viewHolder as ViewHolder
        val data: LineupPlayer = items[position]
        holder.setBinding(data)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_lineup_home_old, viewGroup, false)
        // missingId follows the lookup in progress, so the exception names the first view the
        // layout lacks: if tvHomeName is found but tvHomeNumber is not, the message names
        // tvHomeNumber.
        var missingId = R.id.tvHomeName
        val homeName = ViewBindings.findChildViewById(view, R.id.tvHomeName) as TextView?
        if (homeName != null) {
            missingId = R.id.tvHomeNumber
            val homeNumber = ViewBindings.findChildViewById(view, R.id.tvHomeNumber) as TextView?
            if (homeNumber != null) {
                // The layout root must be a LinearLayout, or this cast throws before any holder is
                // made.
                return ViewHolder(LinearTextPairBinding(view as LinearLayout, homeName, homeNumber))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ViewHolder(private val binding: LinearTextPairBinding): RecyclerView.ViewHolder(binding.root) {
        fun setBinding(data: LineupPlayer) {
            binding.second.text = data.jerseyNumber
            binding.first.text = data.shortenPlayerName
            // The listener is replaced on each bind, so a recycled row opens the player it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener { openPlayer(it, data) }
        }

        /**
         * Only the id and the full name are copied into the new Player.
         */
        private fun getPlayer(data: LineupPlayer): Player {
            val player = Player()
            player.playerId = data.playerId
            player.playerName = data.playerName
            return player
        }

        fun openPlayer(view: View, data: LineupPlayer) {
            AppNavigator.showPlayerDetail(getPlayer(data), "match_detail_lineups_field")
        }
    }

}
