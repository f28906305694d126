package ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.ui.adapter.recyclerview.MatchLineupsAwayAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchLineupsHomeAdapter

/** Shows one row of the home side's formation on the lineup field, players side by side. */
fun RecyclerView.setHomeRowItems(players: ArrayList<LineupPlayer>) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    adapter = MatchLineupsHomeAdapter(players, null)
}

/** Shows one row of the away side's formation on the lineup field, players side by side. */
fun RecyclerView.setAwayRowItems(players: ArrayList<LineupPlayer>) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    adapter = MatchLineupsAwayAdapter(players, null)
}
