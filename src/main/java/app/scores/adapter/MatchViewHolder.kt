/*
 * Holds one match row's binding and the picker fragment, typed as SportInterface, which binding
 * code asks for the current sport id; the root must be a FrameLayout.
 */
package app.scores.adapter

import android.widget.FrameLayout
import app.databinding.ResultsHeaderBinding
import app.list.holders.IncidentItemViewHolder
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.dialog.MatchDialogPickerFragment

class MatchViewHolder(
    val binding: ResultsHeaderBinding,
    sportInterface: MatchDialogPickerFragment
) : IncidentItemViewHolder(binding.root as FrameLayout) {
    val sportInterface: SportInterface = sportInterface
}
