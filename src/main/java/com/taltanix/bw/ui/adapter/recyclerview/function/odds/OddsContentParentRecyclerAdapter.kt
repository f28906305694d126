/*
 * Shows one card per odds row group, each with a title, a nested list of odds rows drawn by
 * OddsContentChildRecyclerAdapter, an optional bet-return block and an optional "see all" link.
 * Callers push data through setItems, which replaces the list and redraws every card; the
 * two-argument form can also turn the bet-return block on or off, and that choice holds until it
 * is changed again. Taps on child odds go to the OnClickInterface given at construction, while the
 * see-all link posts an event on the default EventBus instead. All nested lists share one recycled
 * view pool.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.odds

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.bold
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.jalvedor.HomeAwayOrder
import app.ui.binding.OddsContentParentBinding
import app.ui.list.ListItemBase

import com.betway.scores.android.R
import com.taltanix.bw.data.models.odds.ApiOddsRowGroup
import com.taltanix.bw.data.models.odds.ApiOddsValue
import com.taltanix.bw.root.data.enums.bus.SwitchTabMatchBusEvent
import com.taltanix.bw.root.data.enums.tab.TabMatchEnum
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.data.models.BaseTeam
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding

/**
 * homeTeam and awayTeam only supply names for the bet-return sentences; showAllOddsLink and
 * sportInterface stay fixed for the adapter's whole life.
 */
