/*
 * Pairs a row binding with a nullable player group; the row view must be a LinearLayout or
 * construction throws.
 */
package app.scores.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.u_2
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum

class StatsGroupViewHolder(
    val binding: u_2,
    val playerGroup: StatsPlayerGroupEnum?
) : RecyclerView.ViewHolder(binding.e as LinearLayout)
