package db

import adapter.EntityAdapter
import androidx.room.RoomDatabase

/**
 * DAO of SubscriptionDatabase, the Subscription rows. Its queries run on [database] through
 * Room's performBlocking; [cache] inserts rows.
 */
interface SubscriptionSettingsDao {
    val database: RoomDatabase
    val cache: EntityAdapter
}
