/*
 * Runs one parameterized SELECT against a SQLiteConnection passed in as the untyped argument. It
 * returns the matching itemId values in the order the statement steps through them, keeping null
 * entries.
 */
package app.subscription.db

import androidx.sqlite.SQLiteConnection

class EnabledItemIdQuery(val sport: Int, val type: Int, val enabled: Boolean) : (Any?) -> Any? {

    override fun invoke(p1: Any?): List<String?> {
        val _sql = "SELECT itemId FROM Subscription WHERE sport = ? AND type = ? AND enabled = ?"
        val _stmt = (p1 as SQLiteConnection).prepare(_sql)
        return try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, sport.toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, type.toLong())
            _argIndex = 3
            // SQLite has no boolean type, so enabled is bound as 1 or 0.
            _stmt.bindLong(_argIndex, if (enabled) 1 else 0)
            val _result = mutableListOf<String?>()
            while (_stmt.step()) {
                val _item: String?
                val _tmp: String?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(0)
                }
                _item = _tmp
                _result.add(_item)
            }
            _result
        } finally {
            // Closes the prepared statement even when binding or stepping throws.
            _stmt.close()
        }
    }
}
