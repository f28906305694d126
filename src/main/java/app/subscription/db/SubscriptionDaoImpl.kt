package app.subscription.db

import adapter.EntityAdapter
import androidx.room.RoomDatabase as Database
import db.SubscriptionDao

/**
 * Each instance builds its own cache once, at construction, beside the given database.
 */
class SubscriptionDaoImpl(val __db: Database) : SubscriptionDao {
    override val db: Database get() = __db
    override val cache = EntityAdapter(6)
}
