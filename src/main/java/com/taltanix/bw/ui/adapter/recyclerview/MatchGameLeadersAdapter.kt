/*
 * Displays one basketball game-leaders table in a RecyclerView. setItems turns a list of
 * GameLeadersGroup into a header row, one content row per group and a trailing spacer, then asks
 * the list to redraw. The single HeaderType given at construction picks which header labels and
 * which stat columns are filled, both in the header and in every content row. Row kinds travel to
 * RecyclerView as the integers in ViewType and are decoded again in onCreateViewHolder. The
 * SportInterface supplies the sport used for home/away ordering and for loading team icons.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.ui.list.ListItemBase
import app.ui.binding.AdapterGameLeadersContentBinding
import app.ui.binding.AdapterGameLeadersHeaderBinding
import app.launch.ActionBarDelegate
import app.match.holder.MatchViewHolder2
import app.config.ImageLoader
import app.jalvedor.HomeAwayOrder
import app.list.holders.PlaceholderViewHolder
import app.viewmodel.factory.ViewHelpers

import com.betway.scores.android.R
import com.taltanix.bw.data.models.child.GameLeadersGroup
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.root.data.interfaces.SportInterface

/**
 * headerType and sportInterface are fixed for the adapter's lifetime, so every row it binds uses
 * the same column layout and the same sport.
 */
class MatchGameLeadersAdapter(private val headerType: HeaderType, private val sportInterface: SportInterface) : ListItemBase() {

    /**
     * Each constant selects a table title and a subset of the four header and value columns.
     */
    enum class HeaderType { BASKETBALL_ASSISTS, BASKETBALL_POINTS, BASKETBALL_REBOUNDS }

    /**
     * data is null for the header and spacer rows and set only for content rows.
     */
    class AdapterItem(val viewType: ViewType, val data: GameLeadersGroup?)

    /**
     * Stays empty until setItems gets a non-empty list; after that it always starts with one
     * header and ends with one spacer.
     */
    private var items: ArrayList<AdapterItem> = arrayListOf()

    /**
     * value is the integer handed to RecyclerView as the view type; fromInteger turns it back into
     * the enum.
     */
    enum class ViewType(var value: Int) {
        VIEW_TYPE_HEADER(1),
        VIEW_TYPE_CONTENT(2),
        VIEW_TYPE_SPACER(90);

