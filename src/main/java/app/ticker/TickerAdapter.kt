/*
 * RecyclerView adapter that shows CoreNotification items as a ticker, either collapsed to the
 * first item or expanded to all of them. onCreateViewHolder inflates the row, checks that every
 * required child exists and stores the views in a ShapeAppearanceBuilder held by TickerViewHolder.
 * onBindViewHolder casts those fields back to views and fills them from the notification at that
 * position. items and expanded are public vars that are read on every count and bind, and nothing
 * here notifies the RecyclerView when they change.
 */
package app.ticker

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShapeAppearanceBuilder
import app.clicks.ClickDispatcher
import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.y3_2
import com.taltanix.bw.root.data.models.core.CoreNotification
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.ui.list.ListItemBase
import androidx.viewbinding.ViewBindings
import inflation.ViewInflater

class TickerAdapter(val tickerInterface: MainActivity) : ListItemBase() {
    var items = ArrayList<CoreNotification>()

    /**
     * When false, at most one row is counted and the action image stays visible. When true, every
     * row is shown, the header appears on row 0 and dividers are visible.
     */
    var expanded = false

    override fun getItemCount(): Int {
        // Collapsed, only the first notification is shown
        val res = when {
            expanded -> items.size
            // For example, three items give 1 when collapsed and 3 when expanded; an empty list
            // gives 0 in either state.
            items.size > 0 -> 1
            else -> 0
        }
        return res
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The row is not attached here, because RecyclerView adds it to the parent itself.
        val view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_ticker, viewGroup, false)
        // missingId is set before each lookup, so the exception at the end names the first child
        // that was not found.
        var missingId = R.id.action
        val action = ViewBindings.findChildViewById(view, R.id.action) as LinearLayout?
        if (action != null) {
            missingId = R.id.actionImage
            val actionImage = ViewBindings.findChildViewById(view, R.id.actionImage) as ImageView?
            if (actionImage != null) {
                missingId = R.id.awayIncident
                val awayIncident = ViewBindings.findChildViewById(view, R.id.awayIncident) as ImageView?
                if (awayIncident != null) {
                    missingId = R.id.awayScore
                    val awayScore = ViewBindings.findChildViewById(view, R.id.awayScore) as TextView?
                    if (awayScore != null) {
                        missingId = R.id.awayTeam
                        val awayTeam = ViewBindings.findChildViewById(view, R.id.awayTeam) as TextView?
                        if (awayTeam != null) {
                            missingId = R.id.clearAll
                            val clearAll = ViewBindings.findChildViewById(view, R.id.clearAll) as TextView?
                            if (clearAll != null) {
                                missingId = R.id.divider
                                val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                                if (divider != null) {
                                    // The divider is a sub-layout with its own binding, so the
                                    // binding is stored instead of the bare view.
                                    val dividerBinding = AdapterComponentDividerBinding.bind(divider)
                                    missingId = R.id.header
                                    val header = ViewBindings.findChildViewById(view, R.id.header) as LinearLayout?
                                    if (header != null) {
                                        missingId = R.id.homeIncident
                                        val homeIncident = ViewBindings.findChildViewById(view, R.id.homeIncident) as ImageView?
                                        if (homeIncident != null) {
                                            missingId = R.id.homeScore
                                            val homeScore = ViewBindings.findChildViewById(view, R.id.homeScore) as TextView?
                                            if (homeScore != null) {
                                                missingId = R.id.homeTeam
                                                val homeTeam = ViewBindings.findChildViewById(view, R.id.homeTeam) as TextView?
                                                if (homeTeam != null) {
                                                    // The time view is only checked for presence and is
                                                    // not stored, so bind never sets it.
                                                    missingId = com.appsflyer.R.id.time
                                                    if ((ViewBindings.findChildViewById(view, com.appsflyer.R.id.time) as TextView?) != null) {
                                                        // The root is cast without a check, so a layout
                                                        // whose root is not a LinearLayout fails here.
                                                        val root = view as LinearLayout
                                                        // This field-to-view mapping is fixed, for example
                                                        // homeScore goes in topLeftSize and awayScore in
                                                        // bottomRightEdge. onBindViewHolder casts the same
                                                        // fields back, so both methods must change together.
                                                        val binding = ShapeAppearanceBuilder(0)
                                                        binding.topLeftCorner = root
                                                        binding.topRightCorner = action
                                                        binding.bottomRightCorner = actionImage
                                                        binding.topRightEdge = awayIncident
                                                        binding.bottomRightEdge = awayScore
                                                        binding.bottomLeftEdge = awayTeam
                                                        binding.bottomRightSize = clearAll
                                                        binding.bottomLeftSize = dividerBinding
                                                        binding.topLeftEdge = header
                                                        binding.bottomLeftCorner = homeIncident
                                                        binding.topLeftSize = homeScore
                                                        binding.topRightSize = homeTeam
                                                        return TickerViewHolder(binding)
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
        // Reached whenever any lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // onCreateViewHolder only ever returns a TickerViewHolder, so this cast holds.
        val holder = viewHolder as TickerViewHolder
        // i stays below getItemCount, so only items[0] is bound while the ticker is collapsed.
        val notification = items[i]

        val incidentRed = R.drawable.ic_incident_card_red
        val incidentGoal = R.drawable.ic_incident_soccer_regular_goal

        val isTypeGoal = notification.isTypeScoreGoal
        val isTypeRedCard = notification.isTypeRedCard

        val homeTeamHighlight = notification.isHomeTeamHighlight
        val awayTeamHighlight = notification.isAwayTeamHighlight
        val homeScoreHighlight = notification.isHomeScoreHighlight
        val awayScoreHighlight = notification.isAwayScoreHighlight

        val binding = holder.binding
        // These casts mirror the assignments in onCreateViewHolder; if the two sides disagree,
        // bind throws ClassCastException.
        val rootLayout = binding.topLeftCorner as LinearLayout
        val homeIncidentIcon = binding.bottomLeftCorner as ImageView
        val awayIncidentIcon = binding.topRightEdge as ImageView
        val homeScore = binding.topLeftSize as TextView
        val awayScore = binding.bottomRightEdge as TextView
        val homeTeam = binding.topRightSize as TextView
        val awayTeam = binding.bottomLeftEdge as TextView

        // Listeners are set again on every bind, so a recycled row never keeps the previous
        // notification's handlers.
        rootLayout.setOnClickListener(ClickDispatcher(18, notification))
        (binding.topRightCorner as LinearLayout).setOnClickListener(ClickListener(this, 0))
        (binding.bottomRightSize as TextView).setOnClickListener(ClickListener(this, 1))

        // A single item gets the close drawable and any longer list gets the up arrow, for example
        // one notification gives ic_close_11 and three give ic_arrow_up. Visibility of the action
        // image, header and divider then follows expanded and the row position.
        y3_2.n(binding.bottomRightCorner as ImageView, when {
            items.size == 1 -> R.drawable.ic_close_11
            else -> R.drawable.ic_arrow_up
        })

        (binding.bottomRightCorner as ImageView).visibility = if (!expanded) View.VISIBLE else View.INVISIBLE
        (binding.topLeftEdge as LinearLayout).visibility = if (expanded && i == 0) View.VISIBLE else View.GONE
        (binding.bottomLeftSize as AdapterComponentDividerBinding).divider.visibility = if (expanded) View.VISIBLE else View.GONE

        // Each of the four text views goes through setFontBold with its own key and its own
        // highlight flag from the notification; the calls differ only in view, key and flag.
        MatchDetailUtils.setFontBold(
            homeTeam,
            "homeTeam",
            homeTeamHighlight,
            FontWrapper,
            homeTeam
        )

        MatchDetailUtils.setFontBold(
            awayTeam,
            "awayTeam",
            awayTeamHighlight,
            FontWrapper,
            awayTeam
        )

        MatchDetailUtils.setFontBold(
            homeScore,
            "homeScore",
            homeScoreHighlight,
            FontWrapper,
            homeScore
        )

        MatchDetailUtils.setFontBold(
            awayScore,
            "awayScore",
            awayScoreHighlight,
            FontWrapper,
            awayScore
        )

        // Every text is set on each bind, so a recycled row shows no stale names or scores.
        homeTeam.text = notification.homeTeam
        awayTeam.text = notification.awayTeam
        awayScore.text = notification.awayScore
        homeScore.text = notification.homeScore

        // For a goal, only the side whose score is highlighted gets the goal drawable and the
        // other side gets null. Every other type passes null to both sides, which clears icons
        // left from an earlier bind. For example, a goal with only the away score highlighted
        // gives null at home and the goal icon away.
        when {
            isTypeGoal -> {
                y3_2.n(
                    homeIncidentIcon as ImageView,
                    if (homeScoreHighlight) incidentGoal else null
                )
                y3_2.n(
                    awayIncidentIcon as ImageView,
                    if (awayScoreHighlight) incidentGoal else null
                )
            }
            else -> {
                y3_2.n(homeIncidentIcon as ImageView, null)
                y3_2.n(awayIncidentIcon as ImageView, null)
            }
        }

        // Notifications that are not red cards keep the icons set in the step above.
        if (!isTypeRedCard) {
            return
        }

        // For a red card the icon follows the team-name highlight, not the score highlight, and
        // overwrites what the goal step set. A notification flagged as both goal and red card
        // therefore ends with the red-card icon or null on each side.
        y3_2.n(
            homeIncidentIcon as ImageView,
            if (homeTeamHighlight) incidentRed else null
        )
        y3_2.n(
            awayIncidentIcon as ImageView,
            if (awayTeamHighlight) incidentRed else null
        )
    }
}
