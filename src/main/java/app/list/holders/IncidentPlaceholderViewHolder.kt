package app.list.holders

import app.match.holder.IncidentViewHelper
import app.ui.binding.MatchDetailBinding2
import com.taltanix.bw.root.data.interfaces.SportInterface

class IncidentPlaceholderViewHolder(
    val binding: MatchDetailBinding2,
    val sportInterface: SportInterface
) : IncidentViewHelper(binding.rootView)
