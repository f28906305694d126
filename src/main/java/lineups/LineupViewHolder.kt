/*
 * Wraps a substitute-lineup binding and a SportInterface in a RecyclerView holder whose item view
 * is the binding's root; it adds no behavior of its own.
 */
package lineups

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.ui.binding.LineupItemBinding

internal class LineupViewHolder internal constructor(
    val binding: databinding.AdapterComponentLineupsSubstituteBinding,
    private val sportInterface: SportInterface
) :
    RecyclerView.ViewHolder(binding.root) {

}
