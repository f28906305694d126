/*
 * Shows a list of cards, one per Event, where each card has a title and a nested RecyclerView
 * listing that event's sub-events through a MatchPlayByPlayChildAdapter. The event list, the title
 * and the team list are fixed when the adapter is built, so every card shows the same title.
 * onCreateViewHolder inflates the card and checks that its required child views exist.
 * onBindViewHolder passes the event to ViewHolder.setBinding, which attaches a fresh child adapter
 * each time a card is bound.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItemBase
import app.ui.binding.CardRecyclerBinding2 as CardRecyclerBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.Event
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.match.holder.MatchViewHolder2 as MatchViewHolder
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings

/**
 * The title and teams are shared by every row, so only the nested list differs between cards.
 */
class MatchPlayByPlayParentAdapter(private val items: ArrayList<Event>,
                                   private val title: String?,
                                   private val teams: List<Team>?,
                                   private val sportInterface: SportInterface) :
        ListItemBase() {
    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder here only ever returns this ViewHolder, and there
     * is a single view type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], title, teams)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(parent, R.layout.adapter_item_play_by_play_parent, parent, false)
        // the id of the first required child view that is missing is reported
        var missingId = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView != null) {
            missingId = com.appsflyer.R.id.title
            val titleView = ViewBindings.findChildViewById(view, com.appsflyer.R.id.title) as TextView?
            if (titleView != null) {
                // The layout's root must be a CardView, or this cast throws a ClassCastException.
                val binding = CardRecyclerBinding(view as CardView, recyclerView, titleView)
                return ViewHolder(binding, sportInterface)
            }
        }
        // This is reached only when a lookup returns null, and missingId names the view that
        // failed; for example, if the RecyclerView is found but the title is not, the title's
        // resource name is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ViewHolder(private val binding: CardRecyclerBinding, private val sportInterface: SportInterface) : MatchViewHolder(
            binding.card) {
        /**
         * A null events list clears the adapter, so a recycled card does not keep showing the
         * previous event's rows.
         */
        fun setBinding(item: Event, title: String?, teams: List<Team>?) {
            binding.title.text = title
            if (item.events != null) {
                item.let { binding.recyclerView.adapter = MatchPlayByPlayChildAdapter(
                        item.events, it.description, teams, sportInterface) }
            } else {
                binding.recyclerView.adapter = null
            }
        }
    }
}
