/*
 * Renders one card of markets for a match, split into two team columns that each hold a nested
 * LanteTixMarketAdapter list. The card is shown only when match data is set and the remote config
 * value from getLanteTix is 1. The adapter owns listOfExpanded, the ids of teams whose column was
 * expanded, and gives the same list to every ViewHolder. A See more click in a holder adds the id
 * and redraws the whole adapter. HomeAwayOrder decides which side appears first.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.lantetix.LanteTixMarketAdapter
import app.jalvedor.HomeAwayOrder
import app.config.ImageLoader
import app.remoteconfig.RemoteConfigValues
import app.ui.binding.LanteTixMarketsBinding
import app.ui.list.ListItemBase
import app.viewmodel.factory.inflateView
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.taltanix.bw.data.models.lantetix.LanteTixMarkets
import com.taltanix.bw.root.data.interfaces.SportInterface
import visibility.setVisible

class WidgetLanteTixMarketsAdapter(private val sportInterface: SportInterface) : ListItemBase() {

    class ViewHolder(
        private val binding: LanteTixMarketsBinding,
        private val listOfExpanded: ArrayList<String>,
        private val sportInterface: SportInterface
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The owning adapter is passed in so See more clicks can force a full rebind. A null item
         * leaves names, ids and lists all null.
         */
        fun setBinding(item: LanteTixMarkets?, adapter: WidgetLanteTixMarketsAdapter) {
            // When isHomeFirst is false the sides are swapped, so the home column shows away data
            // and vice versa; every later step uses the swapped values.
            val home = if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) item?.home else item?.away
            val away = if (HomeAwayOrder.isHomeFirst(sportInterface.sport)) item?.away else item?.home

            // Id and name come from each side's first entry; an empty or null side gives null.
            val homeId = home?.getOrNull(0)?.teamId
            val awayId = away?.getOrNull(0)?.teamId
            binding.headerHomeTeamName.text = home?.getOrNull(0)?.teamName
            binding.headerAwayTeamName.text = away?.getOrNull(0)?.teamName

            ImageLoader.loadTeamImageBySport(
                binding.headerImageHomeTeam,
                sportInterface.sport.id,
                homeId,
                true
            )

            ImageLoader.loadTeamImageBySport(
                binding.headerImageAwayTeam,
                sportInterface.sport.id,
                awayId,
                true
            )

            // A new nested adapter is built on every bind, expanded only if this team's id was
            // recorded; a null id is never recorded, so that side stays collapsed.
            binding.homeTeamRecyclerView.adapter = LanteTixMarketAdapter(listOfExpanded.contains(homeId)).apply {
                submitList(home)
            }
            binding.awayTeamRecyclerView.adapter = LanteTixMarketAdapter(listOfExpanded.contains(awayId)).apply {
                submitList(away)
            }

            // Visible only for more than one entry while not expanded: with 3 home entries and
            // homeId unrecorded it shows, and after a click it hides.
            binding.homeTeamSeeMore.setVisible((home?.size ?: 0) > 1 && !listOfExpanded.contains(homeId))
            binding.awayTeamSeeMore.setVisible((away?.size ?: 0) > 1 && !listOfExpanded.contains(awayId))

            binding.homeTeamSeeMore.setOnClickListener {
                // Clicks with no id or for an already expanded team are ignored, which keeps
                // duplicates out of the list.
                if (!listOfExpanded.contains(homeId) && homeId != null) {
                    listOfExpanded.add(homeId)
                    adapter.notifyDataSetChanged()
                }
            }
            binding.awayTeamSeeMore.setOnClickListener {
                if (!listOfExpanded.contains(awayId) && awayId != null) {
                    listOfExpanded.add(awayId)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private var item: LanteTixMarkets? = null
    /**
     * Shared by reference with every ViewHolder and only ever added to, so a team stays expanded
     * even after new items arrive.
     */
    private var listOfExpanded = ArrayList<String>()

    fun setItems(item: LanteTixMarkets?) {
        // Null input or data equal to the current item skips the full redraw.
        if (item == null || this.item == item) return
        this.item = item
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = viewGroup.inflateView(R.layout.adapter_widget_betting_tools_markets_parent, viewGroup, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val awayTeamRecyclerView = ViewBindings.findChildViewById(view, R.id.awayTeamRecyclerView) as RecyclerView?
            ?: throw missingView(R.id.awayTeamRecyclerView)
        val awayTeamSeeMore = ViewBindings.findChildViewById(view, R.id.awayTeamSeeMore) as TextView?
            ?: throw missingView(R.id.awayTeamSeeMore)
        val headerAwayTeamName = ViewBindings.findChildViewById(view, R.id.headerAwayTeamName) as TextView?
            ?: throw missingView(R.id.headerAwayTeamName)
        val headerHomeTeamName = ViewBindings.findChildViewById(view, R.id.headerHomeTeamName) as TextView?
            ?: throw missingView(R.id.headerHomeTeamName)
        val headerImageAwayTeam = ViewBindings.findChildViewById(view, R.id.headerImageAwayTeam) as ImageView?
            ?: throw missingView(R.id.headerImageAwayTeam)
        val headerImageHomeTeam = ViewBindings.findChildViewById(view, R.id.headerImageHomeTeam) as ImageView?
            ?: throw missingView(R.id.headerImageHomeTeam)
        val homeTeamRecyclerView = ViewBindings.findChildViewById(view, R.id.homeTeamRecyclerView) as RecyclerView?
            ?: throw missingView(R.id.homeTeamRecyclerView)
        val homeTeamSeeMore = ViewBindings.findChildViewById(view, R.id.homeTeamSeeMore) as TextView?
            ?: throw missingView(R.id.homeTeamSeeMore)
        // The table name view must be present, although the binding does not keep it
        ViewBindings.findChildViewById(view, R.id.tvTableName) as TextView?
            ?: throw missingView(R.id.tvTableName)

        val binding = LanteTixMarketsBinding(
            view as CardView,
            awayTeamRecyclerView,
            awayTeamSeeMore,
            headerAwayTeamName,
            headerHomeTeamName,
            headerImageAwayTeam,
            headerImageHomeTeam,
            homeTeamRecyclerView,
            homeTeamSeeMore
        )
        return ViewHolder(binding, listOfExpanded, sportInterface)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val h = viewHolder as ViewHolder
        h.setBinding(item, this)
    }

    override fun getItemCount(): Int {
        // Only the exact value 1L enables the card; any other flag hides it even when data is
        // present.
        return if (item != null && RemoteConfigValues.getLanteTix() == 1L) {
            1
        } else 0

    }
}
