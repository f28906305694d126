/*
 * Wraps a card-rooted list row binding and keeps the lineups fragment it receives as the row's
 * sport source, exposed through the SportInterface type.
 */
package lineup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LineupCardBinding
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment

class LineupCardViewHolder(val binding: LineupCardBinding, sportInterface: MatchDetailChildLineupsNewFragment) :
    RecyclerView.ViewHolder(binding.root as CardView) {
    val sport: SportInterface = sportInterface
}
