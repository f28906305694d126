/*
 * Shows one row that contains a nested button grid. The outer list holds at most the first label,
 * while the full list is kept in items and passed to the inner ComponentButtonsSubAdapter on every
 * bind.
 */
package app.sports.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.ui.binding.BannerLayoutBinding
import com.betway.scores.android.R

class WidgetComponentAdapter(val selectInterface: ButtonSelectionListener) : ListAdapter<String, WidgetComponentViewHolder>(ItemDiffCallback(2)) {

    /**
     * A null submission stores an empty list here and submits an empty outer list.
     */
    var items: List<String> = emptyList()

    override fun submitList(list: List<String>?) {
        items = list ?: emptyList()
        // A single row hosts all buttons, so only the first entry is submitted
        super.submitList(listOfNotNull(list?.firstOrNull()))
    }

    override fun onBindViewHolder(holder: WidgetComponentViewHolder, position: Int) {
        ((holder.binding.secondary as RecyclerView).adapter as ComponentButtonsSubAdapter).submitList(holder.adapter.items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetComponentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_widget_component_buttons, parent, false)
            ?: throw NullPointerException("rootView")
        val rootView = view as RecyclerView
        val holder = WidgetComponentViewHolder(BannerLayoutBinding(11, rootView, rootView), this)
        val recyclerView = holder.binding.secondary as RecyclerView
        // Each holder gets its own inner adapter once, at creation, sharing this adapter's
        // selection listener, so a rebind only resubmits labels.
        recyclerView.adapter = ComponentButtonsSubAdapter(recyclerView, selectInterface)
        return holder
    }
}
