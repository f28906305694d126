/*
 * Shows one card of match insights with two rows: a notes row and a neutral-venue row, each hidden
 * unless the match has notes or a neutral venue. setItems stores the match only when at least one
 * of those rows would show, then calls notifyDataSetChanged. After that getItemCount reports one
 * item, and onBindViewHolder passes the stored match to the holder, which shows or hides each row
 * and fills in its text. onCreateViewHolder inflates the card layout and builds the binding by
 * hand, and it throws if any child view is missing.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import app.ui.list.ListItemBase
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import databinding.InsightsBinding
import visibility.ViewVisibility
import androidx.viewbinding.ViewBindings

class WidgetInsightsAdapter : ListItemBase() {
    private var item: Match? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_widget_insights, viewGroup, false)
        // Id of the first child view that could not be found
        var missingId = R.id.insightsNotesLayout
        val notesLayout = ViewBindings.findChildViewById(view, R.id.insightsNotesLayout) as LinearLayout?
        if (notesLayout != null) {
            missingId = R.id.insightsNotesText
            val notesText = ViewBindings.findChildViewById(view, R.id.insightsNotesText) as TextView?
            if (notesText != null) {
                missingId = R.id.insightsVenueLayout
                val venueLayout = ViewBindings.findChildViewById(view, R.id.insightsVenueLayout) as LinearLayout?
                if (venueLayout != null) {
                    missingId = R.id.insightsVenueText
                    val venueText = ViewBindings.findChildViewById(view, R.id.insightsVenueText) as TextView?
                    if (venueText != null) {
                        // The root is cast to CardView, so the layout root must be a CardView or
                        // this throws ClassCastException.
                        val binding = InsightsBinding(view as CardView, notesLayout, notesText, venueLayout, venueText)
                        return ViewHolder(binding)
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId then names the first lookup that failed,
        // because each id is assigned just before its lookup and later lookups are never reached.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(item: Match?) {
        // A null match, or one with no notes and no neutral venue, is ignored, and the previously
        // stored match stays shown.
        if (item != null && (item.hasNotes || item.venue?.isNeutral == true)) {
            this.item = item
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int = if (item != null) 1 else 0
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = (viewHolder as ViewHolder).setBinding(item)

    class ViewHolder(private val binding: InsightsBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun setBinding(item: Match?) {
            ViewVisibility.setVisible(binding.insightsNotesLayout, item != null && item.hasNotes)
            binding.insightsNotesText.setText(item?.getFieldNotesText())

            ViewVisibility.setVisible(binding.insightsVenueLayout, item != null && item.venue?.isNeutral == true)
            binding.insightsVenueText.setText(getVenue(item))
        }

        fun getVenue(item: Match?): String {
            var venue = item?.venue?.venueName
            var venueCity = item?.venue?.city
            // Example: name "Arena" and city "Town" give "Arena, Town"; a blank name with city
            // "Town" gives "Town"; a name with a blank city keeps just the name; both missing give
            // "". The result is then formatted into the neutral-venue string.
            if (venue != null && !venue.isBlank() && venueCity != null && !venueCity.isBlank()) {
                venue = "$venue, $venueCity"
            } else if (venue == null || venue.isBlank()) {
                venue = if (venueCity != null && !venueCity.isBlank()) venueCity else ""
            }
            return context.getString(R.string.insight_venue_neutral, venue)
        }
    }
}
