/*
 * Maps Sport values to drawables and localized names, and keeps the user's sport order and active
 * sport in Prefs. getSportOrder fills the in-memory sportOrder lazily from the saved SPORT_ORDER
 * id list, or from RemoteConfigValues.getSports() when nothing is saved or the sizes differ.
 * setSportOrder updates memory and storage together. The active sport is stored as an id under
 * "activeSport", and both parseSports and getSportOrder may rewrite it. getCachedSportOrder reads
 * only the memory copy, so it gives the defaults until one of those two has filled it.
 */
package app.jalvedor

import android.content.Context
import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.remoteconfig.RemoteConfigValues
import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.a4_2
import com.taltanix.bw.root.data.enums.Sport

object SportPrefs {

    /**
     * getSportIconRes indexes these arrays by its random argument modulo their size, so each array
     * must stay non-empty.
     */
    val soccerIcons: Array<Int> = arrayOf(
        R.drawable.ic_sport_soccer_01,
        R.drawable.ic_sport_soccer_02,
        R.drawable.ic_sport_soccer_03,
        R.drawable.ic_sport_soccer_04,
        R.drawable.ic_sport_soccer_05,
        R.drawable.ic_sport_soccer_06,
        R.drawable.ic_sport_soccer_07
    )

    val iceHockeyIcons: Array<Int> = arrayOf(
        R.drawable.ic_sport_hockey_01,
        R.drawable.ic_sport_hockey_02,
        R.drawable.ic_sport_hockey_03,
        R.drawable.ic_sport_hockey_04,
        R.drawable.ic_sport_hockey_05,
        R.drawable.ic_sport_hockey_06,
        R.drawable.ic_sport_hockey_07
    )

    val cricketIcons: Array<Int> = arrayOf(
        R.drawable.ic_sport_cricket_01,
        R.drawable.ic_sport_cricket_02,
        R.drawable.ic_sport_cricket_03,
        R.drawable.ic_sport_cricket_04
    )

    val tennisIcons: Array<Int> = arrayOf(
        R.drawable.ic_sport_tennis_01,
        R.drawable.ic_sport_tennis_02,
        R.drawable.ic_sport_tennis_03,
        R.drawable.ic_sport_tennis_04,
        R.drawable.ic_sport_tennis_05,
        R.drawable.ic_sport_tennis_06,
        R.drawable.ic_sport_tennis_07
    )

    val rugbyUnionIcons: Array<Int> = arrayOf(
        R.drawable.ic_sport_rugby_01,
        R.drawable.ic_sport_rugby_02,
        R.drawable.ic_sport_rugby_03,
        R.drawable.ic_sport_rugby_04,
        R.drawable.ic_sport_rugby_05
    )

    val basketballIcons: Array<Int> = arrayOf(
        R.drawable.ic_sport_basketball_01,
        R.drawable.ic_sport_basketball_02,
        R.drawable.ic_sport_basketball_03,
        R.drawable.ic_sport_basketball_04,
        R.drawable.ic_sport_basketball_05,
        R.drawable.ic_sport_basketball_06
    )

    val baseballIcons: Array<Int> = arrayOf(
        R.drawable.ic_sport_baseball_01,
        R.drawable.ic_sport_baseball_02,
        R.drawable.ic_sport_baseball_03,
        R.drawable.ic_sport_baseball_04,
        R.drawable.ic_sport_baseball_05,
        R.drawable.ic_sport_baseball_06,
        R.drawable.ic_sport_baseball_07
    )

    val americanFootballIcons: Array<Int> = arrayOf(
        R.drawable.ic_sport_american_football_01,
        R.drawable.ic_sport_american_football_02,
        R.drawable.ic_sport_american_football_03,
        R.drawable.ic_sport_american_football_04,
        R.drawable.ic_sport_american_football_05
    )

    /**
     * Used by getActiveSport when no active sport has been stored.
     */
    val defaultSport = Sport.SOCCER
    /**
     * getSportOrder sets this from whether a non-empty saved order existed, even when that order
     * is then replaced by the config order because its size differs. setSportOrder sets it true.
     */
    var sportOrderSaved: Boolean = false

    /**
     * Null until getSportOrder or setSportOrder fills it. getSportOrder treats an empty list the
     * same as null.
     */
    private var sportOrder: ArrayList<Sport>? = null

