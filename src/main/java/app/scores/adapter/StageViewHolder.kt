/*
 * Keeps a row binding and the active Stage, so StatsGroupAdapter can mark the row that matches on
 * both stageId and season.
 */
package app.scores.adapter

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.messaging.u_2
import com.taltanix.bw.data.models.api.main.Stage

class StageViewHolder(
    val binding: u_2,
    val activeStage: Stage
) : RecyclerView.ViewHolder(binding.e as LinearLayout)
