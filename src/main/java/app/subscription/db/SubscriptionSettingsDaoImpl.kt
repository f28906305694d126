package app.subscription.db

import adapter.EntityAdapter
import androidx.room.RoomDatabase as Database
import db.SubscriptionSettingsDao

class SubscriptionSettingsDaoImpl(val __db: Database) : SubscriptionSettingsDao {
    override val database: Database get() = __db
    /**
     * Built once per instance, with a different argument from SubscriptionDaoImpl's cache.
     */
    override val cache = EntityAdapter(7)
}