class OddsContentParentRecyclerAdapter(
    private val onClickInterface: OnClickInterface,
    private val homeTeam: BaseTeam?,
    private val awayTeam: BaseTeam?,
    private val showAllOddsLink: Boolean,
    private val sportInterface: SportInterface,
) : ListItemBase() {
    /**
     * Starts false and only the two-argument setItems changes it; the value applies to every card
     * from the next bind on.
     */
    private var showBetReturn: Boolean = false
    private var items: ArrayList<ApiOddsRowGroup> = arrayListOf()
    /**
     * One pool for every child RecyclerView, so odds row views that scroll out of one group can be
     * reused by another without being inflated again.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Binds the inflated layout by hand, and every listed child view must exist, so a view id
     * dropped from item_odds_content_parent fails here when the holder is created rather than
     * later during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_odds_content_parent, parent, false)
        // Each child view is looked up in turn; the id last looked up is reported when one is missing
        var missingId = R.id.awayBetReturn
        val awayBetReturn = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.awayBetReturn) as TextView?
        if (awayBetReturn != null) {
            missingId = R.id.betReturn
            val betReturn = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.betReturn) as LinearLayout?
            if (betReturn != null) {
                missingId = R.id.betReturnDivider
                val betReturnDivider: View? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.betReturnDivider)
                if (betReturnDivider != null) {
                    val dividerBinding = AdapterComponentDividerBinding.bind(betReturnDivider)
                    missingId = R.id.homeBetReturn
                    val homeBetReturn = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.homeBetReturn) as TextView?
                    if (homeBetReturn != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.seeAllLayout
                            val seeAllLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.seeAllLayout) as LinearLayout?
                            if (seeAllLayout != null) {
                                // The title is looked up with an id from a library's R class
                                // rather than the app's own, so the layout's title view must carry
                                // that id.
                                missingId = com.appsflyer.R.id.title
                                val title = androidx.viewbinding.ViewBindings.findChildViewById(view, com.appsflyer.R.id.title) as TextView?
                                if (title != null) {
                                    return ViewHolder(
                                        OddsContentParentBinding(
                                            view as LinearLayout,
                                            awayBetReturn,
                                            betReturn,
                                            dividerBinding,
                                            homeBetReturn,
                                            recyclerView,
                                            seeAllLayout,
                                            title
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without seeAllLayout
        // reports seeAllLayout's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with((holder as ViewHolder).binding) {
            title.text = item.rowGroupTitle
            recyclerView.apply {
                // A new child adapter is built on every bind, so a reused holder never shows the
                // rows of an earlier group; rows must be non-null here or the !! throws.
                val odds = OddsContentChildRecyclerAdapter(
                    item.rows!!, object :
                        OnClickInterface,
                        OddsContentChildRecyclerAdapter.OnClickInterface {
                        // Passes each child tap to the parent's listener unchanged, itemIdx
                        // included.
                        override fun onClick(oddsValue: ApiOddsValue, itemIdx: Int) {
                            onClickInterface.onClick(oddsValue, itemIdx)
                        }
                    },
                    sportInterface
                )
                // Keeps up to 20 off-screen child rows ready before they are handed to the shared
                // pool.
                setItemViewCacheSize(20)
                layoutManager = LinearLayoutManager(context)
                setRecycledViewPool(recycledViewPool)
                adapter = odds

                // Bet returns are only shown when both sides of the first row carry one
                if (showBetReturn && !item.rows.isNullOrEmpty() && !item.rows!![0].values.isNullOrEmpty() && (item.rows!![0].homeValue?.betReturn != null && item.rows!![0].awayValue?.betReturn != null)) {
                        val ctx = root.context
                        dividerBinding.divider.visibility = View.VISIBLE
                        betReturn.visibility = View.VISIBLE
                        homeBetReturn.visibility = View.VISIBLE
                        awayBetReturn.visibility = View.VISIBLE
                        // Where HomeAwayOrder.isHomeFirst is false the sides swap, so
                        // homeBetReturn then shows the away value with the away team's name; the
                        // two text views follow display order rather than home and away roles.
                        val home = if (HomeAwayOrder.isHomeFirst(sportInterface.getSport())) {
                            item.rows!![0].homeValue?.betReturn
                        } else {
                            item.rows!![0].awayValue?.betReturn
                        }
                        // For example, with currencySymbol "$" and betPrice 10 the text reads
                        // part1, then a bold " $10 ", then part3 filled with the team name plus a
                        // space, then part4 in bold filled with the symbol and winPrice.
                        homeBetReturn.text = SpannableStringBuilder()
                            .append(ctx.getString(R.string.odds_bet_part1))
                            .bold {
                                append(" ${home?.currencySymbol}${(home?.betPrice)} ")
                            }
                            .append(
                                ctx.getString(
                                    R.string.odds_bet_part3,
                                    if (HomeAwayOrder.isHomeFirst(sportInterface.getSport())) homeTeam?.name else awayTeam?.name
                                ) + " "
                            )
                            .bold {
                                append(
                                    ctx.getString(
                                        R.string.odds_bet_part4,
                                        home?.currencySymbol,
                                        home?.winPrice
                                    )
                                )
                            }
                        // Mirrors the choice above, so each text view takes the side the other one
                        // did not.
                        val away = if (HomeAwayOrder.isHomeFirst(sportInterface.getSport())) {
                            item.rows!![0].awayValue?.betReturn
                        } else {
                            item.rows!![0].homeValue?.betReturn
                        }
                        awayBetReturn.text = SpannableStringBuilder()
                            .append(ctx.getString(R.string.odds_bet_part1))
                            .bold {
                                append(" ${away?.currencySymbol}${(away?.betPrice)} ")
                            }
                            .append(
                                ctx.getString(
                                    R.string.odds_bet_part3,
                                    if (HomeAwayOrder.isHomeFirst(sportInterface.getSport())) awayTeam?.name else homeTeam?.name
                                ) + " "
                            )
                            .bold {
                                append(
                                    ctx.getString(
                                        R.string.odds_bet_part4,
                                        away?.currencySymbol,
                                        away?.winPrice
                                    )
                                )
                            }
                    } else {
                        // All four views must be hidden again because holders are reused, and a
                        // card that showed bet returns would otherwise keep them for a group
                        // without any.
                        dividerBinding.divider.visibility = View.GONE
                        betReturn.visibility = View.GONE
                        homeBetReturn.visibility = View.GONE
                        awayBetReturn.visibility = View.GONE
                    }
            }
            seeAllLayout.visibility = if (showAllOddsLink) View.VISIBLE else View.GONE
            seeAllLayout.setOnClickListener {
                // Posts this adapter's class together with the ODDS tab, and the constructor's
                // listener is not called for this tap.
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    SwitchTabMatchBusEvent(
                        this@OddsContentParentRecyclerAdapter::class.java,
                        TabMatchEnum.ODDS
                    )
                )
            }
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear on the next
     * bind.
     */
    fun setItems(items: ArrayList<ApiOddsRowGroup>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * A null flag keeps the earlier bet-return setting and only replaces the items.
     */
    fun setItems(items: ArrayList<ApiOddsRowGroup>, showBetReturn: Boolean?) {
        if (showBetReturn != null) {
            this.showBetReturn = showBetReturn
        }
        setItems(items)
    }

    interface OnClickInterface {
        fun onClick(oddsValue: ApiOddsValue, itemIdx: Int)
    }

    /**
     * Holds the binding built in onCreateViewHolder, so binding reaches every child view without
     * further lookups.
     */
    class ViewHolder(var binding: OddsContentParentBinding) : RecyclerView.ViewHolder(binding.root)
}
