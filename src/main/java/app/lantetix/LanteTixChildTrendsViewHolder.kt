/*
 * Wraps a CompHeaderBinding in a RecyclerView holder whose item view is the binding's
 * rankingItemRoot cast to CardView, so a wrong root type throws at construction.
 */
package app.lantetix

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CompHeaderBinding
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildTrendsFragment

class LanteTixChildTrendsViewHolder(
    val binding: CompHeaderBinding,
    sportInterface: LanteTixChildTrendsFragment
) : RecyclerView.ViewHolder(binding.rankingItemRoot as CardView)
