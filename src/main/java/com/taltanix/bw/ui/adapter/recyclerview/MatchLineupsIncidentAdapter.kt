/*
 * Shows a list of incident icons, one for each Int code in items, inside a row of the lineup
 * table. Each row's layout must contain an ImageView with the id incident. On bind, the code and
 * the current sport are passed to MatchViewBindings.setIncidentIcon, which sets that icon.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.config.MatchViewBindings
import app.match.holder.MatchViewHolder2
import app.ui.binding.LinearIconBinding
import app.ui.list.ListItemBase
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers

import com.betway.scores.android.R
import com.taltanix.bw.root.data.interfaces.SportInterface

class MatchLineupsIncidentAdapter(
    private val items: ArrayList<Int>,
    private val sportInterface: SportInterface
) : ListItemBase() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        holder.setBinding(items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_lineups_incident, viewGroup, false)
        // The layout is checked as soon as it is inflated: if the incident view is missing, a
        // NullPointerException naming that id is thrown instead of a holder being bound with a
        // null icon.
        val icon = ViewBindings.findChildViewById(view, R.id.incident) as ImageView?
        if (icon == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.incident)
            )
        }
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        val binding = LinearIconBinding(view as LinearLayout, icon)
        return ViewHolder(binding, sportInterface)
    }

    class ViewHolder(
        private val binding: LinearIconBinding,
        private val sportInterface: SportInterface
    ) : MatchViewHolder2(binding.root) {
        fun setBinding(data: Int) {
            // The icon depends on both the code and the sport, and the sport is read from
            // sportInterface on every bind.
            MatchViewBindings.setIncidentIcon(
                binding.icon,
                sportInterface.sport,
                data
            )
        }
    }
}
