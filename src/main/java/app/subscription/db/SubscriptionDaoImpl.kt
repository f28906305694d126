/*
 * Exposes a given RoomDatabase as the dao's db and holds an EntityAdapter built with 6.
 */
package app.subscription.db

import adapter.EntityAdapter
import androidx.room.RoomDatabase
import db.SubscriptionDao

class SubscriptionDaoImpl(val __db: RoomDatabase) : SubscriptionDao {
    override val db: RoomDatabase get() = __db
    override val cache = EntityAdapter(6)
}