    /**
     * Keeps only the eight listed sports, in input order and with duplicates kept; unrecognized or
     * other sports are dropped. If nothing survives, the eight defaults are returned. For example,
     * a three-name string with one unknown name gives a two-element list.
     */
    fun parseSports(sports: String): ArrayList<Sport> =
        ArrayList<Sport>().apply {
            if (sports.isNotEmpty() && sports.contains(",")) {
                sports.split(",").forEach { current ->
                    Sport.fromName(current).takeIf { it != Sport.UNKNOWN }?.let { sport ->
                        when (sport) {
                            Sport.AMERICAN_FOOTBALL,
                            Sport.BASEBALL,
                            Sport.BASKETBALL,
                            Sport.CRICKET,
                            Sport.ICE_HOCKEY,
                            Sport.RUGBY_UNION,
                            Sport.SOCCER,
                            Sport.TENNIS -> add(sport)
                            else -> {}
                        }
                    }
                }
                // This early return skips the default fallback. Unlike the single-name branch, it
                // leaves the active sport unchanged.
                if (isNotEmpty()) /** allowed sports were added */ return@apply
            } else if (sports.isNotEmpty()) {
                // Input without a comma is treated as one name. If it is an allowed sport, it
                // becomes the whole result and is also stored as the active sport.
                Sport.fromName(sports).takeIf { it != Sport.UNKNOWN }?.let { sport ->
                    when (sport) {
                        Sport.AMERICAN_FOOTBALL,
                        Sport.BASEBALL,
                        Sport.BASKETBALL,
                        Sport.CRICKET,
                        Sport.ICE_HOCKEY,
                        Sport.RUGBY_UNION,
                        Sport.SOCCER,
                        Sport.TENNIS -> add(sport)
                        else -> {}
                    }
                }
                if (isNotEmpty()) { /** allowed sport was added */
                    setActiveSport(get(0))
                    return@apply
                }
            }
            /** Fall back to the default sports */
            addAll(getDefaultSports())
        }

    /**
     * Sport.fromId converts the stored id, and when nothing is stored it gets defaultSport's id.
     */
    fun getActiveSport(): Sport = Sport.fromId(Prefs.preferences.getInt("activeSport", defaultSport.id))

    /**
     * Returns a fresh filtered copy on each call, so callers can change it without touching the
     * cache. As a side effect, if the active sport is not in the result, the first sport in it
     * becomes active.
     */
    fun getSportOrder(exclude: List<Sport> = emptyList()): ArrayList<Sport> {
        if (sportOrder.isNullOrEmpty()) {
            // The saved order is comma-separated ids. A piece that is not an integer reaches
            // Sport.fromId as null.
            val sPref = Prefs.getString("SPORT_ORDER")
            val prefsOrder = if (sPref != null) {
                ArrayList(sPref.split(",").map { Sport.fromId(it.toIntOrNull()) })
            } else null
            val configOrder = RemoteConfigValues.getSports()
            sportOrderSaved = !prefsOrder.isNullOrEmpty()
            // The saved order is used only when its length equals the config list's length. For
            // example, 7 saved ids against 8 config sports falls back to the config order.
            sportOrder = if (prefsOrder.isNullOrEmpty() || prefsOrder.size != configOrder.size) {
                ArrayList(configOrder)
            } else ArrayList(prefsOrder)
        }
        return sportOrder?.let { orig ->
            ArrayList(ArrayList<Sport>().apply {
                orig.forEach { if (exclude.contains(it).not()) add(it) }
            })
        }?.also { order ->
            if (order.isNotEmpty() && order.contains(getActiveSport()).not()) {
                setActiveSport(order[0])
            }
        } ?: getDefaultSports()
    }

    /**
     * The default order. parseSports and getCachedSportOrder fall back to it, and it does not
     * include MOTOR_SPORTS.
     */
    fun getDefaultSports(): ArrayList<Sport> = arrayListOf<Sport>().apply {
        add(Sport.SOCCER)
        add(Sport.ICE_HOCKEY)
        add(Sport.CRICKET)
        add(Sport.TENNIS)
        add(Sport.RUGBY_UNION)
        add(Sport.BASKETBALL)
        add(Sport.BASEBALL)
        add(Sport.AMERICAN_FOOTBALL)
    }

    /**
     * Applies the same exclusion as getSportOrder, but never reads Prefs or remote config and
     * never changes the active sport. When the cache is null, the defaults come back without
     * exclude applied.
     */
    fun getCachedSportOrder(exclude: List<Sport>): ArrayList<Sport> =
        sportOrder?.let { orig ->
            ArrayList(ArrayList<Sport>().apply {
                orig.forEach { if (exclude.contains(it).not()) add(it) }
            })
        } ?: getDefaultSports()

    /**
     * Only these two sports have a ball icon. 0 means none.
     */
    fun getBallIconRes(sport: Sport): Int =
        when (sport) {
            Sport.AMERICAN_FOOTBALL -> R.drawable.ic_has_ball_american_football
            Sport.TENNIS -> R.drawable.ic_has_ball_tennis
            else -> 0
        }

