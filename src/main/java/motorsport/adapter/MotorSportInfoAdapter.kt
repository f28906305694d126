/*
 * Adapts a list of strings into motorsport info rows that all share the fragment passed in.
 * Creating a holder requires the row view to contain bottomSpacer, compPractice1 to compPractice3,
 * compQualify, compRace and contentLayout, checked in that order. The first one missing aborts
 * with an exception that names it. Binding passes the string at a position to the holder.
 */
package motorsport.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import app.diff.ItemDiffCallback
import app.ui.binding.RootLayoutBinding as InfoBinding
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.taltanix.bw.ui.fragment.function.detail.motorsport.match.upcoming.MotorSportDetailChildInfoFragment

class MotorSportInfoAdapter(val sportInterface: MotorSportDetailChildInfoFragment) :
    ListAdapter<String, MotorSportInfoViewHolder>(ItemDiffCallback(2)) {
    /**
     * Method to create viewholder
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MotorSportInfoViewHolder {
        val widget = ViewHelpers.inflateView(viewGroup, R.layout.adapter_widget_motorsport_info, viewGroup, false)
        // Each nested check first moves missingId to the ID it is about to look up, so the error
        // names exactly the first absent child; only when all six are found is the root used.
        var missingId = R.id.bottomSpacer
        if (ViewBindings.findChildViewById<View>(widget, R.id.bottomSpacer) != null) {
            missingId = R.id.compPractice1
            if (ViewBindings.findChildViewById<LinearLayout>(widget, R.id.compPractice1) != null) {
                missingId = R.id.compPractice2
                if (ViewBindings.findChildViewById<LinearLayout>(widget, R.id.compPractice2) != null) {
                    missingId = R.id.compPractice3
                    if (ViewBindings.findChildViewById<LinearLayout>(widget, R.id.compPractice3) != null) {
                        missingId = R.id.compQualify
                        if (ViewBindings.findChildViewById<LinearLayout>(widget, R.id.compQualify) != null) {
                            missingId = R.id.compRace
                            if (ViewBindings.findChildViewById<LinearLayout>(widget, R.id.compRace) != null) {
                                missingId = R.id.contentLayout
                                if (ViewBindings.findChildViewById<LinearLayout>(widget, R.id.contentLayout) != null) {
                                    // The cast throws ClassCastException when the row root is not
                                    // a LinearLayout, even after every child check has passed.
                                    val layout = widget as LinearLayout
                                    InfoBinding(layout)
                                    return MotorSportInfoViewHolder(layout, sportInterface)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(missingId))
    }

    /**
     * Method to bind view
     */
    override fun onBindViewHolder(viewHolder: MotorSportInfoViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        val item = getItem(position)
        viewHolder.bind(item)
    }
}
