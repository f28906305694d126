/*
 * Holds a LinearListBinding and gives its root and the standings fragment to StageViewHolder;
 * StandingsAdapter builds ConstructorStandingsViewHolder, not this class.
 */
package motorsport.adapter

import app.ui.binding.LinearListBinding
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.motorsport.stage.MotorSportLeagueDetailChildStandingsFragment
import app.match.holder.StageViewHolder

class StandingsViewHolder(
    val binding: LinearListBinding,
    sportInterface: MotorSportLeagueDetailChildStandingsFragment,
) : StageViewHolder(binding.root, sportInterface) {

}
