/*
 * Lists the away side's lineup players, one row each with jersey number, short name and incident
 * markers. Every holder gets the same incident list from the adapter. Each holder filters that
 * list per player through Incident's helpers to get goal and own-goal counts, a substitution flag
 * and one card icon. setBinding sets the player fields first and then the incidents. A tap on a
 * row builds a minimal Player from the lineup entry and opens the player detail screen.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItemBase
import binding.MenuViewModel
import com.betway.scores.android.R
import com.taltanix.bw.data.models.Incident
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.api.main.Player
import app.jalvedor.AppNavigator
import visibility.ViewVisibility

class MatchLineupsAwayAdapter(
    val items: List<LineupPlayer>,
    private val incidents: ArrayList<Incident>?
) :
    ListItemBase() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The whole incident list is handed to each holder at creation, so all rows read the same
        // list and filter it themselves.
        return ViewHolder(MenuViewModel.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), incidents)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(private val binding: MenuViewModel, private val incidents: ArrayList<Incident>?) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: LineupPlayer) {
            setPlayer(item)
            setIncidents(item)
        }

        private fun setIncidents(player: LineupPlayer) {
            // Narrows the match-wide incident list to this player's entries; from here on the
            // local name shadows the constructor field.
            val incidents = Incident.getIncidentsForPlayer(player, incidents)
            val countGoals = Incident.countGoals(incidents)
            val countGoalsOwn = Incident.countGoalsOwn(incidents)
            val isSubstitution = Incident.isSubstitution(incidents)
            val isCardYellow = Incident.isCardYellow(incidents)
            val isCardYellowRed = Incident.isCardYellowRed(incidents)
            val isCardRed = Incident.isCardRed(incidents)
            // Only one card is drawn, picked by severity: red beats yellow-red, which beats
            // yellow. For example, a player flagged both yellow and red gets the red icon. No card
            // gives null, which clears the image below.
            val resourceCard = when {
                isCardRed -> R.drawable.ic_incident_card_red_field
                isCardYellowRed -> R.drawable.ic_incident_card_yellow_red_field
                isCardYellow -> R.drawable.ic_incident_card_yellow_field
                else -> null
            }
            // The goal icon shows if either count is non-zero, while each counter shows only for
            // its own count; e.g. 0 goals and 1 own goal shows the icon and only the own-goal
            // counter.
            ViewVisibility.setVisible(binding.incidentGoal, countGoals != 0 || countGoalsOwn != 0)
            ViewVisibility.setVisible(binding.countGoal, countGoals != 0)
            // The text is set even when the counter is hidden, so a recycled row never keeps an
            // older count.
            binding.countGoal.text = countGoals.toString()
            ViewVisibility.setVisible(binding.countGoalOwn, countGoalsOwn != 0)
            binding.countGoalOwn.text = countGoalsOwn.toString()
            ViewVisibility.setVisible(binding.incidentCard, isCardYellow || isCardYellowRed || isCardRed)
            // Any exception thrown while loading the drawable is caught and dropped, and the
            // substitution marker below is still set.
            try {
                when {
                    // Clearing the image when there is no card keeps a recycled row from showing
                    // the previous player's card.
                    resourceCard == null -> binding.incidentCard.setImageDrawable(null)
                    resourceCard != 0 -> binding.incidentCard.setImageDrawable(
                        binding.incidentCard.context.getDrawable(
                            resourceCard
                        )
                    )
                }
            } catch (e: Exception) {
            }
            ViewVisibility.setVisible(binding.incidentSubstitution, isSubstitution)
        }

        private fun setPlayer(player: LineupPlayer) {
            // The listener is replaced on every bind so it captures the player now shown, not one
            // from an earlier bind of this row.
            binding.root.setOnClickListener { onPlayerClick(this, player, it) }
            binding.playerNumber.text = player.jerseyNumber
            binding.playerName.text = player.shortenPlayerName
        }

        /**
         * Only id and name are copied; every other field keeps whatever a fresh Player() holds.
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
                // The same fixed string is passed here as in the other lineup adapters.
                AppNavigator.showPlayerDetail(holder.getPlayer(player), "match_detail_lineups_field")
            }
        }
    }
}
