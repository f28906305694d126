/*
 * Holds a results header row from ResultsHeaderBinding with no binding logic of its own. Its only
 * behaviour is hiding the favourite icon when the list type is RESULTS_TEAM.
 */
package app.list.holders

import android.view.View

import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.match.holder.BaseMatchViewHolder
import app.databinding.ResultsHeaderBinding
class ResultsHeaderViewHolder constructor(
    val binding: ResultsHeaderBinding,
    activeFragmentEnum: ActiveFragmentEnum,
    matchesListType: MatchesListType,
    oddsRemoteConfig: OddsRemoteConfig,
    val sportInterface: SportInterface
) : BaseMatchViewHolder(binding.root) {

    init {
        if (matchesListType == MatchesListType.RESULTS_TEAM) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            binding.favouriteIcon.visibility = View.INVISIBLE
        }
    }
}
