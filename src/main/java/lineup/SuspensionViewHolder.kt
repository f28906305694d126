/*
 * Holds the suspended-players card binding and exposes the fragment as a SportInterface, so
 * binding code can read its sport.
 */
package lineup

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardRecyclerBinding
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment

class SuspensionViewHolder(val binding: CardRecyclerBinding, sportInterface: MatchDetailChildLineupsNewFragment) : RecyclerView.ViewHolder(binding.root) {

    val sport: SportInterface = sportInterface
}
