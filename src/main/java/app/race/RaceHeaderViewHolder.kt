/*
 * Wraps the given u_2 binding, passing binding.e cast to LinearLayout to the base holder, together
 * with the sport interface.
 */
package app.race

import android.widget.LinearLayout
import app.match.holder.MatchViewHolder2
import com.google.firebase.messaging.u_2
import com.taltanix.bw.root.data.interfaces.SportInterface

class RaceHeaderViewHolder(
    val binding: u_2,
    val sportInterface: SportInterface,
) : MatchViewHolder2(binding.e as LinearLayout)