    /**
     * Gives 0 for null and for sports not listed.
     */
    fun getMenuIconRes(sport: Sport?): Int =
        when (sport) {
            Sport.AMERICAN_FOOTBALL -> R.drawable.ic_icon_menu_score_american_football
            Sport.BASEBALL -> R.drawable.ic_icon_menu_score_baseball
            Sport.BASKETBALL -> R.drawable.ic_icon_menu_score_basketball
            Sport.CRICKET -> R.drawable.ic_icon_menu_score_cricket
            Sport.ICE_HOCKEY -> R.drawable.ic_icon_menu_score_hockey
            Sport.RUGBY_UNION -> R.drawable.ic_icon_menu_score_rugby
            Sport.SOCCER -> R.drawable.ic_icon_menu_score_football
            Sport.TENNIS -> R.drawable.ic_icon_menu_score_tennis
            Sport.MOTOR_SPORTS -> R.drawable.ic_icon_menu_score_motor_sports
            else -> 0
        }

    /**
     * Gives an empty string for null and for sports not listed.
     */
    fun getSportName(context: Context, sport: Sport?): String =
        when (sport) {
            Sport.AMERICAN_FOOTBALL -> context.getString(R.string.sports_american_football)
            Sport.BASEBALL -> context.getString(R.string.sports_baseball)
            Sport.BASKETBALL -> context.getString(R.string.sports_basketball)
            Sport.CRICKET -> context.getString(R.string.sports_cricket)
            Sport.ICE_HOCKEY -> context.getString(R.string.sports_hockey)
            Sport.RUGBY_UNION -> context.getString(R.string.sports_rugby)
            Sport.SOCCER -> context.getString(R.string.sports_football)
            Sport.TENNIS -> context.getString(R.string.sports_tennis)
            Sport.MOTOR_SPORTS -> context.getString(R.string.sports_motor_sports)
            else -> ""
        }

    /**
     * random must be non-negative, because Kotlin's % keeps the sign and a negative index throws.
     * For example, random 9 for CRICKET's 4 icons gives index 1, which is ic_sport_cricket_02.
     */
    fun getSportIconRes(context: Context, sport: Sport, random: Int): Int {
        val retval = when (sport) {
            Sport.AMERICAN_FOOTBALL -> americanFootballIcons[random % americanFootballIcons.size]
            Sport.BASEBALL -> baseballIcons[random % baseballIcons.size]
            Sport.BASKETBALL -> basketballIcons[random % basketballIcons.size]
            Sport.CRICKET -> cricketIcons[random % cricketIcons.size]
            Sport.ICE_HOCKEY -> iceHockeyIcons[random % iceHockeyIcons.size]
            Sport.RUGBY_UNION -> rugbyUnionIcons[random % rugbyUnionIcons.size]
            Sport.SOCCER -> soccerIcons[random % soccerIcons.size]
            Sport.TENNIS -> tennisIcons[random % tennisIcons.size]
            else -> R.drawable.placeholder_news
        }
        return try {
            // The chosen id is kept only when a4_2.i returns non-null for it. A null result or a
            // Resources.NotFoundException gives placeholder_news.
            if (a4_2.i(context, retval) != null) retval else R.drawable.placeholder_news
        } catch (e: Resources.NotFoundException) {
            R.drawable.placeholder_news
        }
    }

    fun getSportResId(sport: Sport?): Int {
        val resId = when (sport) {
            Sport.AMERICAN_FOOTBALL -> R.drawable.ic_sport_american_football
            Sport.BASEBALL -> R.drawable.ic_sport_baseball
            Sport.BASKETBALL -> R.drawable.ic_sport_basketball
            Sport.CRICKET -> R.drawable.ic_sport_cricket
            Sport.ICE_HOCKEY -> R.drawable.ic_sport_ice_hockey
            Sport.RUGBY_UNION -> R.drawable.ic_sport_rugby
            Sport.SOCCER -> R.drawable.ic_sport_soccer
            Sport.TENNIS -> R.drawable.ic_sport_tennis
            Sport.MOTOR_SPORTS -> R.drawable.ic_sport_motor_sport
            else -> 0
        }
        // Every lookup is logged to Crashlytics, including those that give 0.
        FirebaseCrashlytics.getInstance().log("Sport=$sport -> resId=$resId")
        return resId
    }

    fun isSoccerOrHockey(sport: Sport): Boolean = sport == Sport.SOCCER || sport == Sport.ICE_HOCKEY

    fun setSportOrder(sportOrder: ArrayList<Sport>) {
        // Stores the caller's list itself, not a copy, so the caller's later changes to it show in
        // getCachedSportOrder.
        this.sportOrder = sportOrder
        sportOrderSaved = true
        // Saved as comma-separated ids, the format getSportOrder parses back.
        Prefs.putString("SPORT_ORDER", sportOrder.joinToString(",") { it.id.toString() })
    }

    fun setActiveSport(sport: Sport) {
        // UNKNOWN is ignored, so the previously stored active sport stays.
        if (sport != Sport.UNKNOWN) {
            Prefs.editor.putInt("activeSport", sport.id).apply()
        }
    }
}
