/*
 * Keeps a row binding and the active TeamStats.Stage, which TeamStageAdapter compares by stageId
 * to mark the selected row.
 */
package app.scores.adapter

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.messaging.u_2
import com.taltanix.bw.root.data.models.stats.TeamStats

class TeamStageViewHolder(
    val binding: u_2,
    val activeStage: TeamStats.Stage
) : RecyclerView.ViewHolder(binding.e as LinearLayout)
