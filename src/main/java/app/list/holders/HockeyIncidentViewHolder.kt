/*
 * Binds one hockey incident row of the match info list and provides static builders for its score
 * and assists text. bindIncident takes the item's incident, sets the card background and the row's
 * visibility, and then decides each side by comparing incident.position with the home and away
 * team ids. Substitution types fill only the second lines through bindPlayerName. All other types
 * set the puck or card icon, the score, the player name and the assists for the matching side, and
 * clear the other side. Every path ends with bindPeriodScore from IncidentViewHelper.
 */
package app.list.holders

import android.content.Context
import android.view.View
import app.config.MatchViewBindings
import app.log.CommonHelpers
import app.match.holder.IncidentViewHelper
import com.betway.scores.android.databinding.AdapterItemMatchInfoIncidentHockeyBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter

class HockeyIncidentViewHolder(
    val binding: AdapterItemMatchInfoIncidentHockeyBinding,
    val sportInterface: SportInterface
) : IncidentViewHelper(binding.rootView) {

    fun bindIncident(
        adapterIncidentItem: MatchInfoAdapter.AdapterItem,
        homeTeamId: Int,
        awayTeamId: Int
    ) {
        // The !! throws when the adapter item carries no incident, so only incident items may be
        // routed to this holder.
        val incident = adapterIncidentItem.incident!!
        val incidentType = IncidentType.fromId(incident.typeOfIncident)

        // Only the last incident of a card gets the bottom background, so the card closes after
        // that row; every other row gets the middle background.
        val llMainDrawable = if (adapterIncidentItem.isLastInCard) {
            R.drawable.background_cardview_10_bottom
        } else {
            R.drawable.background_cardview_10_middle
        }
        binding.llMain.background = binding.llMain.context.getDrawable(llMainDrawable)

        // Hide the row when the incident carries a period
        binding.llMain.visibility = if (incident.period?.isNotEmpty() == true) View.GONE else View.VISIBLE

        // Show the player line on the incident's side
        binding.homeLine1.visibility = if (incident.position == homeTeamId) View.VISIBLE else View.GONE
        // When position matches neither team id, both first lines are hidden. When the two ids are
        // equal, both are shown.
        binding.awayLine1.visibility = if (incident.position == awayTeamId) View.VISIBLE else View.GONE

        // Show time text
        if (incidentType == IncidentType.SHOOTOUT_MISSED_PENALTY ||
            incidentType == IncidentType.SHOOTOUT_PENALTY
        ) {
            // Shootout incidents show no clock. The text is set to null rather than skipped, so a
            // recycled row does not keep an earlier time.
            binding.timeText.text = null
        } else {
            // The value is split by 60 into a whole part and a zero-padded remainder; for example,
            // 125 gives "2:05" and 59 gives "0:59".
            binding.timeText.text = String.format(
                "%1d:%02d", incident.minutes / 60, incident.minutes % 60
            )
        }

        if (incidentType == IncidentType.SUBSTITUTION ||
            incidentType == IncidentType.SUBSTITUTION_IN ||
            incidentType == IncidentType.SUBSTITUTION_OUT
        ) {
            bindPlayerName(binding.homeLine2, incident, false)
            bindPlayerName(binding.awayLine2, incident, false)
        } else {
            // A suspension type switches the side from the puck icon to the card icon; see the
            // visibility lines below.
            val suspension =
                (incidentType == IncidentType.SUSPENSION_MIN_02 || incidentType == IncidentType.SUSPENSION_MIN_05 || incidentType == IncidentType.SUSPENSION_MIN_10)

            // The side that did not cause the incident is passed 0 in place of the incident type,
            // so its icon is reset rather than left from a recycled row.
            MatchViewBindings.setIncidentIcon(
                binding.homePuckIcon,
                sportInterface.sport, if (incident.position == homeTeamId) incident.typeOfIncident else 0
            )
            MatchViewBindings.setIncidentIcon(
                binding.awayPuckIcon,
                sportInterface.sport, if (incident.position == awayTeamId) incident.typeOfIncident else 0
            )
            MatchViewBindings.setIncidentIcon(
                binding.homeCardIcon,
                sportInterface.sport, if (incident.position == homeTeamId) incident.typeOfIncident else 0
            )
            MatchViewBindings.setIncidentIcon(
                binding.awayCardIcon,
                sportInterface.sport, if (incident.position == awayTeamId) incident.typeOfIncident else 0
            )

            // On the incident's side, exactly one of the puck and card icons is visible. On the
            // other side, both are gone.
            binding.homePuckIcon.visibility = if ((incident.position == homeTeamId) && !suspension) View.VISIBLE else View.GONE
            binding.awayPuckIcon.visibility = if ((incident.position == awayTeamId) && !suspension) View.VISIBLE else View.GONE
            binding.homeCardIcon.visibility = if ((incident.position == homeTeamId) && suspension) View.VISIBLE else View.GONE
            binding.awayCardIcon.visibility = if ((incident.position == awayTeamId) && suspension) View.VISIBLE else View.GONE

            // The score is shown on the opposite column to the incident. A home incident hides
            // homeScoreText and puts the score in awayScoreText. Suspensions or a score list
            // without two entries give null text there.
            binding.homeScoreText.visibility = if (incident.position == homeTeamId) View.GONE else View.VISIBLE
            binding.awayScoreText.visibility = if (incident.position == awayTeamId) View.GONE else View.VISIBLE
            binding.homeScoreText.text = if (incident.position == homeTeamId) null else buildScoreText(incident)
            binding.awayScoreText.text = if (incident.position == awayTeamId) null else buildScoreText(incident)

            // Player names
            binding.homeLine1.text = if (incident.position == homeTeamId) incident.playerName else null
            binding.awayLine1.text = if (incident.position == awayTeamId) incident.playerName else null

            // Assists
            binding.homeLine2.text = if (incident.position == homeTeamId) buildAssistsText(incident, binding.homeLine2.context) else null
            // buildAssistsText returns null when there are no assists, which leaves the text
            // empty. The visibility checks that follow rely on this to hide the line.
            binding.awayLine2.text = if (incident.position == awayTeamId) buildAssistsText(incident, binding.awayLine2.context) else null

            // Hide the assists line when there are no assists.
            binding.homeLine2.visibility = if (binding.homeLine2.text.isEmpty()) View.GONE else View.VISIBLE
            binding.awayLine2.visibility = if (binding.awayLine2.text.isEmpty()) View.GONE else View.VISIBLE
        }
        // Runs for both branches, after all the side-specific views are set.
        bindPeriodScore(binding.tvPeriod, incident, adapterIncidentItem.isLastInCard, homeTeamId, awayTeamId, sportInterface)
    }

    companion object {
        /**
         * Returns "home:away" only for non-suspension incidents whose mainScore has exactly two
         * entries. For example, entries 2 and 1 give "2:1". Suspensions and any other size give
         * null.
         */
        @JvmStatic
        fun buildScoreText(incident: InfoIncident): String? {
            val incidentType = IncidentType.fromId(incident.typeOfIncident)

            if (incidentType != IncidentType.SUSPENSION_MIN_02 &&
                incidentType != IncidentType.SUSPENSION_MIN_05 &&
                incidentType != IncidentType.SUSPENSION_MIN_10 &&
                incident.mainScore?.size == 2
            ) {
                val homeScore = CommonHelpers.getMainScoreAt(incident, 0)
                val awayScore = CommonHelpers.getMainScoreAt(incident, 1)
                return "$homeScore:$awayScore"
            }

            return null
        }

        /**
         * Returns null for a null or empty list. Otherwise, the first assist uses
         * incident_assist_first, the second goes on a new line with incident_assist_second, and
         * any assists past the second are ignored.
         */
        @JvmStatic
        fun buildAssistsText(incident: InfoIncident, context: Context): String? {
            return if (incident.assists.isNullOrEmpty()) {
                null
            } else {
                val textAssists = StringBuilder()

                incident.assists?.forEachIndexed { index, assist ->
                    if (index == 0) {
                        textAssists.append(
                            context.getString(
                                R.string.incident_assist_first,
                                assist.assistPlayerName
                            )
                        )
                    } else if (index == 1) {
                        textAssists.append("\n").append(
                            context.getString(
                                R.string.incident_assist_second,
                                assist.assistPlayerName
                            )
                        )
                    }
                }

                textAssists.toString()
            }
        }
    }
}
