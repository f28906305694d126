package androidx.compose.runtime

import db.SubscriptionDao
import db.SubscriptionSettingsDao
import androidx.sqlite.SQLiteConnection

/**
 * The insert blocks run on a Room connection: kind 16 stores the given bet slip rows through a
 * SubscriptionDao, any other kind the given subscriptions through a SubscriptionSettingsDao.
 */
class u1_2(private val kind: Int, private val dao: Any, private val items: Array<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        @Suppress("UNCHECKED_CAST")
        val items = items as Array<Any>
        when (kind) {
            16 -> (dao as SubscriptionDao).cache.insert(connection, items)
            else -> (dao as SubscriptionSettingsDao).cache.insert(connection, items)
        }
        return Unit
    }
}
