/*
 * Exposes a given RoomDatabase as the settings dao's database and holds an EntityAdapter built
 * with 7.
 */
package app.subscription.db

import adapter.EntityAdapter
import androidx.room.RoomDatabase
import db.SubscriptionSettingsDao

class SubscriptionSettingsDaoImpl(val __db: RoomDatabase) : SubscriptionSettingsDao {
    override val database: RoomDatabase get() = __db
    override val cache = EntityAdapter(7)
}
