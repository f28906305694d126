/*
 * Shows a match's play-by-play commentary as a RecyclerView list, one row per Comment. The caller
 * passes a whole list to setItems, which swaps it in and redraws every row. onCreateViewHolder
 * inflates a row and gathers its five child views into a PlayByPlayCommentBinding.
 * onBindViewHolder then passes each Comment to ViewHolder.setBinding, with a flag that marks the
 * final row. The ViewHolder turns the comment's incident type id into a caption, a colour for the
 * time and caption, and a sport-specific icon, and formats the match minute through
 * setCommentaryTime.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import app.ui.list.ListItemBase
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.MatchViewBindings
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.Comment
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.ui.binding.PlayByPlayCommentBinding
import java.util.ArrayList
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers

/**
 * The SportInterface is held only to be passed into each ViewHolder this adapter creates, where it
 * picks the sport for the incident icon.
 */
class MatchCommentsPlayByPlayAdapter(private val sportInterface: SportInterface) :
    ListItemBase() {

    /**
     * Rows in display order; the list starts empty, so getItemCount returns 0 until setItems is
     * called.
     */
    private var items = arrayListOf<Comment>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this adapter's own ViewHolder or
        // throws.
        val holder = viewHolder as ViewHolder
        // isLast is true only for the final index, which hides that row's divider; with 3 items,
        // position 2 passes true and positions 0 and 1 pass false.
        holder.setBinding(items[position], position == items.lastIndex)
    }

    fun setItems(items: ArrayList<Comment>) {
        // Stores a reference to the caller's list, not a copy; notifyDataSetChanged then rebinds
        // every visible row, since no finer-grained change is reported.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout parameters from the XML are applied.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.adapter_item_comment, viewGroup, false)

        // Tracks the view id that is looked up, so a missing one can be reported
        var missingId = R.id.commentText
        // Each lookup runs only if the one before it succeeded, so missingId always names the
        // first view that was not found.
        val commentText = ViewBindings.findChildViewById(view, R.id.commentText) as TextView?
        if (commentText != null) {
            missingId = R.id.commentTime
            val commentTime = ViewBindings.findChildViewById(view, R.id.commentTime) as TextView?
            if (commentTime != null) {
                missingId = R.id.divider
                val divider = ViewBindings.findChildViewById(view, R.id.divider) as View?
                if (divider != null) {
                    missingId = R.id.incidentIcon
                    val incidentIcon = ViewBindings.findChildViewById(view, R.id.incidentIcon) as ImageView?
                    if (incidentIcon != null) {
                        missingId = R.id.incidentText
                        val incidentText = ViewBindings.findChildViewById(view, R.id.incidentText) as TextView?
                        if (incidentText != null) {
                            // The inflated root view must be a LinearLayout for this cast to
                            // succeed.
                            val binding = PlayByPlayCommentBinding(
                                view as LinearLayout,
                                commentText,
                                commentTime,
                                divider,
                                incidentIcon,
                                incidentText
                            )
                            return ViewHolder(binding, sportInterface)
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; for example, if divider is absent the
        // message ends with the resource name of R.id.divider.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Binds one Comment into a row; the colour fields below hold colour resource ids, not resolved
     * colour values.
     */
    class ViewHolder(
        private val binding: PlayByPlayCommentBinding,
        private val sportInterface: SportInterface
    ) : RecyclerView.ViewHolder(binding.root) {

        private val defaultTextColor = R.color.text_color_play_by_play_default
        private val greenTextColor = R.color.selected_color_green
        private val redTextColor = R.color.color_card_red
        private val yellowTextColor = R.color.color_card_yellow

        /**
         * Maps the id, through IncidentType.fromId, to a caption string resource; any type not
         * listed here, including whatever fromId gives for an unknown id, returns null and so
         * produces no caption.
         */
        private fun getIncidentRes(context: Context, incidentId: Int?): Int? {
            return when (IncidentType.fromId(incidentId)) {
                IncidentType.EXTRA_TIME_GOAL -> R.string.incident_cap_extra_time_goal
                IncidentType.EXTRA_TIME_OWN_GOAL -> R.string.incident_cap_extra_time_own_goal
                IncidentType.OWN_GOAL -> R.string.incident_cap_own_goal
                IncidentType.PENALTY -> R.string.incident_cap_penalty
                IncidentType.REGULAR_GOAL -> R.string.incident_cap_goal
                IncidentType.SHOOTOUT_PENALTY -> R.string.incident_cap_shootout_penalty
                IncidentType.RED_CARD -> R.string.incident_cap_red_card
                IncidentType.SECOND_YELLOW_CARD -> R.string.incident_cap_second_yellow_card
                IncidentType.YELLOW_CARD -> R.string.incident_cap_yellow_card
                IncidentType.SUBSTITUTION -> R.string.incident_cap_substitution
                IncidentType.SUBSTITUTION_OUT -> R.string.incident_cap_substitution_out
                IncidentType.SUBSTITUTION_IN -> R.string.incident_cap_substitution_in
                IncidentType.MISSED_PENALTY -> R.string.incident_cap_missed_penalty
                IncidentType.SHOOTOUT_MISSED_PENALTY -> R.string.incident_cap_shootout_missed_penalty
                IncidentType.CANCELED_GOAL -> R.string.incident_cap_canceled_goal
                IncidentType.ASSIST -> R.string.incident_cap_assist
                IncidentType.SECOND_ASSIST -> R.string.incident_cap_second_assist
                IncidentType.CANCELED_PENALTY -> R.string.incident_cap_canceled_penalty
                IncidentType.CANCELED_RED_CARD -> R.string.incident_cap_canceled_red_card
                IncidentType.CANCELED_YELLOW_CARD -> R.string.incident_cap_canceled_yellow_card
                IncidentType.CANCELED_SECOND_YELLOW_CARD -> R.string.incident_cap_canceled_second_yellow_card
                IncidentType.VAR -> R.string.incident_cap_var
                IncidentType.PENALTY_AWARDED -> R.string.incident_cap_penalty_awarded
                IncidentType.CORNER_KICK -> R.string.incident_cap_corner_kick
                IncidentType.INCIDENT_CONFIRMED -> R.string.incident_cap_incident_confirmed
                IncidentType.VAR_CANCELED_GOAL -> R.string.incident_cap_var_canceled_goal
                IncidentType.VAR_CANCELLED_PENALTY_GOAL -> R.string.incident_cap_var_cancelled_penalty_goal
                IncidentType.SUSPENSION_MIN_02 -> R.string.incident_cap_suspension_min_02
                IncidentType.SUSPENSION_MIN_05 -> R.string.incident_cap_suspension_min_05
                IncidentType.SUSPENSION_MIN_10 -> R.string.incident_cap_suspension_min_10
                IncidentType.SHORT_HANDED_GOAL -> R.string.incident_cap_short_handed_goal
                IncidentType.POWER_PLAY_GOAL -> R.string.incident_cap_power_play_goal
                IncidentType.TRY_GOAL -> R.string.incident_cap_try_goal
                IncidentType.CONVERSION_GOAL -> R.string.incident_cap_conversion_goal
                IncidentType.DROPKICK_GOAL -> R.string.incident_cap_dropkick_goal
                IncidentType.PENALTY_TRY -> R.string.incident_cap_penalty_try
                IncidentType.PENALTY_TRY_CONVERSION_GOAL -> R.string.incident_cap_penalty_try_conversion_goal
                IncidentType.GOLDEN_POINT_TRY_GOAL -> R.string.incident_cap_golden_point_try_goal
                IncidentType.GOLDEN_POINT_PENALTY_GOAL_VALUE -> R.string.incident_cap_golden_point_penalty_goal_value
                IncidentType.GOLDEN_POINT_DROPKICK_GOAL -> R.string.incident_cap_golden_point_dropkick_goal
                IncidentType.SINGLE_POINT_GOAL -> R.string.incident_cap_single_point_goal
                IncidentType.EXTRA_TIME_TRY_GOAL -> R.string.incident_cap_extra_time_try_goal
                IncidentType.EXTRA_TIME_PENALTY_GOAL_VALUE -> R.string.incident_cap_extra_time_penalty_goal_value
                IncidentType.EXTRA_TIME_CONVERSION_GOAL -> R.string.incident_cap_extra_time_conversion_goal
                IncidentType.EXTRA_TIME_PENALTY_TRY_GOAL -> R.string.incident_cap_extra_time_penalty_try_goal
                IncidentType.EXTRA_TIME_DROPKICK_GOAL -> R.string.incident_cap_extra_time_dropkick_goal
                IncidentType.DEFENSIVE_TWO_POINT_CONVERSION_GOAL -> R.string.incident_cap_defensive_two_point_conversion_goal
                IncidentType.TWO_POINT_FIELD_GOAL -> R.string.incident_cap_two_point_field_goal
                IncidentType.BEHIND -> R.string.incident_cap_behind
                IncidentType.BEHIND_RUSHED -> R.string.incident_cap_behind_rushed
                IncidentType.EXTRA_TIME_BEHIND -> R.string.incident_cap_extra_time_behind
                IncidentType.EXTRA_TIME_BEHIND_RUSHED -> R.string.incident_cap_extra_time_behind_rushed
                IncidentType.MISSED_CONVERSION -> R.string.incident_cap_missed_conversion
                IncidentType.EXTRA_TIME_MISSED_CONVERSION -> R.string.incident_cap_extra_time_missed_conversion
                IncidentType.VAR_PENDING -> R.string.incident_cap_var_pending
                IncidentType.VAR_PENDING_GOAL -> R.string.incident_cap_var_pending_goal
                IncidentType.VAR_PENDING_PENALTY -> R.string.incident_cap_var_pending_penalty
                IncidentType.VAR_PENDING_CARD -> R.string.incident_cap_var_pending_card
                IncidentType.VAR_CONFIRMED_GOAL -> R.string.incident_cap_var_confirmed_goal
                IncidentType.VAR_CONFIRMED_CARD -> R.string.incident_cap_var_confirmed_card
                IncidentType.VAR_CONFIRMED_PENALTY -> R.string.incident_cap_var_confirmed_penalty
                IncidentType.VAR_NOT_CONFIRMED_PENALTY -> R.string.incident_cap_var_not_confirmed_penalty
                IncidentType.VAR_CHANGED_YELLOW_CARD_TO_RED -> R.string.incident_cap_var_changed_yellow_card_to_red
                IncidentType.CONCEDES_PENALTY -> R.string.incident_cap_concedes_penalty
                else -> null
            }
        }

        /**
         * Resolves the caption with the row's context; a null resource id stays null, which leaves
         * the incident text empty.
         */
        private fun getIncidentText(context: Context, incidentId: Int?): String? {
            return getIncidentRes(context, incidentId)?.let { context.getString(it) }
        }

        /**
         * Goal types get green, red and second-yellow cards get red, a plain yellow card gets
         * yellow, and every other type gets the default colour; only these nine cases differ from
         * the default.
         */
        private fun getIncidentTextColor(incidentId: Int?): Int {
            return when (IncidentType.fromId(incidentId)) {
                IncidentType.EXTRA_TIME_GOAL -> greenTextColor
                IncidentType.EXTRA_TIME_OWN_GOAL -> greenTextColor
                IncidentType.OWN_GOAL -> greenTextColor
                IncidentType.PENALTY -> greenTextColor
                IncidentType.REGULAR_GOAL -> greenTextColor
                IncidentType.SHOOTOUT_PENALTY -> greenTextColor
                IncidentType.RED_CARD -> redTextColor
                IncidentType.SECOND_YELLOW_CARD -> redTextColor
                IncidentType.YELLOW_CARD -> yellowTextColor
                else -> defaultTextColor
            }
        }

        /**
         * Each bind writes to every view in the row, so a recycled row keeps nothing from the
         * comment it showed before.
         */
        fun setBinding(item: Comment, isLast: Boolean) = binding.run {
            setCommentaryTime(commentTime, item.minutes, item.injuryTimeInMinutes)

            MatchViewBindings.setIncidentIcon(
                incidentIcon,
                sportInterface.getSport(),
                item.incidentType
            )

            // The same colour goes to both the minute and the caption, so a red card shows both in
            // the red card colour.
            val textColor = getIncidentTextColor(item.incidentType)
            MatchDetailUtils.applyTextColor(commentTime, "commentTime", commentTime, "<this>", textColor)
            MatchDetailUtils.applyTextColor(incidentText, "incidentText", incidentText, "<this>", textColor)

            // Hidden on the last row so that no separator trails after the final comment.
            divider.visibility = if (!isLast) View.VISIBLE else View.GONE
            incidentText.text = getIncidentText(root.context, item.incidentType)
            commentText.text = item.text
            // An incident type of 0 hides the icon even though setIncidentIcon was already called
            // for it; any other value shows whatever that call set.
            incidentIcon.visibility =
                if (item.incidentType == 0) View.GONE else View.VISIBLE
        }

        /**
         * For example, 0 and 0 give an empty string, 45 and 0 give 45’, and 90 and 3 give 90+3’; a
         * zero minute with injury time, such as 0 and 2, falls to the last branch and gives 0+2’.
         */
        fun setCommentaryTime(textView: TextView, minutes: Int, injuryMinutes: Int) {
            when {
                minutes == 0 && injuryMinutes == 0 ->
                    textView.text = ""

                minutes != 0 && injuryMinutes == 0 ->
                    textView.text = "$minutes\u2019"

                else ->
                    textView.text = "$minutes+$injuryMinutes\u2019"
            }
        }
    }
}
