package motorsport.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.ui.fragment.function.detail.motorsport.match.upcoming.MotorSportDetailChildInfoFragment

/**
 * One event's session blocks; the row is keyed by a plain string and carries no further fields, so binding only records which row the holder shows.
 */
class MotorSportInfoViewHolder(val layout: LinearLayout, val sportInterface: MotorSportDetailChildInfoFragment) : RecyclerView.ViewHolder(layout) {
    var item: String? = null
        private set

    fun bind(item: String) {
        this.item = item
    }
}
