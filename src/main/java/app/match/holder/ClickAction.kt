package app.match.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.AppNavigator
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport

/**
 * Opens the detail of the match that a row shows. status is the row's click-action code (1 in
 * progress, 2 finished, 0 otherwise); every code opens the same detail screen.
 */
class ClickAction(
    private val holder: RecyclerView.ViewHolder?,
    private val sport: Sport,
    private val match: Match?,
    private val status: Int
) : View.OnClickListener {

    constructor(sport: Sport, match: Match?) : this(null, sport, match, 0)

    override fun onClick(view: View) {
        AppNavigator.showMatchDetailFromMatch(sport, match)
    }
}
