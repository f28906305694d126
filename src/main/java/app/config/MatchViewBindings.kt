/*
 * Static helpers, marked @JvmStatic so Java callers can reach them without the object instance,
 * that fill match-screen views from model values. Incident ids become icons chosen by incident
 * type and, for goals, penalties, assists and a few others, also by sport. Score text depends on
 * which screen is showing, lineup slots show the first player's short name or jersey number, and
 * form letters pick a colored circle background. The methods share no state and can be called in
 * any order.
 */
package app.config

import android.widget.ImageView
import android.widget.TextView
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport

object MatchViewBindings {
    @JvmStatic
    fun setIncidentIcon(imageView: ImageView, sport: Sport, type: Int) {
        // The int id is turned into an IncidentType first; an id whose type has no case below, and
        // a sport without a case in a nested match, sets a null drawable so the view shows no icon
        // rather than an earlier one.
        when (IncidentType.fromId(type)) {
            // Regular and extra-time goals share an icon per sport, and rugby union uses the
            // conversion icon for them.
            IncidentType.REGULAR_GOAL,
            IncidentType.EXTRA_TIME_GOAL -> when (sport) {
                Sport.SOCCER -> imageView.setImageResource(R.drawable.ic_incident_soccer_regular_goal)
                Sport.ICE_HOCKEY -> imageView.setImageResource(R.drawable.ic_incident_hockey_regular_goal)
                Sport.RUGBY_UNION -> imageView.setImageResource(R.drawable.ic_incident_rugby_conversion)
                else -> imageView.setImageDrawable(null)
            }

            // Own goals have icons only for soccer and ice hockey.
            IncidentType.OWN_GOAL,
            IncidentType.EXTRA_TIME_OWN_GOAL -> when (sport) {
                Sport.SOCCER -> imageView.setImageResource(R.drawable.ic_incident_soccer_goal_own)
                Sport.ICE_HOCKEY -> imageView.setImageResource(R.drawable.ic_incident_hockey_goal_own)
                else -> imageView.setImageDrawable(null)
            }

            // Ice hockey penalties reuse the hockey regular goal icon, and rugby union penalties
            // the conversion icon.
            IncidentType.PENALTY,
            IncidentType.SHOOTOUT_PENALTY -> when (sport) {
                Sport.SOCCER -> imageView.setImageResource(R.drawable.ic_incident_soccer_penalty)
                Sport.ICE_HOCKEY -> imageView.setImageResource(R.drawable.ic_incident_hockey_regular_goal)
                Sport.RUGBY_UNION -> imageView.setImageResource(R.drawable.ic_incident_rugby_conversion)
                else -> imageView.setImageDrawable(null)
            }

            // Missed, awarded and canceled penalties and canceled goals have icons only for soccer
            // and ice hockey.
            IncidentType.MISSED_PENALTY,
            IncidentType.SHOOTOUT_MISSED_PENALTY -> when (sport) {
                Sport.SOCCER -> imageView.setImageResource(R.drawable.ic_incident_soccer_missed_penalty)
                Sport.ICE_HOCKEY -> imageView.setImageResource(R.drawable.ic_incident_hockey_missed_penalty)
                else -> imageView.setImageDrawable(null)
            }

            IncidentType.PENALTY_AWARDED -> when (sport) {
                Sport.SOCCER -> imageView.setImageResource(R.drawable.ic_incident_soccer_penalty_awarded)
                Sport.ICE_HOCKEY -> imageView.setImageResource(R.drawable.ic_incident_hockey_penalty_awarded)
                else -> imageView.setImageDrawable(null)
            }

            IncidentType.CANCELED_PENALTY -> when (sport) {
                Sport.SOCCER -> imageView.setImageResource(R.drawable.ic_incident_soccer_canceled_penalty)
                Sport.ICE_HOCKEY -> imageView.setImageResource(R.drawable.ic_incident_hockey_canceled_penalty)
                else -> imageView.setImageDrawable(null)
            }

            IncidentType.CANCELED_GOAL -> when (sport) {
                Sport.SOCCER -> imageView.setImageResource(R.drawable.ic_incident_soccer_canceled_goal)
                Sport.ICE_HOCKEY -> imageView.setImageResource(R.drawable.ic_incident_hockey_canceled_goal)
                else -> imageView.setImageDrawable(null)
            }

            // All three substitution kinds share one icon for every sport.
            IncidentType.SUBSTITUTION,
            IncidentType.SUBSTITUTION_IN,
            IncidentType.SUBSTITUTION_OUT -> imageView.setImageResource(R.drawable.ic_incident_substitution)

            // Card and suspension icons do not depend on the sport; the 2, 5 and 10 minute
            // suspensions each have their own yellow-card variant.
            IncidentType.YELLOW_CARD -> imageView.setImageResource(R.drawable.ic_incident_card_yellow)
            IncidentType.SECOND_YELLOW_CARD -> imageView.setImageResource(R.drawable.ic_incident_card_yellow_red)
            IncidentType.RED_CARD -> imageView.setImageResource(R.drawable.ic_incident_card_red)
            IncidentType.CANCELED_YELLOW_CARD -> imageView.setImageResource(R.drawable.ic_incident_canceled_yellow_card)
            IncidentType.CANCELED_RED_CARD -> imageView.setImageResource(R.drawable.ic_incident_canceled_red_card)
            IncidentType.CANCELED_SECOND_YELLOW_CARD -> imageView.setImageResource(R.drawable.ic_incident_canceled_second_yellow_card)
            IncidentType.SUSPENSION_MIN_02 -> imageView.setImageResource(R.drawable.ic_incident_card_yellow_02)
            IncidentType.SUSPENSION_MIN_05 -> imageView.setImageResource(R.drawable.ic_incident_card_yellow_05)
            IncidentType.SUSPENSION_MIN_10 -> imageView.setImageResource(R.drawable.ic_incident_card_yellow_10)

            // Penalty tries, try goals and extra-time penalty try goals share the try icon for
            // every sport.
            IncidentType.PENALTY_TRY,
            IncidentType.TRY_GOAL,
            IncidentType.EXTRA_TIME_PENALTY_TRY_GOAL -> imageView.setImageResource(R.drawable.ic_incident_rugby_try)

            IncidentType.MISSED_CONVERSION -> imageView.setImageResource(R.drawable.ic_incident_rugby_missed_conversion)
            IncidentType.EXTRA_TIME_MISSED_CONVERSION -> imageView.setImageResource(R.drawable.ic_incident_rugby_extra_time_missed_conversion)
            // Conversion and drop kick goals of any kind share the conversion icon, whatever the
            // sport.
            IncidentType.CONVERSION_GOAL,
            IncidentType.EXTRA_TIME_CONVERSION_GOAL,
            IncidentType.DEFENSIVE_TWO_POINT_CONVERSION_GOAL,
            IncidentType.PENALTY_TRY_CONVERSION_GOAL,
            IncidentType.DROPKICK_GOAL,
            IncidentType.EXTRA_TIME_DROPKICK_GOAL,
            IncidentType.GOLDEN_POINT_DROPKICK_GOAL -> imageView.setImageResource(R.drawable.ic_incident_rugby_conversion)

            // Short-handed and power-play goals are drawn only for ice hockey.
            IncidentType.SHORT_HANDED_GOAL -> when (sport) {
                Sport.ICE_HOCKEY -> imageView.setImageResource(R.drawable.ic_incident_hockey_short_handed)
                else -> imageView.setImageDrawable(null)
            }

            IncidentType.POWER_PLAY_GOAL -> when (sport) {
                Sport.ICE_HOCKEY -> imageView.setImageResource(R.drawable.ic_incident_hockey_power_play)
                else -> imageView.setImageDrawable(null)
            }

            // VAR states are grouped: confirmed goal, penalty and card share one icon, pending
            // goal, penalty and card another, and canceled goal and canceled penalty goal a third.
            IncidentType.VAR -> imageView.setImageResource(R.drawable.ic_incident_var)
            IncidentType.VAR_CONFIRMED_GOAL,
            IncidentType.VAR_CONFIRMED_PENALTY,
            IncidentType.VAR_CONFIRMED_CARD -> imageView.setImageResource(R.drawable.ic_incident_var_confirmed_goal_penalty)
            IncidentType.VAR_NOT_CONFIRMED_PENALTY -> imageView.setImageResource(R.drawable.ic_incident_var_not_confirmed_penalty)
            IncidentType.VAR_PENDING_GOAL,
            IncidentType.VAR_PENDING_PENALTY,
            IncidentType.VAR_PENDING_CARD -> imageView.setImageResource(R.drawable.ic_incident_var_pending_goal_penalty_card)
            IncidentType.VAR_CANCELED_GOAL,
            IncidentType.VAR_CANCELLED_PENALTY_GOAL -> imageView.setImageResource(R.drawable.ic_incident_var_canceled_goal)

            IncidentType.CORNER_KICK -> imageView.setImageResource(R.drawable.ic_incident_corner_kick)
            IncidentType.INCIDENT_CONFIRMED -> imageView.setImageResource(R.drawable.ic_incident_confirmed)
            // First and second assists have icons only for soccer.
            IncidentType.ASSIST -> when (sport) {
                Sport.SOCCER -> imageView.setImageResource(R.drawable.ic_incident_assist_icon)
                else -> imageView.setImageDrawable(null)
            }

            IncidentType.SECOND_ASSIST -> when (sport) {
                Sport.SOCCER -> imageView.setImageResource(R.drawable.ic_incident_second_assist)
                else -> imageView.setImageDrawable(null)
            }

            else -> imageView.setImageDrawable(null)
        }
    }

