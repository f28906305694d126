/*
 * Holds the CompMatchBinding for one daily accumulator row, so the adapter can fill its views on
 * bind.
 */
package app.lantetix

import androidx.recyclerview.widget.RecyclerView
import app.log.CompMatchBinding
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildDailyAccaFragment

class DailyAccaViewHolder
    (val binding: CompMatchBinding, sportInterface: LanteTixChildDailyAccaFragment) :
    RecyclerView.ViewHolder(binding.root) {
}
