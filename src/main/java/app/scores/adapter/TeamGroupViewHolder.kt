/*
 * Wraps a row binding and the active team group, so StatsGroupAdapter can highlight the matching
 * row. A null group marks none.
 */
package app.scores.adapter

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.messaging.u_2
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum

class TeamGroupViewHolder(
    val binding: u_2,
    val group: StatsTeamGroupEnum?
) : RecyclerView.ViewHolder(binding.e as LinearLayout)
