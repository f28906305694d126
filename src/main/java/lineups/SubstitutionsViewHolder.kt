/*
 * Wraps a substitutions row binding as a RecyclerView item, keeping the SportInterface the
 * substitutions adapter passes in.
 */
package lineups

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.root.data.interfaces.SportInterface
import databinding.AdapterComponentLineupsSubstitutionsBinding

class SubstitutionsViewHolder(
    val binding: AdapterComponentLineupsSubstitutionsBinding,
    val sportInterface: SportInterface
) : RecyclerView.ViewHolder(binding.root)