    /**
     * An empty list returns before touching the text, so the view keeps its old value; type "name"
     * shows the short name and any other string shows the jersey number.
     */
    @JvmStatic
    fun bindLineupPlayers(
        textView: TextView,
        lineupPlayers: ArrayList<LineupPlayer>,
        type: String
    ) {
        // The slot holds one player, the first, whom a tap on it opens.
        val value = lineupPlayers.firstOrNull() ?: return
        textView.text = if (type == "name") value.shortenPlayerName else value.jerseyNumber
    }

    @JvmStatic
    fun setScoreText(textView: TextView, match: Match?, value: Int, activeFragment: ActiveFragmentEnum?) {
        // The screen decides the format, and any other screen, including a null one, leaves the
        // text unchanged.
        when (activeFragment) {
            ActiveFragmentEnum.CURRENT_FIXTURES, ActiveFragmentEnum.CURRENT_LIVE,
            ActiveFragmentEnum.LIBRARY, ActiveFragmentEnum.MATCH_RESULTS,
            // the lists' own names, as their adapters pass them
            ActiveFragmentEnum.SCORES, ActiveFragmentEnum.LIVE, ActiveFragmentEnum.FAVOURITES,
            ActiveFragmentEnum.FAVOURITES_GAMES, ActiveFragmentEnum.DETAIL_STAGE, ActiveFragmentEnum.DETAIL_TEAM -> {
                // Only overall status 1 or 2 shows a score, and any other status blanks the text;
                // these screens require a non-null match, since a null one throws
                // NullPointerException.
                if (match!!.overallStatus != 1 &&
                    match.overallStatus != 2
                ) {
                    textView.text = ""
                    return
                }

                // value picks the score entry, and a null score list sets null text.
                val score = match.score?.get(value)
                textView.text = score?.toString()
                return
            }

            ActiveFragmentEnum.FILTERING -> {
                val scoreList = match!!.score
                // The size check guards the index, so value 2 on a two-entry score list sets null
                // text instead of throwing.
                val result = if (scoreList != null && scoreList.size > value) {
                    val score = scoreList[value]
                    score.toInt().toString()
                } else {
                    null
                }
                textView.text = result
            }

            ActiveFragmentEnum.MY_MATCHES -> {
                if (match!!.overallStatus == 1 ||
                    match.overallStatus == 2
                ) {
                    // This branch requires a non-null score with at least two entries; entries 2
                    // and 1 produce "2 - 1".
                    val score = match.score!!
                    val homeScore = score[0]
                    val awayScore = score[1]
                    val result = String.format("%d - %d", homeScore, awayScore)
                    textView.text = result
                } else {
                    // Any status other than 1 or 2 shows a dash.
                    textView.text = "-"
                }
                return
            }

            else -> return
        }
    }

    /**
     * The text is always set, even to null; only exact "W", "L" and "D" replace the background, so
     * any other string or null keeps the background the view already had.
     */
    @JvmStatic
    fun setFormBadge(textView: TextView, text: String?) {
        textView.text = text
        text?.let { result ->
            when (result) {
                "W" -> textView.background = textView.context.getDrawable(R.drawable.circle_background_win)
                "L" -> textView.background = textView.context.getDrawable(R.drawable.circle_background_lose)
                "D" -> textView.background = textView.context.getDrawable(R.drawable.circle_background_draw)
            }
        }
    }
}

/** Extension form of [MatchViewBindings.setFormBadge]. */
fun TextView.setFormBadge(text: String?) = MatchViewBindings.setFormBadge(this, text)
