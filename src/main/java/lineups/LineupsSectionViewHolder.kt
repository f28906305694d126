/*
 * Wraps a stadium-info layout binding as a RecyclerView row whose root is the item view, alongside
 * a SportInterface.
 */
package lineups

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.root.data.interfaces.SportInterface
import layoutbinding.AdapterComponentLineupsStadiumInfoBinding

class LineupsSectionViewHolder(
    val binding: AdapterComponentLineupsStadiumInfoBinding,
    val sportInterface: SportInterface
) : RecyclerView.ViewHolder(binding.root)
