/*
 * Adapts a list of strings into news rows for the league news fragment passed in. Holder creation
 * requires bottomSpacer, then header and timeAgo as TextViews, and fails with an exception naming
 * the first one missing. Binding forwards the string at a position to the holder's bind.
 */
package motorsport.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import app.diff.ItemDiffCallback
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings
import app.ui.binding.RootLayoutBinding as NewsBinding
import com.betway.scores.android.R
import com.taltanix.bw.ui.fragment.detail.motorsport.stage.MotorSportLeagueDetailChildNewsFragment

class MotorSportNewsAdapter(val sportInterface: MotorSportLeagueDetailChildNewsFragment) :
    ListAdapter<String, MotorSportNewsViewHolder>(ItemDiffCallback(2)) {
    /**
     * Method to create viewholder
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MotorSportNewsViewHolder {
        val widget = ViewHelpers.inflateView(viewGroup, R.layout.adapter_widget_motorsport_news, viewGroup, false)
        // missingId is advanced before each lookup, so a null result reports the ID just searched;
        // if header is found but timeAgo is not, the message names timeAgo.
        var missingId = R.id.bottomSpacer
        if (ViewBindings.findChildViewById<View>(widget, R.id.bottomSpacer) != null) {
            missingId = R.id.header
            if (ViewBindings.findChildViewById<TextView>(widget, R.id.header) != null) {
                missingId = R.id.timeAgo
                if (ViewBindings.findChildViewById<TextView>(widget, R.id.timeAgo) != null) {
                    // The root must be a LinearLayout or this cast throws.
                    val layout = widget as LinearLayout
                    NewsBinding(layout)
                    return MotorSportNewsViewHolder(layout, sportInterface)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(missingId))
    }

    /**
     * Method to bind view
     */
    override fun onBindViewHolder(viewHolder: MotorSportNewsViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.bind(item)
    }
}
