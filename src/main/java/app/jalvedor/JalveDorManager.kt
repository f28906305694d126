/*
 * Keeps chosen odds outcomes in a Room database, along with an in-memory list of their bet ids
 * that getBetIds loads lazily. Add, remove and clear change that list first, then the database,
 * and then post a BusOnJalveDorChanged event on the default EventBus. Add and remove also log an
 * analytics event. toggleOdd builds an item from a match's odds and adds or removes it, and
 * getTotalOdds multiplies the stored prices.
 */
package app.jalvedor

import androidx.compose.runtime.u1_2
import com.appsflyer.AppsFlyerLib
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.odds.ApiOddsOutcomeEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.odds.ApiOddsValue
import com.taltanix.bw.io.room.JalveDorDatabase
import com.taltanix.bw.root.data.enums.JalveDorEnum
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.root.data.models.bus.BusOnJalveDorChanged
import app.analytics.AnalyticsLogger
import app.compat.CompatUtils
import app.config.PlayServicesCheck
import app.nav.DispatchingFunction as DaoOperation
import odds.OddsFormatter
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.storage.KeyedOperation
import com.taltanix.bw.io.room.JalveDorObject as JalveDorItem
import org.greenrobot.eventbus.EventBus
import androidx.room.Room
import androidx.room.util.performBlocking
import app.log.CommonHelpers

object JalveDorManager {

    /**
     * Main-thread queries are allowed, so each blocking DAO call below runs on whatever thread
     * calls these methods, including the UI thread.
     */
    val database: JalveDorDatabase = Room.databaseBuilder(
        App.instance.applicationContext, JalveDorDatabase::class.java, JalveDorDatabase::class.java.name
    ).apply { allowMainThreadQueries() }.build()

    /**
     * Null until getBetIds first loads it; after that, add, remove and clear change this same
     * list, so it must stay in step with the database rows.
     */
    var cachedBetIds: ArrayList<String>? = null

    fun clearJalveDor() {
        // getBetIds may first load the list from the database only to empty it; the database call
        // after it runs as a writable, transactional block.
        getBetIds().clear()
        database.jalveDorDao()?.let { dao -> performBlocking(dao.db, false, true, DaoOperation(16)) }
        EventBus.getDefault().post(
            BusOnJalveDorChanged(JalveDorManager::class.java, JalveDorEnum.REMOVED, true)
        )
    }

    /**
     * When item is null, betId becomes empty, which toggleOdd treats as nothing to store, and
     * marketName, url and teamId stay null.
     */
    fun buildJalveDorItem(match: Match, item: ApiOddsValue?): JalveDorItem {
        val jalveDor = JalveDorItem()
        jalveDor.betId = item?.valueId ?: ""
        jalveDor.eventName = getHomeTeamName(match) + " vs " + getAwayTeamName(match)
        jalveDor.marketName = item?.marketTitle
        jalveDor.price = OddsFormatter.format(item)
        val sportType = match.sportId
        // Only a plain HOME or AWAY outcome gets a team id, taken from the team that HomeAwayOrder
        // puts on that side for the match's sport; draws and combined outcomes get null.
        jalveDor.teamId = when (item?.outcome?.identifier) {
            ApiOddsOutcomeEnum.HOME -> {
                HomeAwayOrder.getOrderedTeam(match, TeamEnum.HOME, Sport.fromId(sportType))?.teamId
            }

            ApiOddsOutcomeEnum.AWAY -> {
                HomeAwayOrder.getOrderedTeam(match, TeamEnum.AWAY, Sport.fromId(sportType))?.teamId
            }

            else -> null
        }
        // The sport comes from SportPrefs' active sport, not from match.sportId.
        jalveDor.sportId = SportPrefs.getActiveSport().id
        // A plain let (not ?.) sends a null identifier to the else branch, which gives
        // outcomeTitle or null. Combined outcomes join their two parts with a hyphen: HOME_DRAW
        // with home team A gives "A-" followed by the localized draw string.
        jalveDor.outcomeName = item?.outcome?.identifier.let {
            when (it) {
                ApiOddsOutcomeEnum.HOME -> getHomeTeamName(match)
                ApiOddsOutcomeEnum.DRAW -> App.instance.applicationContext.getString(R.string.draw)
                ApiOddsOutcomeEnum.AWAY -> getAwayTeamName(match)
                ApiOddsOutcomeEnum.HOME_HOME -> getHomeTeamName(match) + "-" + getHomeTeamName(match)
                ApiOddsOutcomeEnum.HOME_DRAW -> getHomeTeamName(match) + "-" + App.instance.applicationContext.getString(
                    R.string.draw
                )

                ApiOddsOutcomeEnum.HOME_AWAY -> getHomeTeamName(match) + "-" + getAwayTeamName(match)
                ApiOddsOutcomeEnum.DRAW_HOME -> App.instance.applicationContext.getString(R.string.draw) + "-" + getHomeTeamName(
                    match
                )

                ApiOddsOutcomeEnum.DRAW_DRAW -> App.instance.applicationContext.getString(R.string.draw) + "-" + App.instance.applicationContext.getString(
                    R.string.draw
                )

                ApiOddsOutcomeEnum.DRAW_AWAY -> App.instance.applicationContext.getString(R.string.draw) + "-" + getAwayTeamName(
                    match
                )

                ApiOddsOutcomeEnum.AWAY_HOME -> getAwayTeamName(match) + "-" + getHomeTeamName(match)
                ApiOddsOutcomeEnum.AWAY_DRAW -> getAwayTeamName(match) + "-" + App.instance.applicationContext.getString(
                    R.string.draw
                )

                ApiOddsOutcomeEnum.AWAY_AWAY -> getAwayTeamName(match) + "-" + getAwayTeamName(match)
                else -> item?.outcomeTitle
            }
        }
        // Only the first link is used; a null or empty list leaves url null.
        jalveDor.url = if (item?.links.isNullOrEmpty()) null else item?.links?.get(0)?.url
        return jalveDor
    }

