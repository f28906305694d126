package xml

/**
 * Kinds of XML element by local name; a name that matches no kind gives UNKNOWN.
 */
enum class XmlElementType {
    UNKNOWN;

    companion object {
        @JvmStatic
        fun fromString(name: String?): XmlElementType =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN
    }
}
