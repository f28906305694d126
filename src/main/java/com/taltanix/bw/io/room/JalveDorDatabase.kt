/*
 * Abstract Room database whose only DAO accessor returns a SubscriptionDao.
 */
package com.taltanix.bw.io.room

import androidx.room.RoomDatabase
import db.SubscriptionDao

abstract class JalveDorDatabase : RoomDatabase() {
    abstract fun jalveDorDao(): SubscriptionDao
}
