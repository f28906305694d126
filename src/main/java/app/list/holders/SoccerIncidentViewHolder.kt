/*
 * Binds one soccer incident row: color, time, player and second lines, goal type, icons, click
 * listeners and the period score. bindIncident derives one text color from the incident type. It
 * fills both team columns with the same incident data and uses visibility, keyed on
 * incident.position against the team ids, to show only the matching side. The second line is
 * written twice, first with assist text and then with goal-type text. Goal-type text therefore
 * replaces the assist whenever a goal-type case matches.
 */
package app.list.holders

import android.view.View
import android.widget.TextView
import app.config.MatchViewBindings
import app.match.holder.IncidentViewHelper
import app.viewmodel.factory.ViewHelpers
import com.betway.scores.android.R
import com.bumptech.glide.e_2
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import com.betway.scores.android.databinding.AdapterItemMatchInfoIncidentBinding
class SoccerIncidentViewHolder(
    val binding: AdapterItemMatchInfoIncidentBinding,
    val sportInterface: SportInterface
) : IncidentViewHelper(binding.rootView) {

    fun bindIncident(
        adapterIncidentItem: MatchInfoAdapter.AdapterItem,
        homeTeamId: Int,
        awayTeamId: Int
    ) {
        // The !! throws when the item has no incident, so only incident items may reach here.
        val incident = adapterIncidentItem.incident!!

        // The accented and disabled type sets do not overlap. The when below checks accented
        // first, so scoring types are green, own goals are red, and everything else gets the
        // default content color.
        val accented = ((incident.typeOfIncident == IncidentType.EXTRA_TIME_GOAL.value) ||
                (incident.typeOfIncident == IncidentType.REGULAR_GOAL.value) ||
                (incident.typeOfIncident == IncidentType.PENALTY.value) ||
                (incident.typeOfIncident == IncidentType.SHOOTOUT_PENALTY.value))
        val disabled: Boolean = ((incident.typeOfIncident == IncidentType.OWN_GOAL.value) ||
                (incident.typeOfIncident == IncidentType.EXTRA_TIME_OWN_GOAL.value))

        val color: Int = when {
            accented -> R.color.selected_color_green
            disabled -> R.color.selected_color_red
            else -> R.color.text_color_component_adapter_content
        }

        // <editor-fold desc="Styleable Views">
        with(binding) {

            // Change background
            llMain.background = llMain.context.getDrawable(
                if (adapterIncidentItem.isLastInCard)
                    R.drawable.background_cardview_10_bottom
                else
                    R.drawable.background_cardview_10_middle
            )

            // Hide the row when the incident carries a period
            llMain.visibility = if (incident.period?.isNotEmpty() == true) View.GONE else View.VISIBLE

            // Show / hide the team icons
            imageTeamHome.visibility = if (incident.position == homeTeamId) View.VISIBLE else View.INVISIBLE
            // INVISIBLE, unlike GONE, keeps the hidden column's space, so the time stays in place
            // whichever side the incident belongs to.
            imageTeamAway.visibility = if (incident.position == awayTeamId) View.VISIBLE else View.INVISIBLE

            // Show / hide the player lines
            tvTeamHomeLine1.visibility = if (incident.position == homeTeamId) View.VISIBLE else View.INVISIBLE
            tvTeamAwayLine1.visibility = if (incident.position == awayTeamId) View.VISIBLE else View.INVISIBLE

            tvTeamHomeLine2.visibility = if (incident.position == homeTeamId) View.VISIBLE else View.INVISIBLE
            tvTeamAwayLine2.visibility = if (incident.position == awayTeamId) View.VISIBLE else View.INVISIBLE

            // The time is colored with the incident color. It then reads, for example, 45’+2 when
            // minutesPlus is set, or 45’ without it, and is cleared when minutes is 0.
            MatchDetailUtils.setTextColorRes(tvTime, "tvTime", tvTime, "<this>", color)

            // Show time minutes
            tvTime.text = if (incident.minutes != 0 && incident.minutesPlus != null) {
                "${incident.minutes}\u2019+${incident.minutesPlus}"
            } else if (incident.minutes != 0) {
                "${incident.minutes}\u2019"
            } else null
        }
        // </editor-fold>

        // <editor-fold desc="Click Listeners">
        // Click listeners
        binding.tvTeamHomeLine1.setOnClickListener(
            SoccerIncidentClickListener(
                this,
                incident,
                0
            )
        )
        // Same listener type as the home line; the home line passes 0 and the away line passes 1.
        binding.tvTeamAwayLine1.setOnClickListener(
            SoccerIncidentClickListener(
                this,
                incident,
                1
            )
        )
        // </editor-fold desc>

        with(binding) {

            // <editor-fold desc="Fill player names">
            tvTeamHomeLine1?.run {
                // Both columns receive the same name and color; the visibility set above decides
                // which one is seen.
                text = e_2.C(
                    17,
                    incident.playerName
                )
                setTextColor(context.getColor(color))
            }

            tvTeamAwayLine1?.run {
                text = e_2.C(
                    17,
                    incident.playerName
                )
                setTextColor(context.getColor(color))
            }
            // </editor-fold>

            // <editor-fold desc="Fill ASSIST">
            tvTeamHomeLine2?.run {
                setAssistText(this, incident)
            }

            tvTeamAwayLine2?.run {
                setAssistText(this, incident)
            }
            // </editor-fold>

            // <editor-fold desc="Goal Type">
            tvTeamHomeLine2?.run {
                // This runs after setAssistText on the same view. A matching goal type overwrites
                // the assist text, and with no match the assist text remains.
                setGoalTypeText(this, incident)
            }

            tvTeamAwayLine2?.run {
                setGoalTypeText(this, incident)
            }
            // </editor-fold>

            // <editor-fold desc="Special column">
            MatchViewBindings.setIncidentIcon(
                imageTeamHome,
                sportInterface.sport, incident.typeOfIncident
            )
            // Both icons get the same incident type; only the visibility set earlier tells the
            // sides apart.
            MatchViewBindings.setIncidentIcon(
                imageTeamAway,
                sportInterface.sport, incident.typeOfIncident
            )
            // </editor-fold>
        }

        // Called last, after all column views are filled.
        bindPeriodScore(binding.tvPeriod, incident, adapterIncidentItem.isLastInCard, homeTeamId, awayTeamId, sportInterface)
    }

    companion object {

        /**
         * Always assigns the text. A recycled line is therefore cleared to null when the incident
         * is neither of the outgoing-player types nor has assists.
         */
        @JvmStatic
        fun setAssistText(view: TextView, incident: InfoIncident) {
            view.text =
                    // Incident types 1 to 3 show the outgoing player
                    if (incident.typeOfIncident == 1
                || incident.typeOfIncident == 2
                || incident.typeOfIncident == 3
            ) e_2.C(17, incident.playerNameOut)
            else if (!incident.assists.isNullOrEmpty())
                // Only the first assist is shown; any further assists are ignored.
                e_2.C(17, incident.assists!![0].assistPlayerName)
            else null
        }

        // Goal type text
        @JvmStatic
        fun setGoalTypeText(view: TextView, incident: InfoIncident) {
            // The first matching check wins, so an incident that passes several checks gets only
            // the earliest text. When none match, the view is left untouched.
            when {
                incident.isOwnGoal() -> ViewHelpers.setTextFromResource(
                    view, R.string.own_goal
                )
                incident.isPenalty() -> ViewHelpers.setTextFromResource(
                    view, R.string.penalty
                )
                incident.isPenaltyMissed() -> ViewHelpers.setTextFromResource(
                    view, R.string.penalty_missed
                )
                incident.isVarNoGoal() -> ViewHelpers.setTextFromResource(
                    view, R.string.var_no_goal
                )
            }
        }
    }
}
