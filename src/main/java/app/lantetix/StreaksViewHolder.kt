/*
 * Holds the StreaksBinding for one streaks row, exposing its views to the code that binds data
 * into it.
 */
package app.lantetix

import androidx.recyclerview.widget.RecyclerView
import app.focus.StreaksBinding
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildStreaksFragment

class StreaksViewHolder
    (val binding: StreaksBinding, sportInterface: LanteTixChildStreaksFragment) :
    RecyclerView.ViewHolder(binding.root) {
}
