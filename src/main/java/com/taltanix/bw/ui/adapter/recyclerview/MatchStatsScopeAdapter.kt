/*
 * Shows match statistics as plain text rows, each with a title and one value per team. View
 * holders are built by finding the three text views one by one, failing with the name of the first
 * one that is missing.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearTripleTextBinding
import app.ui.list.ListItemBase
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import java.util.ArrayList

class MatchStatsScopeAdapter : ListItemBase() {

    private var items = ArrayList<MatchStatsScopeAdapter.AdapterItem>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_stats_scope, viewGroup, false)
        // Remembers the view id being looked up so a missing view can be reported by name.
        var id = com.appsflyer.R.id.title
        // The title id is taken from a different R class than the other two ids.
        val titleView = ViewBindings.findChildViewById(view, com.appsflyer.R.id.title) as TextView?
        if (titleView != null) {
            id = R.id.valueAway
            val valueAway = ViewBindings.findChildViewById(view, R.id.valueAway) as TextView?
            if (valueAway != null) {
                id = R.id.valueHome
                val valueHome = ViewBindings.findChildViewById(view, R.id.valueHome) as TextView?
                if (valueHome != null) {
                    // The views are passed as title, away and home. So in the binding, second
                    // holds the away value and third the home value.
                    val binding = LinearTripleTextBinding(view as LinearLayout, titleView, valueAway, valueHome)
                    return ViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ViewHolder).setBinding(items[i])
    }

    /**
     * This keeps the caller's list and redraws all rows; an empty list shows no rows.
     */
    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    class AdapterItem(
        val title: String?,
        val valueHome: String?,
        val valueAway: String?
    )

    class ViewHolder(private val binding: LinearTripleTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: AdapterItem) {
            // A null title or value shows as empty text, since every field is nullable.
            binding.first.setText(item.title)
            binding.third.setText(item.valueHome)
            binding.second.setText(item.valueAway)
        }
    }
}
