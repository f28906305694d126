/*
 * Applies one of two Subscription table schema upgrades, chosen by variant, adding columns through
 * ALTER TABLE.
 */
package app.subscription.db

import android.database.SQLException
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SubscriptionDatabaseMigration(startVersion: Int, endVersion: Int,private val variant: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        when (variant) {
            0 -> {
                try {
                    database.execSQL("ALTER TABLE Subscription ADD COLUMN delete_after_send INTEGER NOT NULL DEFAULT '0'")
                } catch (ex: SQLException) {
                    // A failed ALTER, such as one adding a column that already exists, is logged
                    // and swallowed, so migrate returns normally.
                    Log.e("SubscriptionDatabase", "migrate: ",ex)
                }
            }

            else -> {
                try {
                    database.execSQL("ALTER TABLE Subscription ADD COLUMN position INTEGER NOT NULL DEFAULT '0'")
                } catch (ex: SQLException) {
                    Log.e("SubscriptionDatabase", "Migration_from_2_to_3_position: ", ex)
                }
                // Each ALTER has its own try, so if adding position fails, the favourite column is
                // still added.
                try {
                    // Default 1 makes rows that existed before the upgrade count as favourites, so
                    // queries filtering on favourite = 1 still return them.
                    database.execSQL("ALTER TABLE Subscription ADD COLUMN favourite INTEGER NOT NULL DEFAULT '1'")
                } catch (ex: SQLException) {
                    Log.e("SubscriptionDatabase", "Migration_from_2_to_3_favourite: ", ex)
                }

            }

        }
    }
}
