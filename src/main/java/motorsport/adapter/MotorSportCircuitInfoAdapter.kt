/*
 * Supplies a RecyclerView with circuit info rows built from a list of strings, and hands the
 * fragment passed in to every view holder. onCreateViewHolder gets the row view, checks that its
 * required children exist and wraps the root in a holder. onBindViewHolder passes the string at a
 * position to that holder's bind.
 */
package motorsport.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import app.diff.ItemDiffCallback
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings
import app.ui.binding.RootLayoutBinding as CircuitInfoBinding
import com.betway.scores.android.R
import com.taltanix.bw.ui.fragment.function.detail.motorsport.match.upcoming.MotorSportDetailChildInfoFragment

class MotorSportCircuitInfoAdapter(val sportInterface: MotorSportDetailChildInfoFragment) :
    ListAdapter<String, MotorSportCircuitInfoViewHolder>(ItemDiffCallback(2)) {
    /**
     * Method to create viewholder
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MotorSportCircuitInfoViewHolder {
        val widget = ViewHelpers.inflateView(viewGroup, R.layout.adapter_widget_motorsport_info_circuit, viewGroup, false)
        // missingId always names the child checked next, so a failed lookup makes the exception
        // below report that ID; for example, if bottomSpacer is found but contentLayout is not,
        // the message names contentLayout.
        var missingId = R.id.bottomSpacer
        if (ViewBindings.findChildViewById<View>(widget, R.id.bottomSpacer) != null) {
            missingId = R.id.contentLayout
            if (ViewBindings.findChildViewById<LinearLayout>(widget, R.id.contentLayout) != null) {
                val layout = widget as LinearLayout
                CircuitInfoBinding(layout)
                return MotorSportCircuitInfoViewHolder(layout, sportInterface)
            }
        }
        throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(missingId))
    }

    /**
     * Method to bind view
     */
    override fun onBindViewHolder(viewHolder: MotorSportCircuitInfoViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.bind(item)
    }
}
