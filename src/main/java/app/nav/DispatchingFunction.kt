/*
 * Runs one of many unrelated one-argument operations, chosen per instance by the integer kind:
 * navigation helpers, ViewModel construction, a fallback for corrupt session configs, SQLite reads
 * and writes, and fan-out to favourite listeners. The input arrives as Any? and each branch casts
 * it to the type it needs, so a value of the wrong type throws ClassCastException; the result is
 * also Any? and the caller must cast it back. Each database branch takes an open SQLiteConnection,
 * prepares one statement, steps through its rows and closes the statement in a finally block, so
 * it is released even when a read throws. The instance keeps no state besides kind; only the
 * listener branch touches shared state, the FavouriteIcons list, under its lock. Any kind that is
 * not matched, negative or above 28, treats the input as a List and returns its size as a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nav

import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.createSavedStateHandle
import com.taltanix.bw.io.room.JalveDorObject as JalveDorItem
import chain.KeyValueElement
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.room.util.getColumnIndex
import com.betway.scores.android.R
import com.taltanix.bw.root.data.models.core.Subscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import entry.EntryViewModel
import favourites.FavouriteEvent
import favourites.FavouriteIcons
import androidx.navigation.NavControllerViewModel
import saveable.RestoredStateHolder
import sessions.SessionConfigs
import androidx.sqlite.SQLiteConnection
import androidx.lifecycle.viewmodel.CreationExtras
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

// Groups several single-argument callbacks; [kind] selects which one runs.
class DispatchingFunction(val kind: Int) : Function1<Any?, Any?> {
    /**
     * The when expression gives the result for the chosen kind; for example, a kind of 99 applied
     * to a three-element list returns "3".
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val view = input as View
                // The controller may be stored under this tag directly or wrapped in a
                // WeakReference; a missing tag, a cleared reference or a tag of another type
                // yields null, but a WeakReference holding something other than a NavController
                // throws.
                val tag = view.getTag(R.id.nav_controller_view_tag)
                if (tag is WeakReference<*>) tag.get() as NavController? else tag as? NavController
            }
            1 -> {
                val input = input as NavOptionsBuilder
                // The builder passed in is changed in place, so the setting lands on the caller's
                // builder; the function itself only returns Unit.
                input.launchSingleTop = true
                Unit
            }
            2 -> {
                val input = input as Pair<*, *>
                // The second element must be a non-null String; a null second element throws,
                // because the cast is to the non-null String type.
                input.second as String
            }
            3 -> {
                val input = input as CreationExtras
                // The extras are not read, and each call builds a new NavControllerViewModel with
                // an empty map of stores.
                NavControllerViewModel()
            }
            4 -> {
                val input = input as CreationExtras
                // createSavedStateHandle reads the extras, so they must carry the
                // SavedStateRegistryOwner and ViewModelStoreOwner keys, or the call throws.
                EntryViewModel(input.createSavedStateHandle())
            }
            5 -> {
                val input = input as NavDestination
                // Returns the destination's integer id, boxed as Any?.
                input.id
            }
            6 -> {
                val input = input as NavOptionsBuilder
                // Setting restoreState on the builder asks the navigation to bring back state that
                // was saved for the target when it was popped.
                input.restoreState = true
                Unit
            }
            7 -> {
                // The parent graph, when this destination is its start destination.
                val destination = input as NavDestination
                val parent = destination.parent
                // For a graph whose startDestinationId is 5, a destination with id 5 yields that
                // graph and one with id 6 yields null; a destination with no parent also yields
                // null.
                if (parent == null || parent.startDestinationId != destination.id) null else parent
            }
            8 -> {
                // Applies the same start-destination test as kind 7 and returns the parent graph
                // or null.
                val destination = input as NavDestination
                val parent = destination.parent
                if (parent == null || parent.startDestinationId != destination.id) null else parent
            }
            9 -> {
                val exception = input as CorruptionException
                // The exception is logged as a warning and not rethrown; SessionConfigs.defaults
                // is returned as the value to use in place of the corrupt data.
                Log.w(
                    "FirebaseSessions",
                    "CorruptionException in session configs DataStore",
                    exception,
                )
                SessionConfigs.defaults
            }
            // Random value from 65536 up to Int.MAX_VALUE.
            10 -> Random.Default.nextInt(2147418112) + 65536
            // True only for a null input; any non-null value gives false.
            11 -> input == null
            // Returns the element's modifier when that is itself a KeyValueElement and null
            // otherwise, so repeated calls walk a chain of elements until null ends it.
            12 -> (input as KeyValueElement).modifier as? KeyValueElement
            // Key and value are formatted with their toString; a key "a" with value 1 gives "a=1".
            13 -> with(input as KeyValueElement) { "$key=$value" }
            14 -> {
                val it = input as Map<*, *>
                // Wraps the restored map in a new RestoredStateHolder.
                RestoredStateHolder(it)
            }
            15 -> {
                val it = input as SQLiteConnection
                // Rows come back sorted by marketName, then outcomeName, then eventName, all
                // ascending; in SQLite, NULLs sort before any value in ascending order.
                val _internal_queryStatement =
                    it.prepare("SELECT * FROM JalveDorObject ORDER BY marketName ASC,outcomeName ASC,eventName ASC")
                try {
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // does not depend on the order of the table's columns.
                    val _columnIndexOfBetId = getColumnIndex(_internal_queryStatement, "betId")
                    val _columnIndexOfEventName = getColumnIndex(_internal_queryStatement, "eventName")
                    val _columnIndexOfMarketName = getColumnIndex(_internal_queryStatement, "marketName")
                    val _columnIndexOfOutcomeName = getColumnIndex(_internal_queryStatement, "outcomeName")
                    val _columnIndexOfPrice = getColumnIndex(_internal_queryStatement, "price")
                    val _columnIndexOfTeamId = getColumnIndex(_internal_queryStatement, "teamId")
                    val _columnIndexOfSportId = getColumnIndex(_internal_queryStatement, "sportId")
                    val _columnIndexOfUrl = getColumnIndex(_internal_queryStatement, "url")
                    val _result = mutableListOf<JalveDorItem>()
                    // step() returns true while a row is available, so an empty table gives an
                    // empty list.
                    while (_internal_queryStatement.step()) {
                        val _item: JalveDorItem
                        val _tmpBetId: String
                        // betId is read without an isNull check, so it is treated as a non-null
                        // column; every other column is checked first and mapped to null when it
                        // is NULL.
                        _tmpBetId = _internal_queryStatement.getText(_columnIndexOfBetId)
                        val _tmpEventName: String?
                        if (_internal_queryStatement.isNull(_columnIndexOfEventName)) {
                            _tmpEventName = null
                        } else {
                            _tmpEventName = _internal_queryStatement.getText(_columnIndexOfEventName)
                        }
                        val _tmpMarketName: String?
                        if (_internal_queryStatement.isNull(_columnIndexOfMarketName)) {
                            _tmpMarketName = null
                        } else {
                            _tmpMarketName = _internal_queryStatement.getText(_columnIndexOfMarketName)
                        }
                        val _tmpOutcomeName: String?
                        if (_internal_queryStatement.isNull(_columnIndexOfOutcomeName)) {
                            _tmpOutcomeName = null
                        } else {
                            _tmpOutcomeName = _internal_queryStatement.getText(_columnIndexOfOutcomeName)
                        }
                        val _tmpPrice: String?
                        if (_internal_queryStatement.isNull(_columnIndexOfPrice)) {
                            _tmpPrice = null
                        } else {
                            _tmpPrice = _internal_queryStatement.getText(_columnIndexOfPrice)
                        }
                        val _tmpTeamId: String?
                        if (_internal_queryStatement.isNull(_columnIndexOfTeamId)) {
                            _tmpTeamId = null
                        } else {
                            _tmpTeamId = _internal_queryStatement.getText(_columnIndexOfTeamId)
                        }
                        val _tmpSportId: Int?
                        if (_internal_queryStatement.isNull(_columnIndexOfSportId)) {
                            _tmpSportId = null
                        } else {
                            // sportId is read as a Long and narrowed with toInt, which keeps only
                            // the low 32 bits of larger values.
                            _tmpSportId = _internal_queryStatement.getLong(_columnIndexOfSportId).toInt()
                        }
                        val _tmpUrl: String?
                        if (_internal_queryStatement.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _internal_queryStatement.getText(_columnIndexOfUrl)
                        }
                        // The object is made with its no-argument constructor and then filled
                        // field by field from the temporaries.
                        _item = JalveDorItem()
                        _item.betId = _tmpBetId
                        _item.eventName = _tmpEventName
                        _item.marketName = _tmpMarketName
                        _item.outcomeName = _tmpOutcomeName
                        _item.price = _tmpPrice
                        _item.teamId = _tmpTeamId
                        _item.sportId = _tmpSportId
                        _item.url = _tmpUrl
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _internal_queryStatement.close()
                }
            }
            16 -> {
                val it = input as SQLiteConnection
                val _internal_queryStatement =
                    it.prepare("DELETE FROM JalveDorObject")
                try {
                    // One step runs the DELETE and removes every row, since there is no WHERE
                    // clause; no row is produced, so the Boolean result is not used.
                    _internal_queryStatement.step()
                } finally {
                    _internal_queryStatement.close()
                }
                Unit
            }
            17 -> {
                val it = input as SQLiteConnection
                // Returns every price, read as text from column 0, the only one selected; with no
                // ORDER BY, the order is whatever SQLite returns.
                val _internal_queryStatement =
                    it.prepare("SELECT price FROM JalveDorObject")
                try {
                    val _result = mutableListOf<String>()
                    while (_internal_queryStatement.step()) {
                        val _item: String
                        _item = _internal_queryStatement.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _internal_queryStatement.close()
                }
            }
            18 -> {
                val it = input as SQLiteConnection
                // Collects every betId in the order SQLite returns them, as there is no ORDER BY.
                val _internal_queryStatement =
                    it.prepare("SELECT betId FROM JalveDorObject")
                try {
                    val _result = mutableListOf<String>()
                    while (_internal_queryStatement.step()) {
                        val _item: String
                        _item = _internal_queryStatement.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _internal_queryStatement.close()
                }
            }
            19 -> {
                val it = input as SQLiteConnection
                val _internal_queryStatement =
                    it.prepare("SELECT COUNT(*) FROM Subscription")
                try {
                    val _result: Int
                    // A COUNT(*) without GROUP BY gives one row, so the 0 in the else branch is
                    // only a fallback for when step finds no row.
                    if (_internal_queryStatement.step()) {
                        val _tmp: Int
                        // The Long count is narrowed to Int.
                        _tmp = _internal_queryStatement.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    _internal_queryStatement.close()
                }
            }
            20 -> {
                val it = input as SQLiteConnection
                // The table name is in lower case here; SQLite matches table names without regard
                // to case, so this reads the same Subscription table as kind 19.
                val _internal_queryStatement =
                    it.prepare("SELECT * FROM subscription")
                try {
                    val _columnIndexOfUuid = getColumnIndex(_internal_queryStatement, "uuid")
                    val _columnIndexOfItemId = getColumnIndex(_internal_queryStatement, "itemId")
                    val _columnIndexOfSport = getColumnIndex(_internal_queryStatement, "sport")
                    val _columnIndexOfType = getColumnIndex(_internal_queryStatement, "type")
                    val _columnIndexOfSettings = getColumnIndex(_internal_queryStatement, "settings")
                    val _columnIndexOfEnabled = getColumnIndex(_internal_queryStatement, "enabled")
                    val _columnIndexOfFavourite = getColumnIndex(_internal_queryStatement, "favourite")
                    val _columnIndexOfTimestamp = getColumnIndex(_internal_queryStatement, "timestamp")
                    val _columnIndexOfSetOnPushServer = getColumnIndex(_internal_queryStatement, "set_on_push_server")
                    val _columnIndexOfPosition = getColumnIndex(_internal_queryStatement, "position")
                    val _columnIndexOfPlatform = getColumnIndex(_internal_queryStatement, "platform")
                    val _columnIndexOfDeleteAfterSend = getColumnIndex(_internal_queryStatement, "delete_after_send")
                    val _result = mutableListOf<Subscription>()
                    while (_internal_queryStatement.step()) {
                        val _item: Subscription
                        val _tmpUuid: String
                        _tmpUuid = _internal_queryStatement.getText(_columnIndexOfUuid)
                        val _tmpItemId: String?
                        if (_internal_queryStatement.isNull(_columnIndexOfItemId)) {
                            _tmpItemId = null
                        } else {
                            _tmpItemId = _internal_queryStatement.getText(_columnIndexOfItemId)
                        }
                        val _tmpSport: Int
                        // Integer columns that are not nullable are read with getLong and narrowed
                        // to Int with toInt.
                        _tmpSport = _internal_queryStatement.getLong(_columnIndexOfSport).toInt()
                        val _tmpType: Int
                        _tmpType = _internal_queryStatement.getLong(_columnIndexOfType).toInt()
                        val _tmpSettings: Int
                        _tmpSettings = _internal_queryStatement.getLong(_columnIndexOfSettings).toInt()
                        val _tmpEnabled: Boolean
                        // Booleans are stored as integers: 0 reads as false and any other value,
                        // such as 1 or 2, reads as true.
                        _tmpEnabled = _internal_queryStatement.getLong(_columnIndexOfEnabled).toInt() != 0
                        val _tmpFavourite: Boolean
                        _tmpFavourite = _internal_queryStatement.getLong(_columnIndexOfFavourite).toInt() != 0
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _internal_queryStatement.getLong(_columnIndexOfTimestamp)
                        val _tmpSetOnPushServer: Boolean
                        _tmpSetOnPushServer = _internal_queryStatement.getLong(_columnIndexOfSetOnPushServer).toInt() != 0
                        val _tmpPosition: Int
                        _tmpPosition = _internal_queryStatement.getLong(_columnIndexOfPosition).toInt()
                        val _tmpPlatform: Int
                        _tmpPlatform = _internal_queryStatement.getLong(_columnIndexOfPlatform).toInt()
                        val _tmpDeleteAfterSend: Boolean
                        _tmpDeleteAfterSend = _internal_queryStatement.getLong(_columnIndexOfDeleteAfterSend).toInt() != 0
                        // The constructor takes ten values; platform and deleteAfterSend are not
                        // among them and are set afterwards as properties.
                        _item = Subscription(_tmpUuid,_tmpItemId,_tmpSport,_tmpType,_tmpSettings,_tmpEnabled,_tmpFavourite,_tmpTimestamp,_tmpSetOnPushServer,_tmpPosition)
                        _item.platform = _tmpPlatform
                        _item.deleteAfterSend = _tmpDeleteAfterSend
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _internal_queryStatement.close()
                }
            }
            21 -> {
                val it = input as SQLiteConnection
                val _internal_queryStatement =
                    it.prepare("SELECT * FROM Subscription WHERE set_on_push_server = ?")
                try {
                    var _argIndex = 1
                    // SQLite parameters are numbered from 1, so index 1 is the only placeholder;
                    // binding 0 returns just the rows whose set_on_push_server is false.
                    _internal_queryStatement.bindLong(_argIndex, 0)
                    val _columnIndexOfUuid = getColumnIndex(_internal_queryStatement, "uuid")
                    val _columnIndexOfItemId = getColumnIndex(_internal_queryStatement, "itemId")
                    val _columnIndexOfSport = getColumnIndex(_internal_queryStatement, "sport")
                    val _columnIndexOfType = getColumnIndex(_internal_queryStatement, "type")
                    val _columnIndexOfSettings = getColumnIndex(_internal_queryStatement, "settings")
                    val _columnIndexOfEnabled = getColumnIndex(_internal_queryStatement, "enabled")
                    val _columnIndexOfFavourite = getColumnIndex(_internal_queryStatement, "favourite")
                    val _columnIndexOfTimestamp = getColumnIndex(_internal_queryStatement, "timestamp")
                    val _columnIndexOfSetOnPushServer = getColumnIndex(_internal_queryStatement, "set_on_push_server")
                    val _columnIndexOfPosition = getColumnIndex(_internal_queryStatement, "position")
                    val _columnIndexOfPlatform = getColumnIndex(_internal_queryStatement, "platform")
                    val _columnIndexOfDeleteAfterSend = getColumnIndex(_internal_queryStatement, "delete_after_send")
                    val _result = mutableListOf<Subscription>()
                    while (_internal_queryStatement.step()) {
                        val _item: Subscription
                        val _tmpUuid: String
                        _tmpUuid = _internal_queryStatement.getText(_columnIndexOfUuid)
                        val _tmpItemId: String?
                        if (_internal_queryStatement.isNull(_columnIndexOfItemId)) {
                            _tmpItemId = null
                        } else {
                            _tmpItemId = _internal_queryStatement.getText(_columnIndexOfItemId)
                        }
                        val _tmpSport: Int
                        _tmpSport = _internal_queryStatement.getLong(_columnIndexOfSport).toInt()
                        val _tmpType: Int
                        _tmpType = _internal_queryStatement.getLong(_columnIndexOfType).toInt()
                        val _tmpSettings: Int
                        _tmpSettings = _internal_queryStatement.getLong(_columnIndexOfSettings).toInt()
                        val _tmpEnabled: Boolean
                        _tmpEnabled = _internal_queryStatement.getLong(_columnIndexOfEnabled).toInt() != 0
                        val _tmpFavourite: Boolean
                        _tmpFavourite = _internal_queryStatement.getLong(_columnIndexOfFavourite).toInt() != 0
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _internal_queryStatement.getLong(_columnIndexOfTimestamp)
                        val _tmpSetOnPushServer: Boolean
                        _tmpSetOnPushServer = _internal_queryStatement.getLong(_columnIndexOfSetOnPushServer).toInt() != 0
                        val _tmpPosition: Int
                        _tmpPosition = _internal_queryStatement.getLong(_columnIndexOfPosition).toInt()
                        val _tmpPlatform: Int
                        _tmpPlatform = _internal_queryStatement.getLong(_columnIndexOfPlatform).toInt()
                        val _tmpDeleteAfterSend: Boolean
                        _tmpDeleteAfterSend = _internal_queryStatement.getLong(_columnIndexOfDeleteAfterSend).toInt() != 0
                        // Each row is mapped exactly as in kind 20, including the two properties
                        // set after construction.
                        _item = Subscription(_tmpUuid,_tmpItemId,_tmpSport,_tmpType,_tmpSettings,_tmpEnabled,_tmpFavourite,_tmpTimestamp,_tmpSetOnPushServer,_tmpPosition)
                        _item.platform = _tmpPlatform
                        _item.deleteAfterSend = _tmpDeleteAfterSend
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _internal_queryStatement.close()
                }
            }
            22 -> {
                val it = input as SQLiteConnection
                val _internal_queryStatement =
                    it.prepare("UPDATE Subscription SET set_on_push_server = ?")
                try {
                    var _argIndex = 1
                    // Binding 0 sets set_on_push_server to false on every row, since the UPDATE
                    // has no WHERE clause.
                    _internal_queryStatement.bindLong(_argIndex, 0)
                    _internal_queryStatement.step()
                } finally {
                    _internal_queryStatement.close()
                }
                Unit
            }
            23 -> {
                // The lock is held for the whole loop, so code that takes the same lock cannot
                // change the list mid-loop; each listener gets the same input, in list order,
                // while the lock is still held.
                synchronized(FavouriteIcons.lock) {
                    val listeners = FavouriteIcons.listeners as List<*>
                    val size = listeners.size
                    // A list entry that is not a Function1 throws ClassCastException, and the
                    // listeners after it are not called.
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        (listeners[index] as Function1<Any?, *>).invoke(input)
                    }
                }
                Unit
            }
            24 -> {
                val it = input as FavouriteEvent
                Unit
            }
            // This returns the element only if it is a CoroutineDispatcher, and null for any other
            // element.
            25 -> (input as CoroutineContext.Element) as? CoroutineDispatcher
            // This returns the element only if it is an ExecutorCoroutineDispatcher, and null for any other element.
            26 -> (input as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
            27 -> {
                val it = input as Int
                // Returns a new empty list whatever Int is passed in.
                ArrayList<Any?>()
            }
            28 -> {
                val it = input as Int
                ArrayList<Any?>()
            }
            else -> (input as List<*>).size.toString()
        }
    }
}
