/*
 * Pairs a card-with-recycler binding with the fragment, kept as a SportInterface so binding code
 * can read the current sport through sport.
 */
package lineup

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import app.ui.binding.CardRecyclerBinding

class LineupRecyclerViewHolder (val binding: CardRecyclerBinding, sportInterface: MatchDetailChildLineupsNewFragment): RecyclerView.ViewHolder(binding.cardView){
    val sport: SportInterface = sportInterface
}
