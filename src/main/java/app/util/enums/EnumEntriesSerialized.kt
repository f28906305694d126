/*
 * Serialization proxy that stores only the enum class; on deserialization it rebuilds the entries
 * list from that class's current constants.
 */
package app.util.enums

import app.util.enumentries.EnumEntriesFactory
import java.io.Serializable

internal class EnumEntriesSerialized(entries: Array<out Enum<*>>) : Serializable {

    @Suppress("UNCHECKED_CAST")
    val enumClass: Class<Enum<*>> = entries::class.java.componentType!! as Class<Enum<*>>

    private fun readResolve(): Any = EnumEntriesFactory.entriesOf(enumClass.enumConstants)

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
