/*
 * Looks up the Subscription rows for one sport and type whose favourite column is 1, using the
 * SQLiteConnection handed in as the single untyped argument. The constructor's variant picks the
 * shape of the result: full Subscription objects mapped column by column, or only the itemId
 * values. Each branch prepares its own statement, binds the same three parameters in order and
 * closes the statement in a finally block. The instance keeps no state between calls.
 */
package app.subscription.db

import com.taltanix.bw.root.data.models.core.Subscription
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow

// variant 0 reads whole favourite subscriptions, any other variant only their item ids
class SportSubscriptionQuery(val sport: Int, val type: Int, val variant: Int) : (Any?) -> Any? {

    /**
     * p1 must be a SQLiteConnection, or the cast throws. Returns List<Subscription> for variant 0,
     * otherwise List<String?>.
     */
    override fun invoke(p1: Any?): Any? {
        // Variant 0 returns from inside this block, so control falls through to the itemId query
        // only for other variants.
        if (variant == 0) {
            val _sql = "SELECT * FROM Subscription WHERE sport = ? AND type = ? AND favourite = ?"
            val _stmt = (p1 as SQLiteConnection).prepare(_sql)
            return try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, sport.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, type.toLong())
                _argIndex = 3
                // Favourite is fixed to 1 rather than taken from a constructor flag, so this
                // branch never returns rows with favourite set to 0.
                _stmt.bindLong(_argIndex, 1)
                // SELECT * gives no fixed column order, so column positions are looked up by name
                // once, before the loop. getColumnIndexOrThrow throws if a listed column is
                // absent, for instance on a table that has no delete_after_send column yet.
                val _columnIndexOfUuid = getColumnIndexOrThrow(_stmt, "uuid")
                val _columnIndexOfItemId = getColumnIndexOrThrow(_stmt, "itemId")
                val _columnIndexOfSport = getColumnIndexOrThrow(_stmt, "sport")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfSettings = getColumnIndexOrThrow(_stmt, "settings")
                val _columnIndexOfEnabled = getColumnIndexOrThrow(_stmt, "enabled")
                val _columnIndexOfFavourite = getColumnIndexOrThrow(_stmt, "favourite")
                val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfSetOnPushServer = getColumnIndexOrThrow(_stmt, "set_on_push_server")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfPlatform = getColumnIndexOrThrow(_stmt, "platform")
                val _columnIndexOfDeleteAfterSend = getColumnIndexOrThrow(_stmt, "delete_after_send")
                val _result = mutableListOf<Subscription>()
                while (_stmt.step()) {
                    val _item: Subscription
                    // uuid is read without a null check, unlike itemId, which is tested for null
                    // first.
                    val _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                    val _tmpItemId: String?
                    if (_stmt.isNull(_columnIndexOfItemId)) {
                        _tmpItemId = null
                    } else {
                        _tmpItemId = _stmt.getText(_columnIndexOfItemId)
                    }
                    val _tmpSport = _stmt.getLong(_columnIndexOfSport).toInt()
                    val _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpSettings = _stmt.getLong(_columnIndexOfSettings).toInt()
                    val _tmpEnabled = _stmt.getLong(_columnIndexOfEnabled).toInt()
                    // Boolean columns are stored as integers and any nonzero value maps to true,
                    // so a stored 2 reads as enabled just like 1.
                    val _tmpEnabled_1 = _tmpEnabled != 0
                    val _tmpFavourite = _stmt.getLong(_columnIndexOfFavourite).toInt()
                    val _tmpFavourite_1 = _tmpFavourite != 0
                    val _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpSetOnPushServer = _stmt.getLong(_columnIndexOfSetOnPushServer).toInt()
                    val _tmpSetOnPushServer_1 = _tmpSetOnPushServer != 0
                    val _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    _item =
                        Subscription(
                            _tmpUuid,
                            _tmpItemId,
                            _tmpSport,
                            _tmpType,
                            _tmpSettings,
                            _tmpEnabled_1,
                            _tmpFavourite_1,
                            _tmpTimestamp.toLong(),
                            _tmpSetOnPushServer_1,
                            _tmpPosition,
                        )
                    // platform and deleteAfterSend are not constructor arguments, so they are
                    // assigned on the built object after construction.
                    _item.platform = _stmt.getLong(_columnIndexOfPlatform).toInt()
                    val _tmpDeleteAfterSend = _stmt.getLong(_columnIndexOfDeleteAfterSend).toInt()
                    _item.deleteAfterSend = _tmpDeleteAfterSend != 0
                    _result.add(_item)
                }
                _result
            } finally {
                // The statement is closed in finally whether mapping succeeds or a column read
                // throws.
                _stmt.close()
            }
        }

        // This uses the same filter as the variant 0 branch but selects only itemId, so column 0
        // is itemId and no lookup by name is needed.
        val _sql = "SELECT itemId FROM Subscription WHERE sport = ? AND type = ? AND favourite = ?"
        val _stmt = (p1 as SQLiteConnection).prepare(_sql)
        return try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, sport.toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, type.toLong())
            _argIndex = 3
            _stmt.bindLong(_argIndex, 1)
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
            _stmt.close()
        }
    }
}
