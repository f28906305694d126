package f6

import androidx.sqlite.SQLiteConnection

/**
 * A statement run on a subscriptions database connection with one key bound: kind 24 deletes the
 * subscription whose uuid is [key].
 */
class b_2(private val key: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val statement = (p1 as SQLiteConnection).prepare("DELETE FROM Subscription WHERE uuid = ?")
        try {
            statement.bindText(1, key)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
