/*
 * Renders a widget card that compares two league-table rows for the sport held by the given
 * SportInterface. setItems stores the list and triggers a refresh, after which the adapter reports
 * one item. That item's view holder inflates a card with a header, two standings rows and a
 * footer. At bind time, the sport's entry in the shared mapping decides the draw, goal-difference,
 * percentage and points column flags, and the two tables fill the rows in list order. Tapping the
 * footer posts a tab-switch event on the default EventBus naming the standings tab.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import app.ui.list.ListItemBase
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.bus.SwitchTabMatchBusEvent
import com.taltanix.bw.root.data.enums.tab.TabMatchEnum
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.data.models.base.child.LeagueTable
import com.taltanix.bw.root.wrapper.LocalizationWrapper
import app.ui.binding.CardPairBinding
import app.ui.binding.CompHeaderBinding
import app.ui.binding.StandingsRowBinding
import org.greenrobot.eventbus.EventBus
import app.viewmodel.factory.ViewHelpers
import sports.SportMappings
import androidx.viewbinding.ViewBindings
import visibility.setVisibleOrInvisible as setInvisible

/**
 * Holds one sport source for the adapter's lifetime and passes it to every view holder it creates,
 * so each card reads the sport when it is bound.
 */
class WidgetStandingsAdapter(
    private val sportInterface: SportInterface
) : ListItemBase() {

    /**
     * Stored by reference as handed to setItems, not copied, so later changes to the caller's list
     * appear on the next bind.
     */
    private var items: ArrayList<LeagueTable> = ArrayList()

    /**
     * The whole list is shown as one card, so any non-empty list gives one item. For example, a
     * list of five tables still gives a count of 1, and an empty list gives no card.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) 1 else 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items)
    }

    /**
     * A null argument is ignored and the previous list stays. A non-null one, even if empty,
     * replaces it and redraws all items.
     */
    fun setItems(items: ArrayList<LeagueTable>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    // create view holder from layout
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_widget_standings, viewGroup, false)
        // missingId is updated before each lookup, so the exception below names the first child
        // view that could not be found. For example, if compHeader exists but compTeamAway does
        // not, the message names compTeamAway.
        var missingId = R.id.compHeader
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.compHeader)
        if (headerView != null) {
            val header = CompHeaderBinding.bind(headerView)
            missingId = R.id.compTeamAway
            val teamAwayView = ViewBindings.findChildViewById<View>(view, R.id.compTeamAway)
            if (teamAwayView != null) {
                val teamAway = StandingsRowBinding.bind(teamAwayView)
                missingId = R.id.compTeamHome
                val teamHomeView = ViewBindings.findChildViewById<View>(view, R.id.compTeamHome)
                if (teamHomeView != null) {
                    val teamHome = StandingsRowBinding.bind(teamHomeView)
                    missingId = R.id.seeAllStandings
                    val footer = ViewBindings.findChildViewById(view, R.id.seeAllStandings) as TextView?
                    if (footer != null) {
                        return ViewHolder(
                            CardPairBinding(view as CardView, header, teamAway, teamHome, footer),
                            sportInterface,
                        )
                    }
                }
            }
        }
        // Reached only when one of the four child lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ViewHolder(
        private val binding: CardPairBinding,
        private val sportInterface: SportInterface
    ) : RecyclerView.ViewHolder(binding.card) {
        /**
         * Only a list of exactly two tables is drawn. Any other size returns without touching the
         * views, leaving whatever the holder showed before.
         */
        fun setBinding(items: ArrayList<LeagueTable>) {
            if (items.size == 2) {
                // which columns a sport shows is decided by its index in the shared sport mapping
                val switchMap = SportMappings.`$SwitchMap$com$taltanix$bw$root$data$enums$Sport`
                // All four flags read the same mapping entry. An entry of 2 or 3 makes the draws,
                // goal difference and points flags true; 1 makes draws and points true; 4 makes
                // goal difference and points true; 5 makes only percentage true; any other value
                // leaves all four false.
                val withDraws = when (switchMap[sportInterface.sport.ordinal]) {
                    1, 2, 3 -> true
                    else -> false
                }
                val withGoalDiff = when (switchMap[sportInterface.sport.ordinal]) {
                    2, 3, 4 -> true
                    else -> false
                }
                val withPercentage = when (switchMap[sportInterface.sport.ordinal]) {
                    5 -> true
                    else -> false
                }
                val withPoints = when (switchMap[sportInterface.sport.ordinal]) {
                    1, 2, 3, 4 -> true
                    else -> false
                }

                // column visibility
                binding.header.tvDraws.setInvisible(withDraws)
                // The header and both rows get the same flag, so each column lines up across the
                // card.
                binding.firstTeam.tvDraws.setInvisible(withDraws)
                binding.secondTeam.tvDraws.setInvisible(withDraws)
                binding.header.tvGoalDifference.setInvisible(withGoalDiff)
                binding.firstTeam.tvGoalDifference.setInvisible(withGoalDiff)
                binding.secondTeam.tvGoalDifference.setInvisible(withGoalDiff)
                binding.header.tvPercentage.setInvisible(withPercentage)
                binding.firstTeam.tvPercentage.setInvisible(withPercentage)
                binding.secondTeam.tvPercentage.setInvisible(withPercentage)
                binding.header.tvPoints.setInvisible(withPoints)
                binding.firstTeam.tvPoints.setInvisible(withPoints)
                binding.secondTeam.tvPoints.setInvisible(withPoints)

                (binding.header.tvTitle as TextView).setText(
                    LocalizationWrapper.getStandings(
                        binding.header.tvTitle.context,
                        sportInterface.sport
                    )
                )
                (binding.header.tvTitle as TextView).setAllCaps(false)

                // The first table in the list fills the top row and the second fills the bottom
                // row, in the order setItems received them.
                binding.firstTeam.tvNumber.setText(items[0].ranking)
                binding.secondTeam.tvNumber.setText(items[1].ranking)
                binding.firstTeam.tvName.setText(items[0].teamName)
                binding.secondTeam.tvName.setText(items[1].teamName)
                binding.firstTeam.tvPlayed.setText(items[0].played)
                binding.secondTeam.tvPlayed.setText(items[1].played)
                binding.firstTeam.tvWins.setText(items[0].wins)
                binding.secondTeam.tvWins.setText(items[1].wins)
                binding.firstTeam.tvDraws.setText(items[0].draws)
                binding.secondTeam.tvDraws.setText(items[1].draws)
                binding.firstTeam.tvLoss.setText(items[0].loss)
                binding.secondTeam.tvLoss.setText(items[1].loss)
                binding.firstTeam.tvGoalDifference.setText(items[0].goalDifference)
                binding.secondTeam.tvGoalDifference.setText(items[1].goalDifference)
                binding.firstTeam.tvPercentage.setText(items[0].percentage)
                binding.secondTeam.tvPercentage.setText(items[1].percentage)
                binding.firstTeam.tvPoints.setText(items[0].points)
                binding.secondTeam.tvPoints.setText(items[1].points)

                // Text, underline and listener are set again on each bind, so the newest listener
                // replaces the one from an earlier bind.
                binding.footer.apply {
                    text = LocalizationWrapper.getStandingsSeeAll(context, sportInterface.sport)
                    paint?.let { p -> p.isUnderlineText = true }
                    setOnClickListener {
                        // The event carries the holder's class as sender and STANDINGS as the
                        // requested tab. What follows depends on whichever subscriber is
                        // registered.
                        EventBus.getDefault()
                            .post(SwitchTabMatchBusEvent(this@ViewHolder.javaClass, TabMatchEnum.STANDINGS))
                    }
                }
            }
        }
    }
}
