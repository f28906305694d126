/*
 * Wraps a RootLayoutBinding's root as a MatchViewHolder2 row, which MotorsportListAdapter uses for
 * constructor standings, and keeps the given SportInterface.
 */
package app.race

import app.match.holder.MatchViewHolder2
import app.ui.binding.RootLayoutBinding
import com.taltanix.bw.root.data.interfaces.SportInterface

class ConstructorStandingViewHolder(
    binding: RootLayoutBinding,
    private val sportInterface: SportInterface,
) : MatchViewHolder2(binding.root) {
    fun bind(item: String) {
    }
}
