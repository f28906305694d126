/*
 * Builds constructor standings cards from a list of strings: each item becomes a card title, and
 * the card's inner RecyclerView shows names through MotorsportListAdapter in mode 4.
 * onCreateViewHolder inflates the constructor standings layout, checks its views in a fixed order,
 * throws NullPointerException naming the first one missing, and otherwise builds a
 * ConstructorStandingsViewHolder and adds a divider decoration to its inner list. onBindViewHolder
 * sets the title and attaches a new inner adapter each time.
 */
package motorsport.adapter

import androidx.viewbinding.ViewBindings
import app.diff.ItemDiffCallback
import app.notify.MultiTypeWrapper
import app.ui.binding.LinearListBinding
import bindings.TitleBinding
import app.viewmodel.factory.ViewHelpers
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding
import com.taltanix.bw.ui.fragment.detail.motorsport.stage.MotorSportLeagueDetailChildStandingsFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.decoration.ListDividerDecoration
import app.race.MotorsportListAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class StandingsAdapter(
    private val sportInterface: MotorSportLeagueDetailChildStandingsFragment
) : ListAdapter<String, RecyclerView.ViewHolder>(ItemDiffCallback(2)) {

    /**
     * missingId moves ahead of each lookup, so, for example, a layout without compHeader fails
     * with a message naming compHeader.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(parent, R.layout.adapter_widget_motorsport_standings_constructor, parent, false)

        // Binds the layout's views, failing on the first missing one
        var missingId = R.id.background
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.background) != null) {
            missingId = R.id.bottomSpacer
            if (ViewBindings.findChildViewById<View>(view, R.id.bottomSpacer) != null) {
                missingId = R.id.compContent
                val contentView = ViewBindings.findChildViewById<View>(view, R.id.compContent)
                if (contentView != null) {
                    val content = MultiTypeWrapper(18, contentView as RecyclerView)
                    missingId = R.id.compDivider
                    val dividerView = ViewBindings.findChildViewById<View>(view, R.id.compDivider)
                    if (dividerView != null) {
                        AdapterComponentDividerBinding.bind(dividerView)
                        missingId = R.id.compHeader
                        val headerView = ViewBindings.findChildViewById<View>(view, R.id.compHeader)
                        if (headerView != null) {
                            val header      = TitleBinding.bind(headerView)
                            val binding     = LinearListBinding(view as LinearLayout, content, header)
                            val holder      = ConstructorStandingsViewHolder(binding, sportInterface)

                            val recyclerView    = holder.binding.listAdapterHolder.target as RecyclerView
                            val divider         = R.drawable.core_divider
                            val context         = recyclerView.context
                            // 1dp divider height
                            val height          = (1.0f * recyclerView.context.resources.displayMetrics.density).toInt()
                            val itemDecoration  = ListDividerDecoration(context, height, divider)

                            // Only add the divider once
                            if (recyclerView.itemDecorationCount == 0) {
                                // The guard checks the count of all decorations, not this one
                                // specifically, so any earlier decoration also blocks it.
                                recyclerView.addItemDecoration(itemDecoration)
                            }
                            return holder
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * index is the adapter position; getItem reads from the list last submitted.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder      = holder as ConstructorStandingsViewHolder
        val data            = this.getItem(index)
        val binding         = viewHolder.binding

        // The item string itself becomes the card's title.
        binding
            .emptyState
            .titleView
            .text   = data

        val recyclerView    = binding.listAdapterHolder.target as RecyclerView
        // Mode 4 and the fixed seven-name list are the same on every bind; only the title changes
        // per item.
        val adapter         = MotorsportListAdapter(4, viewHolder.sportInterface)
        adapter.submitList(
            listOf(
                "Max Verstappen", "Lando Norris",
                "Charles Leclerc", "Oscar Oiastri", "Carlos Sainz", "George Hamilton", "Sergio Perez"
            )
        )
        // Here visibility is set before the new adapter is attached, whereas ResultsAdapter
        // attaches first.
        MatchDetailUtils.setRecyclerVisibility(recyclerView, "recyclerView", recyclerView, "<this>", 0)
        recyclerView.adapter = adapter
    }
}
