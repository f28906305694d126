/*
 * Holds one inflated news row and writes its string item into the row's header view on bind.
 */
package motorsport.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.betway.scores.android.R
import com.taltanix.bw.ui.fragment.detail.motorsport.stage.MotorSportLeagueDetailChildNewsFragment

/**
 * One news row: the row's text is its headline.
 */
class MotorSportNewsViewHolder(val layout: LinearLayout, val sportInterface: MotorSportLeagueDetailChildNewsFragment) : RecyclerView.ViewHolder(layout) {
    fun bind(item: String) {
        // If the layout has no header view, findViewById returns null and bind writes nothing.
        layout.findViewById<TextView>(R.id.header)?.text = item
    }
}
