/*
 * Holds the injured card's recycler binding and keeps the fragment as a SportInterface so binding
 * can read the current sport.
 */
package lineup

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import app.ui.binding.CardRecyclerBinding

class LineupInjuredViewHolder (val binding: CardRecyclerBinding, sportInterface: MatchDetailChildLineupsNewFragment): RecyclerView.ViewHolder(binding.cardView){
    val sport: SportInterface = sportInterface
}
