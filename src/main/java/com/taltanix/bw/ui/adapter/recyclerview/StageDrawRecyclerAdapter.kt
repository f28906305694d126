/*
 * Shows a list of draw rows, each built from one Item that holds a group of events, a row type and
 * which right arrow to use. setItems swaps in the caller's list and two adapter-wide arrow flags,
 * then asks for a full refresh. onCreateViewHolder inflates a layout for each row type and
 * resolves every child view, throwing with the resource name of the first one it cannot find.
 * onBindViewHolder passes top and bottom rows to their holders, which fill up to seven score slots
 * and pick winners using the companion helpers, reading team ids from the first event's first two
 * teams. Taps on a row open match detail or a picker, and taps on the arrows pass the row's event
 * list to the NavigationInterface given to the constructor.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItemBase
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.LogoListEnum
import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.ui.binding.BottomDrawBinding
import app.ui.binding.SetScoreBinding
import app.ui.binding.TopDrawBinding
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers
import app.match.holder.MatchViewHolder2
import java.io.Serializable
import app.log.CommonHelpers
import app.jalvedor.AppNavigator
import app.list.holders.IncidentItemViewHolder
import visibility.ViewVisibility

/**
 * The navigationInterface given here is handed to every top and bottom holder the adapter creates,
 * so all arrow taps in the list reach this one object.
 */
