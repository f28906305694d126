/*
 * Keeps the LineupCardBinding that ResultsAdapter reads; its root is cast to LinearLayout, so
 * another root type throws ClassCastException.
 */
package motorsport.adapter

import android.widget.LinearLayout
import app.ui.binding.LineupCardBinding
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.match.holder.StageViewHolder

class ResultsViewHolder(
    val binding: LineupCardBinding,
    sportInterface: SportInterface
) : StageViewHolder(binding.root as LinearLayout, sportInterface)