        companion object {
            /**
             * Linear search over the entries; any integer without a match falls back to the
             * spacer, e.g. 1 gives header, 90 gives spacer, 5 also gives spacer.
             */
            fun fromInteger(value: Int): ViewType {
                for (state in entries) {
                    if (state.value == value) {
                        return state
                    }
                }
                return VIEW_TYPE_SPACER
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The returned integer comes back as viewType in onCreateViewHolder, which is how each
     * position gets a holder of the right class.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.value
    }

    /**
     * The casts hold because onCreateViewHolder builds a HeaderViewHolder or ContentViewHolder for
     * exactly these view types; spacer rows need no binding.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (items[position].viewType) {
            ViewType.VIEW_TYPE_HEADER -> {
                (viewHolder as HeaderViewHolder).setBinding(headerType)
            }
            // position + 1 == lastIndex is true only for the last content row, because the spacer
            // sits at lastIndex; with 3 groups, items has 5 entries, lastIndex is 4 and only
            // position 3 gets the bottom background.
            ViewType.VIEW_TYPE_CONTENT -> {
                (viewHolder as ContentViewHolder).setBinding(items[position], headerType, position + 1 == items.lastIndex)
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown integers become VIEW_TYPE_SPACER, so this when always has a branch to take.
        val type = ViewType.fromInteger(viewType)
        return when (type) {
            ViewType.VIEW_TYPE_HEADER -> {
                val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_game_leaders_header, viewGroup, false)
                // Look up the header views in order, failing on the first one missing from the layout
                val header1 = ViewBindings.findChildViewById<TextView>(view, R.id.header1)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header1))
                val header2 = ViewBindings.findChildViewById<TextView>(view, R.id.header2)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header2))
                val header3 = ViewBindings.findChildViewById<TextView>(view, R.id.header3)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header3))
                val header4 = ViewBindings.findChildViewById<TextView>(view, R.id.header4)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header4))
                val headerTable = ViewBindings.findChildViewById<TextView>(view, R.id.headerTable)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.headerTable))
                // The inflated root must itself be a LinearLayout, otherwise this cast throws a
                // ClassCastException.
                val binding = AdapterGameLeadersHeaderBinding(view as LinearLayout, header1, header2, header3, header4, headerTable)
                HeaderViewHolder(binding)
            }
            ViewType.VIEW_TYPE_CONTENT -> {
                val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_game_leaders_content, viewGroup, false)
                // Look up the content views in order, failing on the first one missing from the layout
                val background = ViewBindings.findChildViewById<LinearLayout>(view, R.id.background)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.background))
                val ivTeamIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivTeamIcon)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivTeamIcon))
                val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.name))
                val value1 = ViewBindings.findChildViewById<TextView>(view, R.id.value1)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.value1))
                val value2 = ViewBindings.findChildViewById<TextView>(view, R.id.value2)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.value2))
                val value3 = ViewBindings.findChildViewById<TextView>(view, R.id.value3)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.value3))
                val value4 = ViewBindings.findChildViewById<TextView>(view, R.id.value4)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.value4))
                // The same root-type rule applies here: the content layout's root must be a
                // LinearLayout.
                val binding = AdapterGameLeadersContentBinding(view as LinearLayout, background, ivTeamIcon, name, value1, value2, value3, value4)
                ContentViewHolder(binding, sportInterface)
            }
            ViewType.VIEW_TYPE_SPACER -> {
                // The spacer row's view comes from ActionBarDelegate.inflate rather than from a
                // layout id and carries no data.
                val binding = ActionBarDelegate.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
                PlaceholderViewHolder(binding)
            }
        }
    }

    /**
     * A null or empty list is ignored: items and the displayed rows stay as they were and no
     * redraw is requested.
     */
    fun setItems(list: ArrayList<GameLeadersGroup>?) {
        if (!list.isNullOrEmpty()) {
            val sport = sportInterface.getSport()
            // When this sport uses home/away ordering and the away team goes first, reverse()
            // flips the caller's own list in place before rows are built from it.
            if (HomeAwayOrder.hasTeamOrder(sport) && HomeAwayOrder.order == TeamOrder.FIRST_AWAY) {
                list.reverse()
            }
            // A fresh list replaces the old one, so rows are never appended to an earlier result.
            items = arrayListOf()
            items.add(AdapterItem(ViewType.VIEW_TYPE_HEADER, null))
            for (group in list) {
                items.add(AdapterItem(ViewType.VIEW_TYPE_CONTENT, group))
            }
            items.add(AdapterItem(ViewType.VIEW_TYPE_SPACER, null))
            // Redraws every row, because the whole list is rebuilt at once.
            notifyDataSetChanged()
        }
    }

    /**
     * Header labels start in whatever state the layout gives them; only the columns used by the
     * header type are filled in and made visible.
     */
    class HeaderViewHolder(private val binding: AdapterGameLeadersHeaderBinding) : MatchViewHolder2(binding.root) {

        // Set View Value, and set visible
        private fun setTextField(textView: TextView, valueId: Int) {
            textView.text = textView.context.getString(valueId)
            textView.visibility = View.VISIBLE
        }

        fun setBinding(headerType: HeaderType?) {
            when (headerType) {
                // Assists fills only the title, header3 and header4; header1 and header2 keep
                // their layout state.
                HeaderType.BASKETBALL_ASSISTS -> {
                    setTextField(binding.headerTable, R.string.game_leaders_table_title_assists)
                    setTextField(binding.header3, R.string.game_leaders_row_title_ast)
                    setTextField(binding.header4, R.string.game_leaders_row_title_to)
                }
                HeaderType.BASKETBALL_POINTS -> {
                    setTextField(binding.headerTable, R.string.game_leaders_table_title_points)
                    setTextField(binding.header1, R.string.game_leaders_row_title_pts)
                    setTextField(binding.header2, R.string.game_leaders_row_title_fg)
                    setTextField(binding.header3, R.string.game_leaders_row_title_3pt)
                    setTextField(binding.header4, R.string.game_leaders_row_title_ft)
                }
                // Rebounds leaves header1 untouched and fills header2 to header4.
                HeaderType.BASKETBALL_REBOUNDS -> {
                    setTextField(binding.headerTable, R.string.game_leaders_table_title_rebounds)
                    setTextField(binding.header2, R.string.game_leaders_row_title_reb)
                    setTextField(binding.header3, R.string.game_leaders_row_title_oreb)
                    setTextField(binding.header4, R.string.game_leaders_row_title_dreb)
                }
                null -> {
                }
            }
        }
    }

    /**
     * Fills one content row; its columns line up with the header labels chosen for the same
     * HeaderType.
     */
    class ContentViewHolder(private val binding: AdapterGameLeadersContentBinding, private val sportInterface: SportInterface) : MatchViewHolder2(binding.root) {

        // Set View Value, and set visible
        private fun setTextField(textView: TextView, value: String?) {
            textView.text = value
            textView.visibility = View.VISIBLE
        }

        fun setBinding(item: AdapterItem, headerType: HeaderType?, isLastItem: Boolean) {
            // The bottom drawable is used only for the last content row; all others get the middle
            // drawable.
            binding.background.background = binding.background.context.getDrawable(if (isLastItem) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle)
            // The sport id and the group's team id pick the icon; for rows without data the team
            // id passed on is null.
            ImageLoader.loadTeamImageBySport(binding.ivTeamIcon, sportInterface.getSport().id, item.data?.teamId, true)
            setTextField(binding.name, item.data?.playerName)
            // Each branch writes to the same value columns as the matching header branch, so
            // values and labels stay aligned; columns not written keep their layout state.
            when (headerType) {
                HeaderType.BASKETBALL_ASSISTS -> {
                    setTextField(binding.value3, item.data?.stats?.ast)
                    setTextField(binding.value4, item.data?.stats?.to)
                }
                HeaderType.BASKETBALL_POINTS -> {
                    setTextField(binding.value1, item.data?.stats?.pts)
                    setTextField(binding.value2, item.data?.stats?.fg)
                    setTextField(binding.value3, item.data?.stats?.pt)
                    setTextField(binding.value4, item.data?.stats?.ft)
                }
                HeaderType.BASKETBALL_REBOUNDS -> {
                    setTextField(binding.value2, item.data?.stats?.reb)
                    setTextField(binding.value3, item.data?.stats?.oreb)
                    setTextField(binding.value4, item.data?.stats?.dreb)
                }
                null -> {
                }
            }
        }
    }
}
