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
import statements.StatementBlock
import y4.v_2

object SubscriptionManager {
    private val database: SubscriptionDatabase
    private val notifyCache = HashMap<Int, List<Subscription>>()
    private val favoriteCache = HashMap<Int, List<Subscription>>()
    private val unnotifiedCache = HashMap<Int, List<Subscription>>()
    private val pendingCache = HashMap<Int, List<Subscription>>()

    init {
        val context = f_2.i().applicationContext
        val dbBuilder = CompatUtils.createDatabaseBuilder(context, "subscriptions", SubscriptionDatabase::class.java)
        dbBuilder.a(SubscriptionDatabase.MIGRATION_1_2)
        dbBuilder.a(SubscriptionDatabase.MIGRATION_2_3)
        dbBuilder.i = true
        database = dbBuilder.b()
    }

    fun createSubscription(sport: Sport, type: Type, id: String, isFavorite: Boolean, notify: Boolean): Subscription {
        val sportId = sport.id
        val typeId = type.id
        val notificationSettings = NotificationSettings.getCurrentSettings(sport, type)
        val systemTime = System.nanoTime()
        val timeStamp = TimeUnit.NANOSECONDS.toMicros(systemTime)
        val defaultValue = 1_000_000

        val subscription = Subscription(
            id="$sport#$type#$id",
            itemId=id,
            sportId=sportId,
            typeId=typeId,
            notificationSettings=notificationSettings,
            disabled=isFavorite,
            isFavorite=notify,
            timeStamp=timeStamp,
            notifyBeforeStart=false,
            version=defaultValue
        )
        return subscription
    }

    fun cacheKey(sport: Sport, type: Type): Int {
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
        refreshSport(sport)
    }

    fun refreshSport(sport: Sport?) {
        if (sport != null) {
            GlobalScope.launch(Dispatchers.IO) {
                SportSyncCoroutine(sport).sync()
            }
        }
    }

    fun subscribe(sport: Sport, type: Type, itemId: String, isFavorite: Boolean, notify: Boolean) {
        database.subscriptionDao()?.let {
            // The two flags are handed to createSubscription in swapped order.
            val subscriptions = arrayOf(
                createSubscription(sport=sport, type=type, id=itemId, isFavorite=notify, notify=isFavorite)
            )
            v_2.m(it.database, false, true, u1_2(17, it, subscriptions))
        }
        clearCaches(sport, type)
        AnalyticsValue.refresh()
    }

    fun getAllSubscriptions(): List<Subscription> {
        val cache = database.subscriptionDao()?.let {
            v_2.m(it.database, true, false, StatementBlock(21)) as List<Subscription>?
        }
        val result: List<Subscription> = cache?.toList() ?: listOf()
        return result
    }

    @Synchronized
    fun loadNotifiedSubscriptions(sport: Sport, type: Type): List<Subscription> {
        val key = cacheKey(sport, type)
        var itemIds = notifyCache[key]
        if (itemIds == null) {
            val cache = database.subscriptionDao()?.let {
                val q = EnabledItemIdQuery(sport.id, type.id, true)
                v_2.m(it.database, true, false, q) as List<Subscription>?
            }?.toList()
            itemIds = cache ?: emptyList()
            notifyCache.put(key, itemIds)
        }
        return itemIds
    }

    @Synchronized
    fun loadUnnotifiedSubscriptions(sport: Sport, type: Type): List<Subscription> {
        val key = cacheKey(sport, type)
        var itemIds = unnotifiedCache[key]
        if (itemIds == null) {
            val cache = database.subscriptionDao()?.let {
                val q = EnabledItemIdQuery(sport.id, type.id, false)
                v_2.m(it.database, true, false, q) as List<Subscription>?
            }?.toList()
            itemIds = cache ?: emptyList()
            unnotifiedCache.put(key, itemIds)
        }
        return itemIds
    }

    @Synchronized
    fun loadFavoriteSubscriptions(sport: Sport, type: Type): List<Subscription> {
        val key = cacheKey(sport, type)
        var itemIds = favoriteCache[key]
        if (itemIds == null) {
            val cache = database.subscriptionDao()?.let {
                val q = SportSubscriptionQuery(sport.id, type.id, 1)
                v_2.m(it.database, true, false, q) as List<Subscription>?
            }?.toList()
            itemIds = cache ?: emptyList()
            favoriteCache.put(key, itemIds)
        }
        return itemIds
    }

    @Synchronized
    fun registerListener(subscriptionInterface: TokenUpdateCallback) {
        val handler = Handler(Looper.getMainLooper())
        CoroutineScope(Dispatchers.IO).launch {
            subscriptionInterface.asSubscriptionPublishTask(handler).execute()
        }
    }

    @Synchronized
    fun registerCallback(subscriptionInterface: ServerSyncCallback) {
        val handler = Handler(Looper.getMainLooper())
        CoroutineScope(Dispatchers.IO).launch {
            subscriptionInterface.asSubscriptionPublishTask(handler).execute()
        }
    }
}
