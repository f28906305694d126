/*
 * Holds the CompMatchBinding and SportInterface for one team row, using the binding's root
 * LinearLayout as the item view.
 */
package onboarding

import android.widget.LinearLayout
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.list.holders.IncidentItemViewHolder
import app.log.CompMatchBinding

class TeamViewHolder(val binding: CompMatchBinding,
                     val sport: SportInterface) : IncidentItemViewHolder(binding.root as LinearLayout) {

    companion object {
        const val TYPE_DEFAULT = 0
    }
}
