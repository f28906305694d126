/*
 * Wraps a LineupCardBinding for a value bets list row, using the binding's root as the item view.
 */
package app.lantetix

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LineupCardBinding

import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildValueBetsFragment

class ValueBetsViewHolder(
    val binding: LineupCardBinding,
    sportInterface: LanteTixChildValueBetsFragment,
) : RecyclerView.ViewHolder(binding.root)
