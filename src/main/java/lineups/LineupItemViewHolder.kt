/*
 * Row holder pairing a LineupItemBinding with a SportInterface; the binding's root becomes its
 * item view.
 */
package lineups

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LineupItemBinding
import com.taltanix.bw.root.data.interfaces.SportInterface

class LineupItemViewHolder(
    val binding: LineupItemBinding,
    val sportInterface: SportInterface,
) : RecyclerView.ViewHolder(binding.root)
