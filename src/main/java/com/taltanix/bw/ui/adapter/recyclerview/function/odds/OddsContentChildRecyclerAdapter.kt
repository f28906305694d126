/*
 * Binds each odds row into a three-cell bookmaker card. onBindViewHolder can reverse the row's
 * values in place to suit the sport's team order. It then fills the cells from right to left,
 * putting value 0 in the third cell and value 2 in the first, and tints each cell by whether
 * JalveDorManager holds its bet id. Each filled cell's tag carries its outcome identifier, which
 * highlightOddsWhenMatchFinished later compares with the final score to bold the winning cell and
 * dim the others. Taps go through setOnClickInterface, which asks for the row to be rebound and
 * then reports the value and its column to OnClickInterface.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.odds

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.betway.scores.android.R
import com.taltanix.bw.data.enums.odds.ApiOddsOutcomeEnum
import com.taltanix.bw.data.models.odds.ApiOddsRow
import com.taltanix.bw.data.models.odds.ApiOddsValue
import com.taltanix.bw.root.data.enums.MatchOverallStatusEnum
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.wrapper.FontWrapper

import app.ui.list.ListItemBase
import app.jalvedor.HomeAwayOrder
import app.jalvedor.JalveDorManager
import app.analytics2.AppUtils
import app.ui.binding.BookmakerOddsBinding

import formatting.formattedOdds

/**
 * Binding changes the shared ApiOddsRow objects themselves: it reverses their values and sets
 * their reversed flag. Anything else holding these rows sees the new order.
 */
