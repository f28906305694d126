/*
 * Decides whether the away team or the home team is listed first, and maps team slots, indices and
 * names to that order. The order is read from preferences once, when the object is first used, and
 * is held in the mutable order field. Only sports for which hasTeamOrder is true (ice hockey,
 * baseball, basketball, American football) follow it; other sports always use the home-first
 * layout. getFirstTeam and getSecondTeam read order without checking the sport, so the sport check
 * is left to the callers or to the sport-aware helpers.
 */
package app.jalvedor

import app.teamorder.AwayFirstDefaults
import app.teamorder.AwayFirstFallback
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

object HomeAwayOrder {
    var order: TeamOrder

    init {
        val isHomeAwayEnabled = Prefs.getBoolean("HOME_AWAY_ENABLED_KEY")
        val homeAwaySet = Prefs.getBoolean("HOME_AWAY_SET_KEY")

        // Away-first when HOME_AWAY_ENABLED_KEY is true, or when HOME_AWAY_SET_KEY is false and
        // either away-first default flag holds; for example, enabled false and set true gives
        // FIRST_HOME whatever the defaults say.
        order =
            if (isHomeAwayEnabled || !homeAwaySet && (AwayFirstDefaults.isDefaultAwayFirst() || AwayFirstFallback.isAwayFirstFallback)) TeamOrder.FIRST_AWAY else TeamOrder.FIRST_HOME
    }

    /**
     * The home index is 1 and the away index 0 for home-first and for sports without a team order;
     * away-first swaps them, so the two methods always return complementary values.
     */
    fun getHomeTeamIndex(sport: Sport): Int {
        if (hasTeamOrder(sport)) {
            when (order) {
                TeamOrder.FIRST_HOME -> return 1
                TeamOrder.FIRST_AWAY -> return 0
            }
        }
        return 1
    }

    fun getSecondTeam(match: Match?): Team? {
        when (order) {
            TeamOrder.FIRST_HOME -> return match?.awayTeam
            TeamOrder.FIRST_AWAY -> return match?.homeTeam
        }
        return null
    }

    fun getAwayTeamIndex(sport: Sport): Int {
        if (hasTeamOrder(sport)) {
            when (order) {
                TeamOrder.FIRST_HOME -> return 0
                TeamOrder.FIRST_AWAY -> return 1
            }
        }
        return 0
    }

    fun getFirstTeam(match: Match?): Team? {
        when (order) {
            TeamOrder.FIRST_HOME -> return match?.homeTeam
            TeamOrder.FIRST_AWAY -> return match?.awayTeam
        }
        return null
    }

    /**
     * Position is 1-based: for example, home-first, position 3 and reverse gives 2, and without
     * reverse gives 1. Sports without a team order use the same mapping as home-first, and
     * unlisted positions return 0.
     */
    fun getTeamIndexForPosition(sport: Sport, position: Int, reverse: Boolean): Int {
        if (hasTeamOrder(sport)) {
            when (order) {
                TeamOrder.FIRST_HOME -> {
                    when (position) {
                        1 -> return 0
                        2 -> return if (reverse) 1 else 0
                        3 -> return if (reverse) 2 else 1
                    }
                    return 0
                }

                TeamOrder.FIRST_AWAY -> {
                    when (position) {
                        1 -> return if (reverse) 2 else 1
                        2 -> return if (reverse) 1 else 0
                    }
                    return 0
                }
            }
        } else {
            when (position) {
                1 -> return 0
                2 -> return if (reverse) 1 else 0
                3 -> return if (reverse) 2 else 1
            }
            return 0
        }
    }

    /**
     * With a team order, HOME means the first listed team and gets an " @" suffix when the away
     * team is first, so an away team Boston shows as "Boston @"; AWAY is the second team. Without
     * a team order, match and its teams must be non-null, and a four-team match joins two names
     * per side with a newline.
     */
    fun getTeamName2(match: Match?, team: TeamEnum, sport: Sport): String? {
        if (hasTeamOrder(sport)) {
            var text: String? = null
            when (team) {
                TeamEnum.HOME -> {
                    text = getFirstTeam(match)?.teamName
                    return text?.plus(if (isHomeFirst(sport)) "" else " @")
                }

                TeamEnum.AWAY -> return getSecondTeam(match)?.teamName
            }
        } else {
            when (team) {
                TeamEnum.HOME -> {
                    if (match!!.teams!!.size == 4) {
                        return MatchDetailUtils.getTeamAt(match, 0).teamName + "\n" +
                            MatchDetailUtils.getTeamAt(match, 1).teamName
                    } else {
                        return MatchDetailUtils.getTeamAt(match, 0).teamName
                    }
                }

                TeamEnum.AWAY -> {
                    if (match!!.teams!!.size == 4) {
                        return MatchDetailUtils.getTeamAt(match, 2).teamName + "\n" +
                            MatchDetailUtils.getTeamAt(match, 3).teamName
                    } else {
                        return MatchDetailUtils.getTeamAt(match, 1).teamName
                    }
                }
            }
        }
    }

    /**
     * Sports without a team order return the match's literal home or away team.
     */
    fun getOrderedTeam(match: Match?, team: TeamEnum, sport: Sport): Team? {
        if (hasTeamOrder(sport)) {
            when (team) {
                TeamEnum.HOME -> return getFirstTeam(match)
                TeamEnum.AWAY -> return getSecondTeam(match)
            }
        } else {
            when (team) {
                TeamEnum.HOME -> return match?.homeTeam
                TeamEnum.AWAY -> return match?.awayTeam
            }
        }
        return null
    }

    fun getTeamOrder(sport: Sport): TeamOrder {
        if (hasTeamOrder(sport)) {
            return order
        } else {
            return TeamOrder.FIRST_HOME
        }
    }

    fun isHomeFirst(sport: Sport): Boolean {
        return !HomeAwayOrder.hasTeamOrder(sport) || HomeAwayOrder.order == TeamOrder.FIRST_HOME
    }

    fun hasTeamOrder(sport: Sport): Boolean {
        return when (sport) {
            Sport.ICE_HOCKEY, Sport.BASEBALL, Sport.BASKETBALL, Sport.AMERICAN_FOOTBALL -> true
            else -> false
        }
    }
}
