/*
 * Placeholder incident holder that reuses the rugby incident binding and only hands its root view
 * to IncidentViewHelper; it binds no data itself.
 */
package app.list.holders

import app.match.holder.IncidentViewHelper
import com.betway.scores.android.databinding.AdapterItemMatchInfoIncidentRugbyBinding
import com.taltanix.bw.root.data.interfaces.SportInterface

class IncidentPlaceholderViewHolder(
    val binding: AdapterItemMatchInfoIncidentRugbyBinding,
    val sportInterface: SportInterface
) : IncidentViewHelper(binding.rootView)
