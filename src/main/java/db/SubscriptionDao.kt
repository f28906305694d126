package db

import adapter.EntityAdapter
import androidx.room.RoomDatabase

/**
 * DAO of JalveDorDatabase, the bet slip's JalveDorObject rows. Its queries run on [db] through
 * Room's performBlocking; [cache] inserts rows.
 */
interface SubscriptionDao {
    val db: RoomDatabase
    val cache: EntityAdapter
}
