/*
 * Shows a row of text buttons in a grid with one column per label, highlighting the one at
 * selectedIndex. submitList resizes the grid before handing the list to ListAdapter. Each bind
 * styles a row by comparing its position with the selection, read through the holder's adapter.
 * Clicks are forwarded with the view and position to the listener.
 */
package app.sports.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.ui.binding.ComponentButtonsBinding
import visibility.setBackgroundColorRes
import com.betway.scores.android.R
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

class ComponentButtonsSubAdapter(
    val recyclerView: RecyclerView,
    val selectInterface: ButtonSelectionListener,
) : ListAdapter<String, SubButtonsViewHolder>(ItemDiffCallback(2)) {

    /**
     * Starts at 0, so the first button is highlighted; changing it does not rebind rows by itself.
     */
    var selectedIndex: Int = 0

    override fun submitList(list: List<String>?) {
        val listCount = list?.count()
        // One grid column per button
        when {
            // For three labels the grid gets three columns; a null or empty list keeps the current
            // layout manager.
            listCount != null && listCount > 0 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, listCount)
        }
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: SubButtonsViewHolder, position: Int) {
        val item = getItem(position)
        holder.adapter.selectedIndex.let { selectedIndex ->
            val selected = selectedIndex == position
            holder.binding.root.apply {
                // The position is captured at bind time, so the listener gets the index the row
                // had when it was last bound.
                setOnClickListener { holder.selectInterface.select(it, position) }
                if (selected) setBackgroundColorRes(R.color.component_buttons_background_selected, true) else setBackgroundColor(android.graphics.Color.TRANSPARENT)
                text = item
                MatchDetailUtils.applyBoldFont(this, "getRoot(...)", selected, FontWrapper, this)
                MatchDetailUtils.applyTextColor(
                    this,
                    "<this>",
                    this,
                    "<this>",
                    if (selected) R.color.component_buttons_text_color_selected else R.color.component_buttons_text_color_unselected
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubButtonsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_sub_component_buttons, parent, false)
            ?: throw NullPointerException("rootView")
        return SubButtonsViewHolder(ComponentButtonsBinding(view as TextView), this, selectInterface)
    }
}
