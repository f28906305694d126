// Stand-in for Room's SQLite driver as the merged code uses it (opens a named database); used only by library-copied kinds of TaskDispatcher.
package driver

import androidx.sqlite.db.SupportSQLiteDatabase

fun interface SqlDriver {
    fun open(name: String): SupportSQLiteDatabase
}
