/*
 * Abstract Room database exposing SubscriptionSettingsDao, plus two schema migrations, version 1
 * to 2 and version 2 to 3.
 */
package com.taltanix.bw.io.room

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.subscription.db.SubscriptionDatabaseMigration
import db.SubscriptionSettingsDao

abstract class SubscriptionDatabase : RoomDatabase() {
    abstract fun subscriptionDao(): SubscriptionSettingsDao

    companion object {
        @JvmField
        val MIGRATION_1_2: Migration
                = SubscriptionDatabaseMigration(1, 2, 0)

        @JvmField
        val MIGRATION_2_3: Migration
                = SubscriptionDatabaseMigration(2, 3, 1)
    }
}
