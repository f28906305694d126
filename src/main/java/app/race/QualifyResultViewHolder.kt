/*
 * Wraps a SingleLinearLayoutBinding's root as a MatchViewHolder2 row, which MotorsportListAdapter
 * uses for qualifying results, and keeps the given SportInterface.
 */
package app.race

import app.match.holder.MatchViewHolder2
import app.ui.binding.SingleLinearLayoutBinding
import com.taltanix.bw.root.data.interfaces.SportInterface

class QualifyResultViewHolder(
    binding: SingleLinearLayoutBinding,
    private val sportInterface: SportInterface,
) : MatchViewHolder2(binding.root) {
    fun bind(item: String) {
    }
}
