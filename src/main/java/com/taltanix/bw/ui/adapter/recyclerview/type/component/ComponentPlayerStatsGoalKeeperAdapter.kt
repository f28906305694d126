/*
 * Shows a goalkeeper's statistics as one card in a RecyclerView, with eight figures, each made of
 * a layout row and a value text. setComponent stores a PlayerDetail.PlayerStatistics and refreshes
 * the list, and getItemCount reports one row while that object is non-null. onCreateViewHolder
 * inflates the card, checks a header and sixteen child views in a fixed order, and packs the
 * sixteen into a GoalKeeperStatsBinding. onBindViewHolder passes the stored object to the
 * ViewHolder. The ViewHolder writes each figure and sets its row's visibility flag from whether
 * the figure is present.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.widget.LinearLayout
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GoalKeeperStatsBinding
import app.ui.list.ListItemBase
import androidx.viewbinding.ViewBindings
import visibility.ViewVisibility
import app.viewmodel.factory.ViewHelpers
import com.betway.scores.android.R
import com.taltanix.bw.data.models.detail.PlayerDetail

class ComponentPlayerStatsGoalKeeperAdapter : ListItemBase() {

    /**
     * The card's only data. onBindViewHolder reads it on every bind, so a later setComponent call
     * changes what any rebind shows.
     */
    private var item: PlayerDetail.PlayerStatistics? = null

    /**
     * Stores the new statistics and triggers a full refresh. With null, getItemCount returns zero
     * and no card is shown.
     */
    fun setComponent(item: PlayerDetail.PlayerStatistics?) {
        this.item = item;
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewHelpers.inflateView(
                viewGroup, R.layout.adapter_component_player_stats_goal_keeper, viewGroup, false
        )
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.header
        // Starting from the header, each level records the id it is about to look up in missingId
        // and goes deeper only when that view is found. When a lookup returns null, control falls
        // out of every nested if to the throw with that id still set. For example, if
        // playerKeeperSavesValue is absent, missingId was set to it just before its lookup, so the
        // exception names that view. The header is only checked, never kept. A found view of the
        // wrong class fails at its nullable cast with ClassCastException instead.
        if ((ViewBindings.findChildViewById(view, R.id.header) as TextView?) != null) {
            missingId = R.id.playerCleanSheetsLayout
            val playerCleanSheetsLayout =
                    ViewBindings.findChildViewById(view, R.id.playerCleanSheetsLayout) as LinearLayout?
            if (playerCleanSheetsLayout != null) {
                // This lookup order differs from the order in which setBinding fills the rows.
                // Only error reporting depends on it: reordering the lookups changes which missing
                // id is reported first when several are absent.
                missingId = R.id.playerCleanSheetsPercentLayout
                val playerCleanSheetsPercentLayout =
                        ViewBindings.findChildViewById(view, R.id.playerCleanSheetsPercentLayout) as LinearLayout?
                if (playerCleanSheetsPercentLayout != null) {
                    missingId = R.id.playerCleanSheetsPercentValue
                    val playerCleanSheetsPercentValue =
                            ViewBindings.findChildViewById(view, R.id.playerCleanSheetsPercentValue) as TextView?
                    if (playerCleanSheetsPercentValue != null) {
                        missingId = R.id.playerCleanSheetsValue
                        val playerCleanSheetsValue =
                                ViewBindings.findChildViewById(view, R.id.playerCleanSheetsValue) as TextView?
                        if (playerCleanSheetsValue != null) {
                            missingId = R.id.playerGoalConcededLayout
                            val playerGoalConcededLayout =
                                    ViewBindings.findChildViewById(view, R.id.playerGoalConcededLayout) as LinearLayout?
                            if (playerGoalConcededLayout != null) {
                                missingId = R.id.playerGoalConcededValue
                                val playerGoalConcededValue =
                                        ViewBindings.findChildViewById(view, R.id.playerGoalConcededValue) as TextView?
                                if (playerGoalConcededValue != null) {
                                    missingId = R.id.playerKeeperSavesLayout
                                    val playerKeeperSavesLayout =
                                            ViewBindings.findChildViewById(view, R.id.playerKeeperSavesLayout) as LinearLayout?
                                    if (playerKeeperSavesLayout != null) {
                                        missingId = R.id.playerKeeperSavesValue
                                        val playerKeeperSavesValue =
                                                ViewBindings.findChildViewById(view, R.id.playerKeeperSavesValue) as TextView?
                                        if (playerKeeperSavesValue != null) {
                                            missingId = R.id.playerNoConcedingInRowLayout
                                            val playerNoConcedingInRowLayout = ViewBindings.findChildViewById(
                                                    view, R.id.playerNoConcedingInRowLayout
                                            ) as LinearLayout?
                                            if (playerNoConcedingInRowLayout != null) {
                                                missingId = R.id.playerNoConcedingInRowValue
                                                val playerNoConcedingInRowValue = ViewBindings.findChildViewById(
                                                        view, R.id.playerNoConcedingInRowValue
                                                ) as TextView?
                                                if (playerNoConcedingInRowValue != null) {
                                                    missingId = R.id.playerSavesPerGameLayout
                                                    val playerSavesPerGameLayout = ViewBindings.findChildViewById(
                                                            view, R.id.playerSavesPerGameLayout
                                                    ) as LinearLayout?
                                                    if (playerSavesPerGameLayout != null) {
                                                        missingId = R.id.playerSavesPerGameValue
                                                        val playerSavesPerGameValue = ViewBindings.findChildViewById(
                                                                view, R.id.playerSavesPerGameValue
                                                        ) as TextView?
                                                        if (playerSavesPerGameValue != null) {
                                                            missingId = R.id.playerSavesPercentageLayout
                                                            val playerSavesPercentageLayout = ViewBindings.findChildViewById(
                                                                    view, R.id.playerSavesPercentageLayout
                                                            ) as LinearLayout?
                                                            if (playerSavesPercentageLayout != null) {
                                                                missingId = R.id.playerSavesPercentageValue
                                                                val playerSavesPercentageValue = ViewBindings.findChildViewById(
                                                                        view, R.id.playerSavesPercentageValue
                                                                ) as TextView?
                                                                if (playerSavesPercentageValue != null) {
                                                                    missingId = R.id.playerTotalShotsAllowedLayout
                                                                    val playerTotalShotsAllowedLayout = ViewBindings.findChildViewById(
                                                                            view, R.id.playerTotalShotsAllowedLayout
                                                                    ) as LinearLayout?
                                                                    if (playerTotalShotsAllowedLayout != null) {
                                                                        missingId = R.id.playerTotalShotsAllowedValue
                                                                        val playerTotalShotsAllowedValue = ViewBindings.findChildViewById(
                                                                                view, R.id.playerTotalShotsAllowedValue
                                                                        ) as TextView?
                                                                        if (playerTotalShotsAllowedValue != null) {
                                                                            // GoalKeeperStatsBinding receives its seventeen
                                                                            // views by position. Apart from the root, they are
                                                                            // all LinearLayout or TextView, so swapping two
                                                                            // layouts or two values still compiles but wires
                                                                            // rows to the wrong figures. This order must stay in
                                                                            // step with the binding's parameters. The root cast
                                                                            // throws ClassCastException if the layout's root is
                                                                            // not a CardView.
                                                                            return ViewHolder(
                                                                                    GoalKeeperStatsBinding(
                                                                                            view as CardView,
                                                                                            playerCleanSheetsLayout,
                                                                                            playerCleanSheetsPercentLayout,
                                                                                            playerCleanSheetsPercentValue,
                                                                                            playerCleanSheetsValue,
                                                                                            playerGoalConcededLayout,
                                                                                            playerGoalConcededValue,
                                                                                            playerKeeperSavesLayout,
                                                                                            playerKeeperSavesValue,
                                                                                            playerNoConcedingInRowLayout,
                                                                                            playerNoConcedingInRowValue,
                                                                                            playerSavesPerGameLayout,
                                                                                            playerSavesPerGameValue,
                                                                                            playerSavesPercentageLayout,
                                                                                            playerSavesPercentageValue,
                                                                                            playerTotalShotsAllowedLayout,
                                                                                            playerTotalShotsAllowedValue
                                                                                    )
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns missingId into its
        // full resource name, so the message names the view instead of giving a bare number.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder came from this adapter's onCreateViewHolder. The position is
        // ignored because getItemCount never exceeds one.
        val holder = viewHolder as ComponentPlayerStatsGoalKeeperAdapter.ViewHolder

        holder.setBinding(item)
    }

    override fun getItemCount(): Int {
        // At most one row: the card exists exactly while item is non-null.
        return if (item != null) 1 else 0
    }

    /**
     * Holds the binding built in onCreateViewHolder, whose root card becomes the item view.
     */
    class ViewHolder(
            private val binding: GoalKeeperStatsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each of the eight figures follows the same two steps. Its layout's flag is true only
         * when the value is non-null, and the value is then written as given, with no formatting,
         * so a null item or field leaves empty text. The pairs are independent, so their order
         * here does not matter. Adding a figure takes a lookup, a binding field and a pair of
         * lines here.
         */
        fun setBinding(item: PlayerDetail.PlayerStatistics?) {
            ViewVisibility.setVisible(binding.playerCleanSheetsLayout, item?.totalCleanSheets != null)
            binding.playerCleanSheetsValue.text = item?.totalCleanSheets
            ViewVisibility.setVisible(binding.playerCleanSheetsPercentLayout, item?.totalCleanSheetsPercentage != null)
            binding.playerCleanSheetsPercentValue.text = item?.totalCleanSheetsPercentage
            ViewVisibility.setVisible(binding.playerGoalConcededLayout, item?.goalConceded != null)
            binding.playerGoalConcededValue.text = item?.goalConceded
            ViewVisibility.setVisible(binding.playerNoConcedingInRowLayout, item?.noConcedingInRow != null)
            binding.playerNoConcedingInRowValue.text = item?.noConcedingInRow
            ViewVisibility.setVisible(binding.playerSavesPercentageLayout, item?.savesPercentage != null)
            binding.playerSavesPercentageValue.text = item?.savesPercentage
            ViewVisibility.setVisible(binding.playerTotalShotsAllowedLayout, item?.totalShotsAllowed != null)
            binding.playerTotalShotsAllowedValue.text = item?.totalShotsAllowed
            ViewVisibility.setVisible(binding.playerSavesPerGameLayout, item?.savesPerGame != null)
            binding.playerSavesPerGameValue.text = item?.savesPerGame
            ViewVisibility.setVisible(binding.playerKeeperSavesLayout, item?.keeperSaves != null)
            binding.playerKeeperSavesValue.text = item?.keeperSaves
        }
    }
}
