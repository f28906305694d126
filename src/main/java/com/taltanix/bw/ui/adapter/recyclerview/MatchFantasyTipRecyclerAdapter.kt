/*
 * Shows fantasy tips as a RecyclerView list, one HTML-formatted text per row. setItems swaps in
 * the whole list and redraws it. onCreateViewHolder inflates a row and checks that both fantasyTip
 * and overGroup exist before wrapping the row in a TextLinearBinding. onBindViewHolder hands each
 * AdapterItem to ViewHolder.setBinding.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import app.ui.list.ListItemBase
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import app.ui.binding.TextLinearBinding
import java.util.ArrayList
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers

class MatchFantasyTipRecyclerAdapter : ListItemBase(
) {

    private var items = arrayListOf<AdapterItem>()

    override fun getItemCount(): Int {
        return items.size;
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        holder.setBinding(items[position])
    }

    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.adapter_item_fantasy_tip, viewGroup, false)

        // Tracks the view id that is looked up, so a missing one can be reported
        var missingId = R.id.fantasyTip
        // missingId is set before each lookup, so the exception names the first view that was not
        // found.
        val fantasyTip = ViewBindings.findChildViewById(view, R.id.fantasyTip) as TextView?
        if (fantasyTip != null) {
            missingId = R.id.overGroup
            // overGroup only has to exist; it is not kept in the binding.
            if (ViewBindings.findChildViewById(view, R.id.overGroup) as TextView? != null) {
                val binding = TextLinearBinding(view as LinearLayout, fantasyTip)
                return ViewHolder(binding)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * tip may be null or may contain HTML markup.
     */
    class AdapterItem(
        val tip: String?
    )

    class ViewHolder(
        private val binding: TextLinearBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: AdapterItem) = binding.run {
            // Flag 0 selects the legacy HTML mode; a null tip sets null text, which the TextView
            // shows as empty.
            textView.text = item.tip?.let { Html.fromHtml(it, 0) }
        }
    }
}