    fun getAwayTeamName(match: Match): String? {
        return HomeAwayOrder.getOrderedTeam(match, TeamEnum.AWAY, Sport.fromId(match.sportId))?.teamName
    }

    /**
     * Loads the ids once through a read-only, non-transactional DAO call and returns the same
     * mutable list on every later call.
     */
    fun getBetIds(): ArrayList<String> {
        if (cachedBetIds == null) {
            cachedBetIds = database.jalveDorDao()?.let { dao ->
                performBlocking(dao.db, true, false, DaoOperation(18)) as List<String>
            } as ArrayList<String>
        }
        return cachedBetIds!!
    }

    fun getHomeTeamName(match: Match): String? {
        return HomeAwayOrder.getOrderedTeam(match, TeamEnum.HOME, Sport.fromId(match.sportId))?.teamName
    }

    /**
     * Multiplies the stored price strings, with the first parsed value seeding the product:
     * "1.50", "2.00", "3.00" gives 1.5, 3.0 and then 9.0, returned as "9.00". A value that fails
     * toFloat is reported and skipped, and no rows or a zero product return "0".
     */
    fun getTotalOdds(): String {
        var total = 0f
        val allOdds = database.jalveDorDao()?.let { dao ->
            performBlocking(dao.db, true, false, DaoOperation(17)) as List<String>
        }
        if (!allOdds.isNullOrEmpty()) {
            allOdds.forEach { value ->
                try {
                    if (total == 0f) {
                        total = value.toFloat()
                    } else {
                        total *= value.toFloat()
                    }
                } catch (ex: Exception) {
                    CommonHelpers.reportException(ex)
                }
            }
        }
        return if (total == 0f) "0" else String.format("%.2f", total)
    }

    fun containsBetId(betId: String?): Boolean {
        return betId != null && getBetIds().contains(betId)
    }

    /**
     * Needs the remote flag, read from Firebase when PlayServicesCheck.AVAILABLE and from Huawei
     * otherwise, and an AGE_CONFIRMATION_TIMESTAMP preference exactly equal to Long.MAX_VALUE; the
     * default 0 fails.
     */
    fun isJalveDorEnabled(): Boolean {
        val configEnabled = if (PlayServicesCheck.AVAILABLE) {
            FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("config_enable_bet_slip")
        } else {
            HuaweiRemoteConfigHolder.huaweiConfig.getValueAsBoolean("config_enable_bet_slip")
        }
        return configEnabled && Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE
    }

    /**
     * Synchronized with removeJalveDorItem on the object's monitor. An id already present is
     * ignored with no event, and at 40 ids nothing is stored and a FULL event is posted. Otherwise
     * the id is cached before the transactional insert.
     */
    @Synchronized
    fun addJalveDorItem(item: JalveDorItem) {
        if (!getBetIds().contains(item.betId)) {
            if (getBetIds().size < 40) {
                getBetIds().add(item.betId)
                database.jalveDorDao()?.let { dao ->
                    val items = arrayOf(item)
                    performBlocking(dao.db, false, true, u1_2(16, dao, items))
                }
                EventBus.getDefault().post(BusOnJalveDorChanged(JalveDorManager::class.java, JalveDorEnum.ADDED, false))
                val eventName = "bet_slip_added_one".lowercase()
                AppsFlyerLib.getInstance().logEvent(App.instance.applicationContext, eventName, null)
                AnalyticsLogger.logEventLowerCase(eventName)
            } else {
                EventBus.getDefault().post(BusOnJalveDorChanged(JalveDorManager::class.java, JalveDorEnum.FULL, false))
            }
        }
    }

    /**
     * A null match does nothing; otherwise match.odds and its values must be non-null and position
     * must be a valid index. An empty betId is skipped, an existing id is removed with
     * clearAllMode false, and a new one is added.
     */
    fun toggleOdd(match: Match?, position: Int) {
        if (match != null) {
            val item = buildJalveDorItem(match, match.odds!!.values!![position])
            if (item.betId.isNotEmpty()) {
                if (getBetIds().contains(item.betId)) {
                    removeJalveDorItem(item, false)
                } else {
                    addJalveDorItem(item)
                }
            }
        }
    }

    @Synchronized
    fun removeJalveDorItem(item: JalveDorItem?, clearAllMode: Boolean) {
        // A null item, or an id not in the cached list, returns without touching the database or
        // posting an event.
        if (item == null || !getBetIds().contains(item.betId)) {
            return
        }
        getBetIds().remove(item.betId)
        database.jalveDorDao()?.let { dao -> performBlocking(dao.db, false, true, KeyedOperation(item.betId, 23)) }
        // clearJalveDor posts a single REMOVED event with this flag set to true.
        EventBus.getDefault().post(BusOnJalveDorChanged(JalveDorManager::class.java, JalveDorEnum.REMOVED, clearAllMode))
        val eventName = "bet_slip_removed_one".lowercase()
        AppsFlyerLib.getInstance().logEvent(App.instance.applicationContext, eventName, null)
        AnalyticsLogger.logEventLowerCase(eventName)
    }
}
