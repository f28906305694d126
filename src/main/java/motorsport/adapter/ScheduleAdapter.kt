/*
 * Creates schedule rows for a list of strings; each holder receives the row's root LinearLayout
 * and the schedule fragment.
 */
package motorsport.adapter

import androidx.viewbinding.ViewBindings
import app.diff.ItemDiffCallback
import app.viewmodel.factory.ViewHelpers
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.ui.fragment.function.detail.motorsport.match.upcoming.MotorSportDetailChildScheduleFragment
import app.notify.MultiTypeWrapper as ScheduleBinding
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class ScheduleAdapter(
    private val sportInterface: MotorSportDetailChildScheduleFragment
) : ListAdapter<String, RecyclerView.ViewHolder>(ItemDiffCallback(2)) {

    /**
     * Views are checked in the order bottomSpacer, contentLayout, errorLayout, with missingId
     * moved ahead of each lookup, so the throw names the first one absent; for example, a layout
     * lacking only errorLayout reports errorLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(parent, R.layout.adapter_widget_motorsport_schedule, parent, false)

        // Binds the layout's views, failing on the first missing one
        var missingId = R.id.bottomSpacer
        if (ViewBindings.findChildViewById<View>(view, R.id.bottomSpacer) != null) {
            missingId = R.id.contentLayout
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.contentLayout) != null) {
                missingId = R.id.errorLayout
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.errorLayout) != null) {
                    // The root must be a LinearLayout; the cast throws ClassCastException
                    // otherwise, before the holder is built.
                    val layout = view as LinearLayout
                    val binding = ScheduleBinding(19, layout)
                    return ScheduleViewHolder(layout, sportInterface)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ScheduleViewHolder
        val data = getItem(position)
    }

}
