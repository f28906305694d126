/*
 * Holds the starting-lineup card's CompMatchBinding and keeps the fragment as a SportInterface, so
 * binding code can read the current sport through sport.
 */
package lineup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import app.log.CompMatchBinding

class LineupStartingViewHolder(val binding: CompMatchBinding, sportInterface: MatchDetailChildLineupsNewFragment): RecyclerView.ViewHolder(binding.cardView as CardView){
    val sport: SportInterface = sportInterface
}
