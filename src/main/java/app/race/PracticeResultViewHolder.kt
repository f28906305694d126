/*
 * Wraps a LinearLayoutBinding's root as a MatchViewHolder2 row, which MotorsportListAdapter uses
 * for practice results, and keeps the given SportInterface.
 */
package app.race

import app.match.holder.MatchViewHolder2
import app.ui.binding.LinearLayoutBinding
import com.taltanix.bw.root.data.interfaces.SportInterface

class PracticeResultViewHolder(
    binding: LinearLayoutBinding,
    private val sportInterface: SportInterface,
) : MatchViewHolder2(binding.root) {
    fun bind(item: String) {
    }
}
