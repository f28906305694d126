/*
 * Wraps a LinearLayoutBinding2's root as a MatchViewHolder2 row, which MotorsportListAdapter uses
 * for race results, and keeps the given SportInterface.
 */
package app.race

import app.match.holder.MatchViewHolder2
import app.ui.binding.LinearLayoutBinding2
import com.taltanix.bw.root.data.interfaces.SportInterface

class RaceResultViewHolder(
    binding: LinearLayoutBinding2,
    private val sportInterface: SportInterface,
) : MatchViewHolder2(binding.root) {
    fun bind(item: String) {
    }
}
