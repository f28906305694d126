/*
 * Holds a three-text status-row binding for a single-line race row, with the sport interface.
 */
package app.race

import app.match.holder.MatchViewHolder2
import app.ui.binding.StatusRowBinding
import com.taltanix.bw.root.data.interfaces.SportInterface

class OneLineRaceViewHolder(
    val binding: StatusRowBinding,
    val sportInterface: SportInterface,
) : MatchViewHolder2(binding.rootView)
