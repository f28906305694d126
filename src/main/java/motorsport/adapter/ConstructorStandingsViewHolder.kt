/*
 * Row holder for StandingsAdapter: keeps the LinearListBinding whose title and inner list are
 * filled on bind, and passes its root and the fragment to StageViewHolder.
 */
package motorsport.adapter

import app.ui.binding.LinearListBinding
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.motorsport.stage.MotorSportLeagueDetailChildStandingsFragment
import app.match.holder.StageViewHolder

class ConstructorStandingsViewHolder(
    val binding: LinearListBinding,
    sportInterface: MotorSportLeagueDetailChildStandingsFragment,
) : StageViewHolder(binding.root, sportInterface) {

}
