package app.data.mapping

import com.taltanix.bw.root.data.models.base.child.Language
import androidx.sqlite.SQLiteStatement

// One function object whose behaviour is chosen by [kind].
class ResultMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0..3 takes the last branch; an input of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as Language).english ?: ""
        1 -> (o as Language).english ?: ""
        // Array values print their contents, so key "k" with ["a","b"] gives "k : [a, b]".
        2 -> {
            val entry = o as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value
            "$key : ${value.let {
                if (it is Array<*>)
                    it.contentToString()
                else
                    it
            }}"
        }
        3 -> (o as SQLiteStatement).step()
        else -> {
            val statement = o as SQLiteStatement
            // Calls step() until it returns false, adding getLong(0) narrowed to Int; repeated
            // values collapse in the set.
            buildSet {
                while (statement.step()) {
                    add(statement.getLong(0).toInt())
                }
            }
        }
    }
}
