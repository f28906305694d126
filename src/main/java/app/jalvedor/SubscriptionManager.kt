/*
 * Keeps a Room database of sport subscriptions and serves item-id lists for each sport and type
 * from in-memory caches that fill on first read. Writes run in blocking transactions. After a
 * write, clearCaches drops every cached list for that sport and type and launches a background
 * sport sync, so the next load queries the database again. postUuids only updates rows and leaves
 * the caches as they are. The two register methods give a callback's publish task a main-looper
 * Handler and run the task on the IO dispatcher.
 */
package app.jalvedor

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.u1_2
import app.config.SportSyncCoroutine
import com.bumptech.glide.f_2
import com.taltanix.bw.data.models.notification.NotificationSettings
import com.taltanix.bw.io.room.SubscriptionDatabase
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.root.data.models.core.Subscription
import app.compat.CompatUtils
import app.subscription.db.EnabledItemIdQuery
import app.subscription.db.SportSubscriptionQuery
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.nav.DispatchingFunction as StatementBlock
import androidx.room.Room
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection

object SubscriptionManager {
    /**
     * Built once in the object initializer with main-thread queries allowed, so the blocking reads
     * below can be called from any thread, including the main one.
     */
    val database: SubscriptionDatabase
    /**
     * Each cache maps cacheKey(sport, type) to the item-id list last read for that pair, and the
     * list stays until clearCaches removes its key.
     */
    private val notifyCache = HashMap<Int, List<String>>()
    private val favoriteCache = HashMap<Int, List<String>>()
    private val unnotifiedCache = HashMap<Int, List<String>>()
    private val pendingCache = HashMap<Int, List<String>>()

    init {
        val context = f_2.i().applicationContext
        // The database file is named "subscriptions" and opened with the application context; the
        // two migrations let files at schema version 1 or 2 be upgraded.
        val dbBuilder = Room.databaseBuilder(context, SubscriptionDatabase::class.java, "subscriptions")
        dbBuilder.addMigrations(SubscriptionDatabase.MIGRATION_1_2)
        dbBuilder.addMigrations(SubscriptionDatabase.MIGRATION_2_3)
        dbBuilder.allowMainThreadQueries()
        database = dbBuilder.build()
    }

    /**
     * Builds an unsaved Subscription whose uuid joins the string forms of sport and type and the
     * item id with '#'. It takes the current notification settings for the pair, a false
     * push-server flag and position 1_000_000; enabled takes isFavorite and favourite takes
     * notify.
     */
    fun createSubscription(sport: Sport, type: Type, id: String, isFavorite: Boolean, notify: Boolean): Subscription {
        val sportId = sport.id
        val typeId = type.id
        val notificationSettings = NotificationSettings.getCurrentSettings(sport, type)
        val systemTime = System.nanoTime()
        // System.nanoTime counts from an arbitrary origin, so this is a monotonic stamp, not
        // wall-clock time; 5_000_000_000 ns becomes 5_000_000 µs.
        val timeStamp = TimeUnit.NANOSECONDS.toMicros(systemTime)
        val defaultValue = 1_000_000

        val subscription = Subscription(
            uuid="$sport#$type#$id",
            itemId=id,
            sport=sportId,
            type=typeId,
            settings=notificationSettings,
            enabled=isFavorite,
            favourite=notify,
            timestamp=timeStamp,
            setOnPushServer=false,
            position=defaultValue
        )
        return subscription
    }

    fun cacheKey(sport: Sport, type: Type): Int {
        // Sport id 3 with type id 2 gives key 32. Keys stay distinct only while type ids lie
        // between 0 and 9: sport 1 with type 12 and sport 2 with type 2 both give 22.
        val cacheKey: Int = sport.id * 10 + type.id
        return cacheKey
    }

    fun clearCaches(sport: Sport, type: Type) {
        var key = cacheKey(sport, type)
        notifyCache.remove(key)
        key = cacheKey(sport, type)
        favoriteCache.remove(key)
        key = cacheKey(sport, type)
        unnotifiedCache.remove(key)
        key = cacheKey(sport, type)
        pendingCache.remove(key)
        // The caches are cleared before the sync is launched, so lists read after this call come
        // from the database.
        refreshSport(sport)
    }

    fun refreshSport(sport: Sport?) {
        // A null sport does nothing; otherwise the sync runs in GlobalScope, is tied to no caller,
        // and this method returns before it finishes.
        if (sport != null) {
            GlobalScope.launch(Dispatchers.IO) {
                SportSyncCoroutine(sport).run()
            }
        }
    }

    fun subscribe(sport: Sport, type: Type, itemId: String, isFavorite: Boolean, notify: Boolean) {
        // When the DAO is null nothing is written, but the caches are still cleared and the work
        // is still scheduled.
        database.subscriptionDao()?.let {
            // The two flags are handed to createSubscription in swapped order.
            val subscriptions = arrayOf(
                createSubscription(sport=sport, type=type, id=itemId, isFavorite=notify, notify=isFavorite)
            )
            // Runs as a writable transaction (isReadOnly false, inTransaction true) and blocks the
            // calling thread until it ends; after the swap, isFavorite lands in the favourite
            // field and notify in enabled.
            performBlocking(it.database, false, true, u1_2(17, it, subscriptions))
        }
        clearCaches(sport, type)
        app.messaging.MessagingUtils.scheduleSubscriptionWork(com.taltanix.bw.root.data.enums.Delay.SHORT)
    }

