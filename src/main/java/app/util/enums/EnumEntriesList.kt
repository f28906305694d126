/*
 * Read-only list view over an enum's constants, ordered by ordinal. Membership and index checks
 * compare the element against the entry stored at its ordinal. Java serialization writes an
 * EnumEntriesSerialized proxy instead, and reading this class directly is refused.
 */
package app.util.enums

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(
    private val entries: Array<E>
) : AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = entries.size

    /**
     * Constant-time check: the element must be the exact instance stored at its ordinal slot.
     */
    override fun contains(element: E): Boolean = entries.getOrNull(element.ordinal) === element

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Enum constants are unique, so the last index equals the first.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)

    /**
     * Swaps this list for a proxy that records only the enum class.
     */
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)

    @Suppress("UNUSED_PARAMETER")
    private fun readObject(stream: ObjectInputStream): Unit =
        throw InvalidObjectException("Deserialization is supported via proxy only")
}