class StageDrawRecyclerAdapter(
    private val navigationInterface: NavigationInterface
) : ListItemBase() {
    /**
     * The int value links getItemViewType to onCreateViewHolder: a row's Type is turned into its
     * value for RecyclerView and mapped back by fromInteger when the holder is created.
     */
    enum class Type(val value: Int) : Serializable {
        VIEW_TYPE_EVENT_TOP(1),
        VIEW_TYPE_EVENT_BOTTOM(2),
        VIEW_TYPE_SPACER(3);

        companion object {
            /**
             * Linear search over the three constants; any int that matches none of 1, 2 or 3 gives
             * null, which onCreateViewHolder handles with the null-layout holder.
             */
            fun fromInteger(value: Int) = Type.values().find { it.value == value }
        }
    }

    /**
     * Decides which of a row's two right arrows may be visible. Both arrows call moveRight with
     * the same argument, so this choice only affects which icon is shown.
     */
    enum class RightArrow(val value: Int) : Serializable {
        ONE(1), TWO(2);
    }

    /**
     * events may be null. The holders read it through safe calls when binding, but the row tap
     * handler uses !! on it, so a null list throws when the row is tapped.
     */
    class Item(val events: ArrayList<Event>?, val type: Type, val rightArrow: RightArrow)

    /**
     * Both callbacks get the tapped row's events reference exactly as stored in its Item,
     * including null.
     */
    interface NavigationInterface {
        fun moveLeft(events: ArrayList<Event>?)
        fun moveRight(events: ArrayList<Event>?)
    }

    /**
     * Holds the list object the caller passed to setItems, not a copy, so the caller and the
     * adapter share the same list.
     */
    private var items = ArrayList<Item>()
    /**
     * Read by every top and bottom row on bind; it is only changed together with the list in
     * setItems, so each row always reflects the flags from the latest accepted call.
     */
    private var showLeftNavigation = false
    /**
     * Combined with each Item's rightArrow, so at most one right arrow per row is visible, and
     * none when this is false.
     */
    private var showRightNavigation = false
    /**
     * Assigned only in setItems, and always to NOTHING there.
     */
    private lateinit var logoListEnum: LogoListEnum

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns 1, 2 or 3 from the row's Type; onCreateViewHolder maps that number back with
     * Type.fromInteger.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.value
    }

    /**
     * The casts hold because onCreateViewHolder builds its holder from the same Type that
     * getItemViewType reports for this position. Spacer rows and any other type get nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (item.type) {
            // Passes the adapter-wide arrow flags along with the item, so every top row follows
            // the same left and right navigation setting.
            Type.VIEW_TYPE_EVENT_TOP -> (holder as DrawTopViewHolder).setBinding(item, showLeftNavigation, showRightNavigation)
            Type.VIEW_TYPE_EVENT_BOTTOM -> (holder as DrawBottomViewHolder).setBinding(item, showLeftNavigation, showRightNavigation)
            else -> {
            }
        }
    }

    /**
     * Builds the holder for the view type number. Top and bottom rows get their bindings assembled
     * here by hand. Spacer rows get the spacer layout, and an unknown number falls through to the
     * null layout at the end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        when (Type.fromInteger(viewType)) {
            Type.VIEW_TYPE_EVENT_TOP -> {
                // The top layout's root must be a LinearLayout, because it is cast to one when the
                // binding is built below; any other root type throws ClassCastException.
                val view = ViewHelpers.inflateView(parent, R.layout.adapter_item_stage_draw_top, parent, false)
                // every child view is required; the first missing one is reported
                var missingId = R.id.awayTeamName
                // The lookups run inside an inline run block. Each step sets missingId before it
                // searches, so when a lookup returns null, return@run leaves the block with
                // missingId naming that view. When every lookup succeeds, the return inside the
                // block exits onCreateViewHolder itself, so the throw after the block only runs on
                // a failure.
                run {
                    val awayTeamName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                    missingId = R.id.homeTeamName
                    val homeTeamName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                    missingId = R.id.match1
                    // match1 must exist in the layout but is not kept, because TopDrawBinding
                    // takes no argument for it.
                    ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
                    missingId = R.id.moveLeftTop
                    val moveLeftTop = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                    missingId = R.id.moveRightTopOne
                    val moveRightTopOne = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                    missingId = R.id.moveRightTopTwo
                    val moveRightTopTwo = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                    missingId = R.id.part1
                    ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
                    missingId = R.id.scoreTeam1Event1
                    // Each score cell is first found as a plain View and then wrapped by
                    // SetScoreBinding.bind, which gives the holder access to the cell's
                    // mainScoreTextView, extraScoreTextView and scoreChars2.
                    val scoreTeam1Event1 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event2
                    val scoreTeam1Event2 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event3
                    val scoreTeam1Event3 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event4
                    val scoreTeam1Event4 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event5
                    val scoreTeam1Event5 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event6
                    val scoreTeam1Event6 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event7
                    val scoreTeam1Event7 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event1
                    val scoreTeam2Event1 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event2
                    val scoreTeam2Event2 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event3
                    val scoreTeam2Event3 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event4
                    val scoreTeam2Event4 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event5
                    val scoreTeam2Event5 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event6
                    val scoreTeam2Event6 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event7
                    val scoreTeam2Event7 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    // specialTitle, team1Image, team2Image and topPadding, like part1 above, are
                    // checked for presence only and are not passed to the binding.
                    missingId = R.id.specialTitle
                    ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                    missingId = R.id.team1Image
                    ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                    missingId = R.id.team2Image
                    ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                    missingId = R.id.topPadding
                    ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
                    // The constructor arguments are positional: root, the two name views, the
                    // three arrows, then team 1's seven cells followed by team 2's seven. Changing
                    // this order would wire cells to the wrong slots.
                    val binding = TopDrawBinding(
                        view as LinearLayout, awayTeamName, homeTeamName, moveLeftTop, moveRightTopOne, moveRightTopTwo,
                        scoreTeam1Event1, scoreTeam1Event2, scoreTeam1Event3, scoreTeam1Event4,
                        scoreTeam1Event5, scoreTeam1Event6, scoreTeam1Event7,
                        scoreTeam2Event1, scoreTeam2Event2, scoreTeam2Event3, scoreTeam2Event4,
                        scoreTeam2Event5, scoreTeam2Event6, scoreTeam2Event7
                    )
                    // Each holder keeps the adapter's navigationInterface, and its arrow listeners
                    // use it.
                    return DrawTopViewHolder(binding, navigationInterface)
                }
                // getResourceName gives the full resource name of the id that failed, which makes
                // the missing view easy to find in the layout.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Uses the same lookup pattern as the top row. The required but unbound views here are
            // bottomPadding, match2, partSeparator, team3Image and team4Image, and the arrows are
            // the moveLeftBottom and moveRight Bottom pair.
            Type.VIEW_TYPE_EVENT_BOTTOM -> {
                // As with the top row, the root must be a LinearLayout for the cast when
                // BottomDrawBinding is built.
                val view = ViewHelpers.inflateView(parent, R.layout.adapter_item_stage_draw_bottom, parent, false)
                // every child view is required; the first missing one is reported
                var missingId = R.id.awayTeamName
                run {
                    val awayTeamName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                    missingId = R.id.bottomPadding
                    ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
                    missingId = R.id.homeTeamName
                    val homeTeamName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                    missingId = R.id.match2
                    ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
                    missingId = R.id.moveLeftBottom
                    val moveLeftBottom = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                    missingId = R.id.moveRightBottomOne
                    val moveRightBottomOne = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                    missingId = R.id.moveRightBottomTwo
                    val moveRightBottomTwo = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                    missingId = R.id.partSeparator
                    ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
                    missingId = R.id.scoreTeam1Event1
                    val scoreTeam1Event1 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event2
                    val scoreTeam1Event2 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event3
                    val scoreTeam1Event3 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event4
                    val scoreTeam1Event4 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event5
                    val scoreTeam1Event5 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event6
                    val scoreTeam1Event6 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam1Event7
                    val scoreTeam1Event7 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event1
                    val scoreTeam2Event1 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event2
                    val scoreTeam2Event2 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event3
                    val scoreTeam2Event3 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event4
                    val scoreTeam2Event4 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event5
                    val scoreTeam2Event5 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event6
                    val scoreTeam2Event6 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.scoreTeam2Event7
                    val scoreTeam2Event7 = SetScoreBinding.bind(ViewBindings.findChildViewById<View>(view, missingId) ?: return@run)
                    missingId = R.id.team3Image
                    ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                    missingId = R.id.team4Image
                    ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                    // Uses the same positional order as TopDrawBinding, so the bottom holder can
                    // bind slots exactly as the top one does.
                    val binding = BottomDrawBinding(
                        view as LinearLayout, awayTeamName, homeTeamName, moveLeftBottom, moveRightBottomOne, moveRightBottomTwo,
                        scoreTeam1Event1, scoreTeam1Event2, scoreTeam1Event3, scoreTeam1Event4,
                        scoreTeam1Event5, scoreTeam1Event6, scoreTeam1Event7,
                        scoreTeam2Event1, scoreTeam2Event2, scoreTeam2Event3, scoreTeam2Event4,
                        scoreTeam2Event5, scoreTeam2Event6, scoreTeam2Event7
                    )
                    return DrawBottomViewHolder(binding, navigationInterface)
                }
                // Runs only when a lookup above returned null, so missingId is that view's id.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            Type.VIEW_TYPE_SPACER -> {
                // Spacer rows get the spacer layout and are skipped by onBindViewHolder.
                return MatchViewHolder2(getView(parent, R.layout.adapter_item_shared_spacer_10))
            }
            // A view type that fromInteger cannot map leaves the when without returning.
            null -> {
            }
        }
        // Reached only in the null case above, because every other branch either returns or
        // throws.
        return IncidentItemViewHolder(getView(parent, R.layout.adapter_item_shared_null))
    }

    /**
     * A null list is ignored completely: the old items, both flags and the displayed rows stay as
     * they were, and no refresh is requested.
     */
    fun setItems(items: ArrayList<Item>?, showLeftNavigation: Boolean, showRightNavigation: Boolean) {
        if (items != null) {
            this.items = items
            this.showLeftNavigation = showLeftNavigation
            this.showRightNavigation = showRightNavigation
            this.logoListEnum = LogoListEnum.NOTHING
            // Redraws every row, since the list reference and the flags may all have changed at
            // once.
            notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * Returns the index of the last event whose first series has a non-empty score. For
         * example, scores present at indices 0 and 2 but empty at 1 give 2. If no event qualifies,
         * the result is 0, the same value returned when only index 0 qualifies.
         */
        fun getLastSeriesIndexWithScore(events: List<Event>?): Int {
            var lastIndex = 0
            if (events != null && events.isNotEmpty()) {
                for (i in 0 until events.size) {
                    val event = events[i]
                    // series.get(0) has no guard, so a non-null series list must hold at least one
                    // entry. An event with a null series or a null score is simply skipped.
                    val firstSerie = event.series?.get(0)
                    if (firstSerie?.score?.isNotEmpty() == true) {
                        lastIndex = i
                    }
                }
            }
            return lastIndex
        }

        /**
         * Returns the penalty score for one team at one event position, but only for a finished
         * event with at least two teams and a penScore list. Otherwise it returns null, and the
         * caller puts that null into the text view.
         */
        fun getPenalty(events: List<Event>?, position: Int, teamId: String?): String? {
            if (events != null && events.size > position && teamId != null) {
                val event = events[position]

                val teams = event.teams
                if (teams != null && teams.size > 1 && event.finished()) {
                    val penScore = event.penScore
                    if (penScore != null) {
                        // Index 0 is used when teamId matches the event's first team, and any
                        // other id uses index 1. For example, with teams [A, B] and penScore ["4",
                        // "3"], B gives "3", and an id matching neither team also gives "3".
                        return penScore[if (teamId != teams[0].teamId) 1 else 0]
                    }
                }
            }
            return null
        }

        /**
         * Uses the same guards and the same index rule as getPenalty. It takes the first series'
         * score when that series is flagged isSeriesScore, and otherwise the event's own score.
         */
        fun getScore(events: List<Event>?, position: Int, teamId: String?): String? {
            if (events != null && events.size > position && teamId != null) {
                val event = events[position]

                val teams = event.teams
                if (teams != null && teams.size > 1 && event.finished()) {
                    // isNotEmpty is checked before get(0) here, so an empty series list falls to
                    // the event score rather than throwing.
                    if (event.series?.isNotEmpty() == true && event.series?.get(0)?.isSeriesScore == true) {
                        val score = event.series?.get(0)?.score
                        return score?.get(if (teamId != teams[0].teamId) 1 else 0)
                    } else {
                        val score = event.score
                        return score?.get(if (teamId != teams[0].teamId) 1 else 0)
                    }
                }
            }
            return null
        }

        /**
         * Returns true only when the given team won strictly more finished events than it lost.
         * Regular score and penalty score each count as a separate result, and draws count neither
         * way.
         */
        fun won(events: List<Event>?, teamId: String?): Boolean {
            if (events == null || events.isEmpty() || teamId == null) {
                return false
            }

            try {
                // Despite their names, homeTeamScore counts results the given team won and
                // awayTeamScore counts results it lost, whichever side the team plays on in each
                // event.
                var homeTeamScore = 0
                var awayTeamScore = 0
                for (event in events) {
                    if (event.finished()) {
                        val teams = event.teams
                        if (teams != null && teams.isNotEmpty()) {
                            val score = event.score
                            if (score != null && score.isNotEmpty()) {
                                // Each event is seen from the team's own side. If the team is
                                // first, index 0 is its score; otherwise index 1 is treated as its
                                // score, even for an id that belongs to neither team.
                                if (teamId == teams[0].teamId) {
                                    when {
                                        // Scores are parsed with toInt on every comparison. A
                                        // non-numeric entry, or a list holding only one entry,
                                        // throws; the catch below reports it and won returns
                                        // false.
                                        score[0].toInt() > score[1].toInt() -> {
                                            homeTeamScore ++
                                        }
                                        score[1].toInt() > score[0].toInt() -> {
                                            awayTeamScore ++
                                        }
                                    }
                                } else {
                                    when {
                                        score[1].toInt() > score[0].toInt() -> {
                                            homeTeamScore ++
                                        }
                                        score[0].toInt() > score[1].toInt() -> {
                                            awayTeamScore ++
                                        }
                                    }
                                }
                            }

                            // Penalties are tallied apart from the regular score. For example,
                            // with the team first: ["2","1"] is a win (1-0); ["1","1"] with
                            // penalties ["3","4"] is a loss (1-1); ["0","1"] is a loss (1-2), so
                            // the result is false.
                            val penScore = event.penScore
                            if (penScore != null && penScore.isNotEmpty()) {
                                if (teamId == teams[0].teamId) {
                                    when {
                                        penScore[0].toInt() > penScore[1].toInt() -> {
                                            homeTeamScore ++
                                        }
                                        penScore[1].toInt() > penScore[0].toInt() -> {
                                            awayTeamScore ++
                                        }
                                    }
                                } else {
                                    when {
                                        penScore[1].toInt() > penScore[0].toInt() -> {
                                            homeTeamScore ++
                                        }
                                        penScore[0].toInt() > penScore[1].toInt() -> {
                                            awayTeamScore ++
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // A tie in the tally, including zero finished events, returns false, so both teams
                // in a row can show as non-winners.
                if (homeTeamScore > awayTeamScore) {
                    return true
                }
            } catch (e: Exception) {
                // Any exception during the tally is reported, and the method then returns false
                // instead of passing the exception on to binding.
                CommonHelpers.reportException(e, "exception", e)
            }

            return false
        }
    }

    /**
     * Holder for top rows. It keeps its binding and the adapter's NavigationInterface so its
     * static click handlers can reach both through the holder.
     */
    class DrawTopViewHolder(
        private val binding: TopDrawBinding,
        private val navigationInterface: NavigationInterface
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills a whole top row from one Item. Team ids and names come from the first event's
         * first two teams, and winners come from won(). Score slots 1 to 7 map to event indices 0
         * to 6, so events after index 6 are not shown.
         */
        fun setBinding(item: Item, showLeftNavigation: Boolean, showRightNavigation: Boolean) {
            val events = item.events
            // Safe calls only protect against null. A non-null events list must be non-empty and
            // its first event's teams list must hold at least two entries, because get(0) and
            // get(1) throw otherwise.
            val homeTeamId = events?.get(0)?.teams?.get(0)?.teamId
            val awayTeamId = events?.get(0)?.teams?.get(1)?.teamId
            val homeTeamName = events?.get(0)?.teams?.get(0)?.teamName
            val awayTeamName = events?.get(0)?.teams?.get(1)?.teamName

            // Both flags are computed over all events in the row, so each team's name and every
            // score cell on its line use the same flag.
            val isHomeTeamWinner = won(item.events, homeTeamId)
            val isAwayTeamWinner = won(item.events, awayTeamId)

            // Like getLastSeriesIndexWithScore, this calls get(0) on the first event's series
            // without a guard, so a non-null series list there must not be empty.
            val isByGoals: Boolean = events?.get(0)?.series?.get(0)?.isSeriesScore == true
            val lastSeriesIndexWithScore = getLastSeriesIndexWithScore(item.events)

            // The left arrow follows the adapter flag alone. Each right arrow also needs the row's
            // rightArrow to match it, so at most one of the two appears.
            ViewVisibility.showOrHide(binding.moveLeftTop, showLeftNavigation)
            ViewVisibility.showIf(binding.moveRightTopOne, showRightNavigation && item.rightArrow == RightArrow.ONE)
            ViewVisibility.showIf(binding.moveRightTopTwo, showRightNavigation && item.rightArrow == RightArrow.TWO)

            binding.homeTeamName.text = homeTeamName
            binding.awayTeamName.text = awayTeamName

            MatchDetailUtils.setFontBold(binding.homeTeamName, "homeTeamName", isHomeTeamWinner, FontWrapper, binding.homeTeamName)
            MatchDetailUtils.setFontBold(binding.awayTeamName, "awayTeamName", isAwayTeamWinner, FontWrapper, binding.awayTeamName)

            // Each call gets the item, this adapter's companion, the event index and the team id,
            // plus the target view as the last argument. Index 0 fills Event1 for both teams, and
            // so on up to index 6.
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 0, homeTeamId, binding.scoreTeam1Event1.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 0, awayTeamId, binding.scoreTeam2Event1.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 1, homeTeamId, binding.scoreTeam1Event2.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 1, awayTeamId, binding.scoreTeam2Event2.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 2, homeTeamId, binding.scoreTeam1Event3.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 2, awayTeamId, binding.scoreTeam2Event3.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 3, homeTeamId, binding.scoreTeam1Event4.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 3, awayTeamId, binding.scoreTeam2Event4.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 4, homeTeamId, binding.scoreTeam1Event5.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 4, awayTeamId, binding.scoreTeam2Event5.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 5, homeTeamId, binding.scoreTeam1Event6.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 5, awayTeamId, binding.scoreTeam2Event6.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 6, homeTeamId, binding.scoreTeam1Event7.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 6, awayTeamId, binding.scoreTeam2Event7.mainScoreTextView)

            // The winner flag applies to the whole row, so all seven of a team's main score cells
            // get the same flag whatever each single event's result was.
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event1.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event1.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event2.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event2.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event3.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event3.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event4.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event4.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event5.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event5.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event6.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event6.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event7.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event7.mainScoreTextView)
            
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event1.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event1.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event2.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event2.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event3.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event3.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event4.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event4.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event5.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event5.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event6.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event6.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event7.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event7.mainScoreTextView)

            // Only the first two slots show penalty text. getPenalty returns null for an
            // unfinished event or one without penScore, so those cells are cleared when the row is
            // bound again.
            binding.scoreTeam1Event1.extraScoreTextView.text = getPenalty(item.events, 0, homeTeamId)
            binding.scoreTeam2Event1.extraScoreTextView.text = getPenalty(item.events, 0, awayTeamId)

            binding.scoreTeam1Event2.extraScoreTextView.text = getPenalty(item.events, 1, homeTeamId)
            binding.scoreTeam2Event2.extraScoreTextView.text = getPenalty(item.events, 1, awayTeamId)

            // The penalty cells get the same per-team winner flag as the main score cells.
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event1.extraScoreTextView, "extraScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event1.extraScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event1.extraScoreTextView, "extraScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event1.extraScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event2.extraScoreTextView, "extraScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event2.extraScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event2.extraScoreTextView, "extraScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event2.extraScoreTextView)

            // In by-goals mode, scoreChars2 is visible only in the slot of the last event whose
            // first series has a score. For example, if that index is 2, only the two Event3 cells
            // show it. When no event has a score, the index is 0, so Event1 shows it.
            if (isByGoals) {
                ViewVisibility.showIf(binding.scoreTeam1Event1.scoreChars2, lastSeriesIndexWithScore == 0)
                ViewVisibility.showIf(binding.scoreTeam1Event2.scoreChars2, lastSeriesIndexWithScore == 1)
                ViewVisibility.showIf(binding.scoreTeam1Event3.scoreChars2, lastSeriesIndexWithScore == 2)
                ViewVisibility.showIf(binding.scoreTeam1Event4.scoreChars2, lastSeriesIndexWithScore == 3)
                ViewVisibility.showIf(binding.scoreTeam1Event5.scoreChars2, lastSeriesIndexWithScore == 4)
                ViewVisibility.showIf(binding.scoreTeam1Event6.scoreChars2, lastSeriesIndexWithScore == 5)
                ViewVisibility.showIf(binding.scoreTeam1Event7.scoreChars2, lastSeriesIndexWithScore == 6)

                ViewVisibility.showIf(binding.scoreTeam2Event1.scoreChars2, lastSeriesIndexWithScore == 0)
                ViewVisibility.showIf(binding.scoreTeam2Event2.scoreChars2, lastSeriesIndexWithScore == 1)
                ViewVisibility.showIf(binding.scoreTeam2Event3.scoreChars2, lastSeriesIndexWithScore == 2)
                ViewVisibility.showIf(binding.scoreTeam2Event4.scoreChars2, lastSeriesIndexWithScore == 3)
                ViewVisibility.showIf(binding.scoreTeam2Event5.scoreChars2, lastSeriesIndexWithScore == 4)
                ViewVisibility.showIf(binding.scoreTeam2Event6.scoreChars2, lastSeriesIndexWithScore == 5)
                ViewVisibility.showIf(binding.scoreTeam2Event7.scoreChars2, lastSeriesIndexWithScore == 6)
            } else {
                // Otherwise, slots 2 to 7 show scoreChars2 only when that event exists and is
                // finished. The size check comes first so that events[n] is never read beyond the
                // list.
                ViewVisibility.showIf(binding.scoreTeam1Event2.scoreChars2, events != null && events.size > 1 && events[1].finished())
                ViewVisibility.showIf(binding.scoreTeam1Event3.scoreChars2, events != null && events.size > 2 && events[2].finished())
                ViewVisibility.showIf(binding.scoreTeam1Event4.scoreChars2, events != null && events.size > 3 && events[3].finished())
                ViewVisibility.showIf(binding.scoreTeam1Event5.scoreChars2, events != null && events.size > 4 && events[4].finished())
                ViewVisibility.showIf(binding.scoreTeam1Event6.scoreChars2, events != null && events.size > 5 && events[5].finished())
                ViewVisibility.showIf(binding.scoreTeam1Event7.scoreChars2, events != null && events.size > 6 && events[6].finished())

                ViewVisibility.showIf(binding.scoreTeam2Event2.scoreChars2, events != null && events.size > 1 && events[1].finished())
                ViewVisibility.showIf(binding.scoreTeam2Event3.scoreChars2, events != null && events.size > 2 && events[2].finished())
                ViewVisibility.showIf(binding.scoreTeam2Event4.scoreChars2, events != null && events.size > 3 && events[3].finished())
                ViewVisibility.showIf(binding.scoreTeam2Event5.scoreChars2, events != null && events.size > 4 && events[4].finished())
                ViewVisibility.showIf(binding.scoreTeam2Event6.scoreChars2, events != null && events.size > 5 && events[5].finished())
                ViewVisibility.showIf(binding.scoreTeam2Event7.scoreChars2, events != null && events.size > 6 && events[6].finished())
                // Event1 cells are hidden explicitly in this branch, because the by-goals branch
                // may have shown them when this holder was bound to an earlier row.
                ViewVisibility.showIf(binding.scoreTeam1Event1.scoreChars2, false)
                ViewVisibility.showIf(binding.scoreTeam2Event1.scoreChars2, false)
            }

            // Listeners are set again on every bind, replacing the previous ones, so each lambda
            // captures the item currently shown.
            binding.root.setOnClickListener { onPrimaryClick(item, it) }
            binding.moveLeftTop.setOnClickListener { onMoveLeftClick(this, item, it) }
            binding.moveRightTopOne.setOnClickListener { onMoveRightOneClick(this, item, it) }
            binding.moveRightTopTwo.setOnClickListener { onMoveRightTwoClick(this, item, it) }
        }

        companion object {
            /**
             * A single event that is a match with an id opens its detail. Any other count,
             * including zero, opens the picker with all events.
             */
            @JvmStatic
            fun onPrimaryClick(item: Item, view: View) {
                // A single event that has no id or is not a match does nothing. A null events list
                // throws here because of the !! operator.
                val clickedEvents = item.events!!
                if (clickedEvents.size == 1) {
                    if (clickedEvents[0].id != null && clickedEvents[0].isMatch()) {
                        // Passes null as the second argument; the id is non-null here because it
                        // was checked on the line above.
                        AppNavigator.showMatchDetail(clickedEvents[0].id!!, null)
                    }
                } else {
                    // item.events is passed as it is; the !! above has already made sure it is
                    // non-null.
                    AppNavigator.showMatchPicker(item.events)
                }
            }

            /**
             * The view argument is unused. The holder is passed in so that this static handler can
             * reach its navigationInterface.
             */
            @JvmStatic
            fun onMoveLeftClick(holder: DrawTopViewHolder, item: Item, view: View) {
                holder.navigationInterface.moveLeft(item.events)
            }

            /**
             * The One and Two right-arrow handlers make the same call, so the two arrows differ
             * only in which one setBinding shows.
             */
            @JvmStatic
            fun onMoveRightOneClick(holder: DrawTopViewHolder, item: Item, view: View) {
                holder.navigationInterface.moveRight(item.events)
            }

            @JvmStatic
            fun onMoveRightTwoClick(holder: DrawTopViewHolder, item: Item, view: View) {
                holder.navigationInterface.moveRight(item.events)
            }
        }
    }

    /**
     * Holder for bottom rows. It keeps its binding and the adapter's NavigationInterface so its
     * static click handlers can reach both through the holder.
     */
    class DrawBottomViewHolder(
        private val binding: BottomDrawBinding,
        private val navigationInterface: NavigationInterface
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds a bottom row with the same data rules as the top row's setBinding, using this
         * row's own arrow views.
         */
        fun setBinding(item: Item, showLeftNavigation: Boolean, showRightNavigation: Boolean) {
            val events = item.events
            // Has the same precondition as the top row: a non-null events list needs a first event
            // with at least two teams, or get(0) and get(1) throw.
            val homeTeamId = events?.get(0)?.teams?.get(0)?.teamId
            val awayTeamId = events?.get(0)?.teams?.get(1)?.teamId
            val homeTeamName = events?.get(0)?.teams?.get(0)?.teamName
            val awayTeamName = events?.get(0)?.teams?.get(1)?.teamName

            val isHomeTeamWinner = won(item.events, homeTeamId)
            val isAwayTeamWinner = won(item.events, awayTeamId)

            // The first event's series, if non-null, must have an entry, because get(0) has no
            // guard here.
            val isByGoals: Boolean = events?.get(0)?.series?.get(0)?.isSeriesScore == true
            val lastSeriesIndexWithScore = getLastSeriesIndexWithScore(item.events)
            
            // Uses the same arrow rules as the top row: the left arrow follows its flag, and a
            // right arrow shows only when the flag is on and the row's rightArrow matches it.
            ViewVisibility.showOrHide(binding.moveLeftBottom, showLeftNavigation)
            ViewVisibility.showIf(binding.moveRightBottomOne, showRightNavigation && item.rightArrow == RightArrow.ONE)
            ViewVisibility.showIf(binding.moveRightBottomTwo, showRightNavigation && item.rightArrow == RightArrow.TWO)

            binding.homeTeamName.text = homeTeamName
            binding.awayTeamName.text = awayTeamName

            MatchDetailUtils.setFontBold(binding.homeTeamName, "homeTeamName", isHomeTeamWinner, FontWrapper, binding.homeTeamName)
            MatchDetailUtils.setFontBold(binding.awayTeamName, "awayTeamName", isAwayTeamWinner, FontWrapper, binding.awayTeamName)

            // Slots 1 to 7 again map to event indices 0 to 6 for each team id.
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 0, homeTeamId, binding.scoreTeam1Event1.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 0, awayTeamId, binding.scoreTeam2Event1.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 1, homeTeamId, binding.scoreTeam1Event2.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 1, awayTeamId, binding.scoreTeam2Event2.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 2, homeTeamId, binding.scoreTeam1Event3.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 2, awayTeamId, binding.scoreTeam2Event3.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 3, homeTeamId, binding.scoreTeam1Event4.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 3, awayTeamId, binding.scoreTeam2Event4.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 4, homeTeamId, binding.scoreTeam1Event5.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 4, awayTeamId, binding.scoreTeam2Event5.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 5, homeTeamId, binding.scoreTeam1Event6.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 5, awayTeamId, binding.scoreTeam2Event6.mainScoreTextView)

            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 6, homeTeamId, binding.scoreTeam1Event7.mainScoreTextView)
            ViewHelpers.setScoreText(item, StageDrawRecyclerAdapter.Companion, 6, awayTeamId, binding.scoreTeam2Event7.mainScoreTextView)

            // Each team's seven main score cells share that team's winner flag from won().
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event1.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event1.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event2.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event2.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event3.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event3.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event4.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event4.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event5.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event5.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event6.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event6.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event7.mainScoreTextView, "mainScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event7.mainScoreTextView)

            MatchDetailUtils.setFontBold(binding.scoreTeam2Event1.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event1.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event2.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event2.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event3.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event3.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event4.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event4.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event5.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event5.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event6.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event6.mainScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event7.mainScoreTextView, "mainScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event7.mainScoreTextView)

            // Only slots 1 and 2 get penalty text; a null result from getPenalty clears the cell.
            binding.scoreTeam1Event1.extraScoreTextView.text = getPenalty(item.events, 0, homeTeamId)
            binding.scoreTeam2Event1.extraScoreTextView.text = getPenalty(item.events, 0, awayTeamId)

            binding.scoreTeam1Event2.extraScoreTextView.text = getPenalty(item.events, 1, homeTeamId)
            binding.scoreTeam2Event2.extraScoreTextView.text = getPenalty(item.events, 1, awayTeamId)

            MatchDetailUtils.setFontBold(binding.scoreTeam1Event1.extraScoreTextView, "extraScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event1.extraScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event1.extraScoreTextView, "extraScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event1.extraScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam1Event2.extraScoreTextView, "extraScoreTextView", isHomeTeamWinner, FontWrapper, binding.scoreTeam1Event2.extraScoreTextView)
            MatchDetailUtils.setFontBold(binding.scoreTeam2Event2.extraScoreTextView, "extraScoreTextView", isAwayTeamWinner, FontWrapper, binding.scoreTeam2Event2.extraScoreTextView)

            // By-goals mode shows scoreChars2 only in the slot matching
            // getLastSeriesIndexWithScore, for both teams alike.
            if (isByGoals) {
                ViewVisibility.showIf(binding.scoreTeam1Event1.scoreChars2, lastSeriesIndexWithScore == 0)
                ViewVisibility.showIf(binding.scoreTeam1Event2.scoreChars2, lastSeriesIndexWithScore == 1)
                ViewVisibility.showIf(binding.scoreTeam1Event3.scoreChars2, lastSeriesIndexWithScore == 2)
                ViewVisibility.showIf(binding.scoreTeam1Event4.scoreChars2, lastSeriesIndexWithScore == 3)
                ViewVisibility.showIf(binding.scoreTeam1Event5.scoreChars2, lastSeriesIndexWithScore == 4)
                ViewVisibility.showIf(binding.scoreTeam1Event6.scoreChars2, lastSeriesIndexWithScore == 5)
                ViewVisibility.showIf(binding.scoreTeam1Event7.scoreChars2, lastSeriesIndexWithScore == 6)

                ViewVisibility.showIf(binding.scoreTeam2Event1.scoreChars2, lastSeriesIndexWithScore == 0)
                ViewVisibility.showIf(binding.scoreTeam2Event2.scoreChars2, lastSeriesIndexWithScore == 1)
                ViewVisibility.showIf(binding.scoreTeam2Event3.scoreChars2, lastSeriesIndexWithScore == 2)
                ViewVisibility.showIf(binding.scoreTeam2Event4.scoreChars2, lastSeriesIndexWithScore == 3)
                ViewVisibility.showIf(binding.scoreTeam2Event5.scoreChars2, lastSeriesIndexWithScore == 4)
                ViewVisibility.showIf(binding.scoreTeam2Event6.scoreChars2, lastSeriesIndexWithScore == 5)
                ViewVisibility.showIf(binding.scoreTeam2Event7.scoreChars2, lastSeriesIndexWithScore == 6)
            } else {
                // Slots 2 to 7 show scoreChars2 when their event exists and is finished. The
                // Event1 cells are not set in this branch.
                ViewVisibility.showIf(binding.scoreTeam1Event2.scoreChars2, events != null && events.size > 1 && events[1].finished())
                ViewVisibility.showIf(binding.scoreTeam1Event3.scoreChars2, events != null && events.size > 2 && events[2].finished())
                ViewVisibility.showIf(binding.scoreTeam1Event4.scoreChars2, events != null && events.size > 3 && events[3].finished())
                ViewVisibility.showIf(binding.scoreTeam1Event5.scoreChars2, events != null && events.size > 4 && events[4].finished())
                ViewVisibility.showIf(binding.scoreTeam1Event6.scoreChars2, events != null && events.size > 5 && events[5].finished())
                ViewVisibility.showIf(binding.scoreTeam1Event7.scoreChars2, events != null && events.size > 6 && events[6].finished())

                ViewVisibility.showIf(binding.scoreTeam2Event2.scoreChars2, events != null && events.size > 1 && events[1].finished())
                ViewVisibility.showIf(binding.scoreTeam2Event3.scoreChars2, events != null && events.size > 2 && events[2].finished())
                ViewVisibility.showIf(binding.scoreTeam2Event4.scoreChars2, events != null && events.size > 3 && events[3].finished())
                ViewVisibility.showIf(binding.scoreTeam2Event5.scoreChars2, events != null && events.size > 4 && events[4].finished())
                ViewVisibility.showIf(binding.scoreTeam2Event6.scoreChars2, events != null && events.size > 5 && events[5].finished())
                ViewVisibility.showIf(binding.scoreTeam2Event7.scoreChars2, events != null && events.size > 6 && events[6].finished())
            }

            // All four listeners are replaced on each bind and capture the current item and
            // holder.
            binding.root.setOnClickListener { onPrimaryClick(item, it) }
            binding.moveLeftBottom.setOnClickListener { onMoveLeftClick(this, item, it) }
            binding.moveRightBottomOne.setOnClickListener { onMoveRightOneClick(this, item, it) }
            binding.moveRightBottomTwo.setOnClickListener { onMoveRightTwoClick(this, item, it) }
        }

        companion object {
            /** The same as the top row's tap. */
            @JvmStatic
            fun onPrimaryClick(item: Item, view: View) = DrawTopViewHolder.onPrimaryClick(item, view)

            /**
             * The view argument is unused. The holder supplies the navigationInterface for the
             * call.
             */
            @JvmStatic
            fun onMoveLeftClick(holder: DrawBottomViewHolder, item: Item, view: View) {
                holder.navigationInterface.moveLeft(item.events)
            }

            /**
             * Makes the same call as onMoveRightTwoClick; which of the two arrows is visible
             * depends on Item.rightArrow.
             */
            @JvmStatic
            fun onMoveRightOneClick(holder: DrawBottomViewHolder, item: Item, view: View) {
                holder.navigationInterface.moveRight(item.events)
            }

            /**
             * Passes item.events to moveRight just as the One handler does, including null.
             */
            @JvmStatic
            fun onMoveRightTwoClick(holder: DrawBottomViewHolder, item: Item, view: View) {
                holder.navigationInterface.moveRight(item.events)
            }
        }
    }
}