    fun getAllSubscriptions(): List<Subscription> {
        val cache = database.subscriptionDao()?.let {
            // Read-only and outside a transaction; a null DAO or a null result gives an empty
            // list, and toList returns a separate list.
            performBlocking(it.database, true, false, StatementBlock(21)) as List<Subscription>?
        }
        val result: List<Subscription> = cache?.toList() ?: listOf()
        return result
    }

    @Synchronized
    fun loadNotifiedSubscriptions(sport: Sport, type: Type): List<String> {
        // On the first call for a pair, runs EnabledItemIdQuery with true and stores the result;
        // later calls return the stored list. A null result is stored as an empty list and is not
        // queried again until clearCaches; @Synchronized stops two callers from filling the same
        // key at once.
        val key = cacheKey(sport, type)
        var itemIds = notifyCache[key]
        if (itemIds == null) {
            val cache = database.subscriptionDao()?.let {
                val q = EnabledItemIdQuery(sport.id, type.id, true)
                performBlocking(it.database, true, false, q) as List<String>?
            }?.toList()
            itemIds = cache ?: emptyList()
            notifyCache.put(key, itemIds)
        }
        return itemIds
    }

    @Synchronized
    fun loadUnnotifiedSubscriptions(sport: Sport, type: Type): List<String> {
        // Same pattern as loadNotifiedSubscriptions, with the flag false and its own cache.
        val key = cacheKey(sport, type)
        var itemIds = unnotifiedCache[key]
        if (itemIds == null) {
            val cache = database.subscriptionDao()?.let {
                val q = EnabledItemIdQuery(sport.id, type.id, false)
                performBlocking(it.database, true, false, q) as List<String>?
            }?.toList()
            itemIds = cache ?: emptyList()
            unnotifiedCache.put(key, itemIds)
        }
        return itemIds
    }

    @Synchronized
    fun loadFavoriteSubscriptions(sport: Sport, type: Type): List<String> {
        // Same pattern, with SportSubscriptionQuery and argument 1, stored in favoriteCache.
        val key = cacheKey(sport, type)
        var itemIds = favoriteCache[key]
        if (itemIds == null) {
            val cache = database.subscriptionDao()?.let {
                val q = SportSubscriptionQuery(sport.id, type.id, 1)
                performBlocking(it.database, true, false, q) as List<String>?
            }?.toList()
            itemIds = cache ?: emptyList()
            favoriteCache.put(key, itemIds)
        }
        return itemIds
    }

    /**
     * Deletes the subscriptions of the given item ids of one sport and type, then drops the
     * cached lists of that sport and type.
     */
    fun removeSubscriptions(sport: Sport, type: Type, itemIds: List<String>) {
        database.subscriptionDao()?.let {
            // One prepared statement serves every id: each pass binds the three parameters, steps
            // once and resets for rebinding, and finally closes it even if a step throws. All
            // deletes share one transaction, and an empty list deletes nothing.
            performBlocking(it.database, false, true) { connection: SQLiteConnection ->
                val statement = connection.prepare("DELETE FROM Subscription WHERE sport = ? AND type = ? AND itemId = ?")
                try {
                    for (itemId in itemIds) {
                        statement.bindLong(1, sport.id.toLong())
                        statement.bindLong(2, type.id.toLong())
                        statement.bindText(3, itemId)
                        statement.step()
                        statement.reset()
                    }
                } finally {
                    statement.close()
                }
            }
        }
        // Runs even when the DAO is null or the list is empty, so a sync is still launched.
        clearCaches(sport, type)
    }

    /**
     * Marks the subscriptions whose uuids the push server accepted as set on the push server.
     */
    fun postUuids(uuids: List<String>) {
        database.subscriptionDao()?.let {
            // Every uuid gets set_on_push_server = 1 in one transaction; a uuid with no row
            // changes nothing.
            performBlocking(it.database, false, true) { connection: SQLiteConnection ->
                val statement = connection.prepare("UPDATE Subscription SET set_on_push_server = ? WHERE uuid = ?")
                try {
                    for (uuid in uuids) {
                        statement.bindLong(1, 1)
                        statement.bindText(2, uuid)
                        statement.step()
                        statement.reset()
                    }
                } finally {
                    statement.close()
                }
            }
        }
    }

    @Synchronized
    fun registerListener(subscriptionInterface: TokenUpdateCallback) {
        // Each call launches in a new scope that nothing keeps, and @Synchronized covers only the
        // launch, not the task; anything posted through the handler runs on the main thread.
        val handler = Handler(Looper.getMainLooper())
        CoroutineScope(Dispatchers.IO).launch {
            subscriptionInterface.asSubscriptionPublishTask(handler).execute()
        }
    }

    @Synchronized
    fun registerCallback(subscriptionInterface: ServerSyncCallback) {
        // Same as registerListener, for a ServerSyncCallback.
        val handler = Handler(Looper.getMainLooper())
        CoroutineScope(Dispatchers.IO).launch {
            subscriptionInterface.asSubscriptionPublishTask(handler).execute()
        }
    }
}
