/*
 * Gives Room the schema of one of two databases, picked once from the database's class. The
 * constructor chooses the version and hash with the same test that jalveDor keeps for
 * createAllTables and dropAllTables, so the tables always match the version. The open and migrate
 * hooks do nothing, and validation reports every schema as valid.
 */
package db

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.taltanix.bw.io.room.JalveDorDatabase

/**
 * Opens either Room database of the app: a JalveDorDatabase holds the JalveDorObject table
 * (version 1), any other the Subscription table (version 3, reached from older files by
 * SubscriptionDatabase's migrations).
 */
class DatabaseOpenDelegate(database: RoomDatabase) : RoomOpenDelegate(
    if (database is JalveDorDatabase) 1 else 3,
    if (database is JalveDorDatabase) JALVE_DOR_HASH else SUBSCRIPTION_HASH,
    if (database is JalveDorDatabase) JALVE_DOR_HASH else SUBSCRIPTION_HASH
) {
    private val jalveDor = database is JalveDorDatabase

    override fun createAllTables(connection: SQLiteConnection) {
        if (jalveDor) {
            // betId is the only required column; IF NOT EXISTS leaves an existing table as it is.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `JalveDorObject` (`betId` TEXT NOT NULL, `eventName` TEXT, `marketName` TEXT, `outcomeName` TEXT, `price` TEXT, `teamId` TEXT, `sportId` INTEGER, `url` TEXT, PRIMARY KEY(`betId`))")
        } else {
            // The DEFAULT clauses give favourite 1, position 0 and delete_after_send 0 to rows
            // inserted without them.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`uuid` TEXT NOT NULL, `itemId` TEXT, `sport` INTEGER NOT NULL, `type` INTEGER NOT NULL, `settings` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `favourite` INTEGER NOT NULL DEFAULT '1', `timestamp` INTEGER NOT NULL, `set_on_push_server` INTEGER NOT NULL, `position` INTEGER NOT NULL DEFAULT '0', `platform` INTEGER NOT NULL, `delete_after_send` INTEGER NOT NULL DEFAULT '0', PRIMARY KEY(`uuid`))")
        }
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the table of this database's kind, never both.
        connection.execSQL(if (jalveDor) "DROP TABLE IF EXISTS `JalveDorObject`" else "DROP TABLE IF EXISTS `Subscription`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    private companion object {
        // Each hash is passed as both the identity hash and the legacy hash, and Room compares it
        // with the one stored in the file.
        const val JALVE_DOR_HASH = "jalvedor-object-1"
        const val SUBSCRIPTION_HASH = "subscription-3"
    }
}
