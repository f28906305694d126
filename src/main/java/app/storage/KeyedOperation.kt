package app.storage

import androidx.sqlite.SQLiteConnection

/**
 * A statement run on a Room connection with one key bound: kind 23 deletes the bet slip row whose
 * betId is [key].
 */
class KeyedOperation(private val key: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val statement = (p1 as SQLiteConnection).prepare("DELETE FROM JalveDorObject WHERE betId = ?")
        try {
            statement.bindText(1, key)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