class OddsContentChildRecyclerAdapter(
    private val items: List<ApiOddsRow>,
    private val onClickInterface: OnClickInterface, private val sportInterface: SportInterface
) :
    ListItemBase() {

    /**
     * Computed once from the sport when the adapter is built. FIRST_HOME is the only order that
     * triggers the in-place reversal during binding.
     */
    private val teamOrder = HomeAwayOrder.getTeamOrder(sportInterface.sport)

    /**
     * Column is the value's index in the possibly reversed list, so 0 means the third cell, 1 the
     * second and 2 the first.
     */
    interface OnClickInterface {
        fun onClick(selectedOdd: ApiOddsValue, column: Int)
    }

    /**
     * Holds the binding so binding can reach every cell view directly. The cast in
     * onBindViewHolder assumes every holder came from onCreateViewHolder.
     */
    class ViewHolder(var binding: BookmakerOddsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * Fills the three cells from the row's values, then applies the finished-match highlight over
     * the colours set here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = (holder as ViewHolder).binding

        val line = binding.odds
        val odds1b = binding.odds1b
        val odds2b = binding.odds2b
        val odds3b = binding.odds3b
        val odds1a = binding.odds1a
        val odds2a = binding.odds2a
        val odds3a = binding.odds3a
        val cellOdds1 = binding.odds1
        val cellOdds2 = binding.odds2
        val cellOdds3 = binding.odds3

        // Only the last row gets the bottom-rounded card background. With 3 items, position 2 gets
        // the bottom drawable and positions 0 and 1 get the middle one.
        if (position + 1 == items.size) {
            line.background = line.context.getDrawable(R.drawable.background_cardview_10_bottom)
        } else {
            line.background = line.context.getDrawable(R.drawable.background_cardview_10_middle)
        }

        // Opens the bookmaker's homepage in a browser
        binding.bookmakerLogo.setOnClickListener(
            ActionClickListener(ActionClickListener.ACTION_OPEN_HOMEPAGE_URL, binding, item)
        )

        val values = item.values
        // The reversed flag on the model makes the reversal happen only once per row. Without it,
        // every rebind, including the one each tap triggers, would flip the order again. Rows with
        // null or empty values are never flagged.
        if (!values.isNullOrEmpty() && !item.reversed && teamOrder == TeamOrder.FIRST_HOME) {
            values.reverse()
            item.reversed = true
        }

        // These receive each value's outcome identifier and are mirrored into the cell tags, which
        // are what the finished-match highlight compares against.
        var odds1TagIdentifier: ApiOddsOutcomeEnum? = null
        var odds2TagIdentifier: ApiOddsOutcomeEnum? = null
        var odds3TagIdentifier: ApiOddsOutcomeEnum? = null

        // Visibility and text/listeners for Odd 3
        if (values != null && values.isNotEmpty()) {
            // The first value fills the third cell, so for values [a, b, c] the cells read c, b, a
            // from first to third.
            val oddFr = values[0]
            odds3TagIdentifier = oddFr.outcome?.identifier
            cellOdds3.tag = odds3TagIdentifier
            cellOdds3.visibility = View.VISIBLE
            odds3a.visibility = if (oddFr.title != null) View.VISIBLE else View.GONE
            odds3a.text = oddFr.title
            odds3b.text = oddFr.formattedOdds
            setOnClickInterface(cellOdds3, oddFr, 0, position, this)

            // Selected odds check
            cellOdds3.background = cellOdds3.context.getDrawable(
                if (JalveDorManager.containsBetId(oddFr.valueId) == true)
                    R.drawable.odds_background_selected
                else
                    R.drawable.odds_background_unselected
            )
            // containsBetId is compared with true, so a null result counts as unselected. The same
            // check picks the background above and both text colours.
            odds3a.setTextColor(
                odds3a.context.getColor(
                    if (JalveDorManager.containsBetId(oddFr.valueId) == true)
                        R.color.text_color_component_odds_gray_selected
                    else
                        R.color.text_color_component_odds_gray_unselected
                )
            )
            odds3b.setTextColor(
                odds3b.context.getColor(
                    if (JalveDorManager.containsBetId(oddFr.valueId) == true)
                        R.color.text_color_component_odds_gray_selected
                    else
                        R.color.text_color_component_odds_gray_unselected
                )
            )

        } else {
            // An empty cell has its listener cleared and its tag set to null. This stops a
            // recycled holder from firing a previous row's value or being matched by the
            // highlight.
            setOnClickInterface(cellOdds3, null, 0, position, this)
            cellOdds3.tag = null
            cellOdds3.visibility = View.GONE
        }

        // Visibility and text/listeners for Odd 2
        if (values != null && values.size > 1) {
            val oddFr = values[1]
            odds2TagIdentifier = oddFr.outcome?.identifier
            cellOdds2.tag = odds2TagIdentifier
            cellOdds2.visibility = View.VISIBLE

            odds2a.visibility = if (oddFr.title != null) View.VISIBLE else View.GONE
            odds2a.text = oddFr.title
            odds2b.text = oddFr.formattedOdds
            setOnClickInterface(cellOdds2, oddFr, 1, position, this)

            // Selected odds check
            cellOdds2.background = cellOdds2.context.getDrawable(
                if (JalveDorManager.containsBetId(oddFr.valueId) == true)
                    R.drawable.odds_background_selected
                else
                    R.drawable.odds_background_unselected
            )
            odds2a.setTextColor(
                odds2a.context.getColor(
                    if (JalveDorManager.containsBetId(oddFr.valueId) == true)
                        R.color.text_color_component_odds_gray_selected
                    else
                        R.color.text_color_component_odds_gray_unselected
                )
            )
            odds2b.setTextColor(
                odds2b.context.getColor(
                    if (JalveDorManager.containsBetId(oddFr.valueId) == true)
                        R.color.text_color_component_odds_gray_selected
                    else
                        R.color.text_color_component_odds_gray_unselected
                )
            )
        } else {
            setOnClickInterface(cellOdds2, null, 1, position, this)
            cellOdds2.tag = null
            cellOdds2.visibility = View.GONE
        }

        // Visibility and text/listeners for Odd 1
        if (values != null && values.size > 2) {
            // Only indexes 0 to 2 map to cells, so a fourth or later value is never shown.
            val oddFr = values[2]
            odds1TagIdentifier = oddFr.outcome?.identifier
            cellOdds1.tag = odds1TagIdentifier
            cellOdds1.visibility = View.VISIBLE

            odds1a.visibility = if (oddFr.title != null) View.VISIBLE else View.GONE
            odds1a.text = oddFr.title
            odds1b.text = oddFr.formattedOdds
            setOnClickInterface(cellOdds1, oddFr, 2, position, this)

            // Selected odds check
            cellOdds1.background = cellOdds1.context.getDrawable(
                if (JalveDorManager.containsBetId(oddFr.valueId) == true)
                    R.drawable.odds_background_selected
                else
                    R.drawable.odds_background_unselected
            )
            odds1a.setTextColor(
                odds1a.context.getColor(
                    if (JalveDorManager.containsBetId(oddFr.valueId) == true)
                        R.color.text_color_component_odds_gray_selected
                    else
                        R.color.text_color_component_odds_gray_unselected
                )
            )
            odds1b.setTextColor(
                odds1b.context.getColor(
                    if (JalveDorManager.containsBetId(oddFr.valueId) == true)
                        R.color.text_color_component_odds_gray_selected
                    else
                        R.color.text_color_component_odds_gray_unselected
                )
            )
        } else {
            setOnClickInterface(cellOdds1, null, 2, position, this)
            cellOdds1.tag = null
            cellOdds1.visibility = View.GONE
        }

        // Bold is reset on every bind before highlighting, because a recycled holder may still
        // carry bold text from another row's result.
        FontWrapper.setFontCustomBold(odds1a, false)
        FontWrapper.setFontCustomBold(odds1b, false)
        FontWrapper.setFontCustomBold(odds2a, false)
        FontWrapper.setFontCustomBold(odds2b, false)
        FontWrapper.setFontCustomBold(odds3a, false)
        FontWrapper.setFontCustomBold(odds3b, false)
        // This must run last, because it reads the tags set above and overrides the backgrounds
        // and colours just applied.
        highlightOddsWhenMatchFinished(binding, item)
    }

    /**
     * The position is captured at bind time, and the adapter argument is always this adapter. The
     * listener stays tied to that position until the row is rebound.
     */
    private fun setOnClickInterface(
        view: View,
        oddFr: ApiOddsValue?,
        column: Int,
        position: Int,
        adapter: OddsContentChildRecyclerAdapter
    ) {
        if (oddFr != null) {
            view.setOnClickListener {
                // This asks for this row to be rebound, so the selected or unselected background
                // and text colours are recomputed from JalveDorManager.
                adapter.notifyItemChanged(position)
                onClickInterface.onClick(oddFr, column)
            }
        } else {
            view.setOnClickListener(null)
        }
    }

    /**
     * Derives the outcome from a two-entry score and styles the cell whose tag holds that outcome.
     * It does nothing for unfinished matches, a null score or a score of any other length.
     */
    private fun highlightOddsWhenMatchFinished(binding: BookmakerOddsBinding, row: ApiOddsRow) {
        val score = row.score
        // Index 0 of the score is treated as home and index 1 as away, which is how the
        // comparisons below map to HOME and AWAY.
        if (MatchOverallStatusEnum.fromId(row.overallStatusOfMatch) == MatchOverallStatusEnum.FINISHED && score != null) {
            if (score.size == 2) {
                // For example, [2, 1] gives HOME, [0, 3] gives AWAY and [1, 1] gives DRAW.
                val matchResult = if (score[0] > score[1]) {
                    ApiOddsOutcomeEnum.HOME
                } else if (score[1] > score[0]) {
                    ApiOddsOutcomeEnum.AWAY
                } else if (score[0] == score[1]) {
                    ApiOddsOutcomeEnum.DRAW
                } else {
                    null
                }

                val odds1 = binding.odds1
                val odds2 = binding.odds2
                val odds3 = binding.odds3
                val odds1a = binding.odds1a
                val odds1b = binding.odds1b
                val odds2a = binding.odds2a
                val odds2b = binding.odds2b
                val odds3a = binding.odds3a
                val odds3b = binding.odds3b

                if (matchResult != null) {
                    // The winning cell keeps its selection background and only turns bold. The
                    // other two cells get the half background, grey titles and green odds. If no
                    // tag matches, for instance when no cell holds DRAW on a 1-1 score, the cells
                    // keep their normal styling.
                    if (matchResult == odds1.tag) {
                        FontWrapper.setFontCustomBold(odds1a, true)
                        FontWrapper.setFontCustomBold(odds1b, true)
                        odds2.background = odds2.context.getDrawable(R.drawable.odds_background_half)
                        odds3.background = odds3.context.getDrawable(R.drawable.odds_background_half)
                        odds2a.setTextColor(odds2a.context.getColor(R.color.palette_gray_2c50))
                        odds3a.setTextColor(odds3a.context.getColor(R.color.palette_gray_2c50))
                        odds2b.setTextColor(odds2b.context.getColor(R.color.palette_green_8a50))
                        odds3b.setTextColor(odds3b.context.getColor(R.color.palette_green_8a50))
                    } else if (matchResult == odds2.tag) {
                        FontWrapper.setFontCustomBold(odds2a, true)
                        FontWrapper.setFontCustomBold(odds2b, true)
                        odds1.background = odds1.context.getDrawable(R.drawable.odds_background_half)
                        odds3.background = odds3.context.getDrawable(R.drawable.odds_background_half)
                        odds1a.setTextColor(odds1a.context.getColor(R.color.palette_gray_2c50))
                        odds3a.setTextColor(odds3a.context.getColor(R.color.palette_gray_2c50))
                        odds1b.setTextColor(odds1b.context.getColor(R.color.palette_green_8a50))
                        odds3b.setTextColor(odds3b.context.getColor(R.color.palette_green_8a50))
                    } else if (matchResult == odds3.tag) {
                        FontWrapper.setFontCustomBold(odds3a, true)
                        FontWrapper.setFontCustomBold(odds3b, true)
                        odds1.background = odds1.context.getDrawable(R.drawable.odds_background_half)
                        odds2.background = odds2.context.getDrawable(R.drawable.odds_background_half)
                        odds1a.setTextColor(odds1a.context.getColor(R.color.palette_gray_2c50))
                        odds2a.setTextColor(odds2a.context.getColor(R.color.palette_gray_2c50))
                        odds1b.setTextColor(odds1b.context.getColor(R.color.palette_green_8a50))
                        odds2b.setTextColor(odds2b.context.getColor(R.color.palette_green_8a50))
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun openBookmakerHomepage(binding: BookmakerOddsBinding, item: ApiOddsRow, view: View) {
            val context = view.context
            try {
                val url = item.bookmaker?.homepageUrl
                // A null or empty URL does nothing. Otherwise the event is logged before the view
                // intent is started, so it is logged even if starting the activity then fails.
                if (!url.isNullOrEmpty()) {
                    AppUtils.logLowerCaseEvent("open_url_in_browser", url)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    // startActivity throws ActivityNotFoundException when no app can handle the
                    // URL. The catch below turns that, or any other exception here, into a silent
                    // no-op.
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                // Exception intentionally ignored
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. The inflated layout
     * is then wrapped with BookmakerOddsBinding.bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BookmakerOddsBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_odds_content_child, parent, false)
        )
        return ViewHolder(binding)
    }
}
