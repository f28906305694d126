package motorsport.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.ui.fragment.function.detail.motorsport.match.upcoming.MotorSportDetailChildScheduleFragment

/**
 * One schedule row; the adapter builds it from the root layout and binds nothing into it.
 */
class ScheduleViewHolder(val layout: LinearLayout, val sportInterface: MotorSportDetailChildScheduleFragment) : RecyclerView.ViewHolder(layout) {
}
