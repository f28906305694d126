// Stand-in for Room's BaseRoomConnectionManager private state (isConfigured, isInitializing) and its configuration steps; used only by library-copied kinds of TaskDispatcher.
package database

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class ConnectionManager(
    @JvmField val config: DatabaseConfiguration?,
    @JvmField val openCallback: RoomDatabase.Callback?,
) {
    @JvmField var initializing: Boolean = false
    @JvmField var initialized: Boolean = false

    companion object {
        /** Configures the first connection, then runs the open callback and marks the manager initialized. */
        @JvmStatic
        fun initialize(manager: ConnectionManager, connection: SupportSQLiteDatabase) {
            configureConnection(connection)
            manager.openCallback?.onOpen(connection)
            manager.initialized = true
        }

        /** Turns on foreign keys and sets a busy timeout on the connection. */
        @JvmStatic
        fun configureConnection(connection: SupportSQLiteDatabase) {
            connection.execSQL("PRAGMA foreign_keys = ON")
            connection.query("PRAGMA busy_timeout = 3000").close()
        }
    }
}
