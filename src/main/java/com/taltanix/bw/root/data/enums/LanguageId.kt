/*
 * Pairs each supported language with an integer id and a two-letter code. A companion lookup turns
 * a code string back into its id, with UNKNOWN_LANGUAGE (id 0) as the result for anything not
 * listed.
 */
package com.taltanix.bw.root.data.enums

enum class LanguageId(val id: Int, val code: String) {
    UNKNOWN_LANGUAGE(0, ""),
    ENGLISH(1, "en"),
    DANISH(2, "da"),
    RUSSIAN(3, "ru"),
    GERMAN(4, "de"),
    ITALIAN(5, "it"),
    SPANISH(6, "es"),
    CZECH(7, "cs"),
    FRENCH(8, "fr"),
    ARABIC(9, "ar"),
    PORTUGUESE(10, "pt"),
    DUTCH(11, "nl"),
    SWEDISH(12, "sv"),
    JAPANESE(13, "ja");

    // Same id widened to Long; differs from the Int accessor only by return type
    fun getId(): Long = id.toLong()

    companion object {
        // Compares the whole string exactly and with case intact. So "de" gives 4, while "DE",
        // "en-US", null and the empty string all reach the else branch and give 0.
        fun getIdFromLocale(locale: String?): Int {
            when (locale) {
                ENGLISH.code -> return ENGLISH.id
                DANISH.code -> return DANISH.id
                RUSSIAN.code -> return RUSSIAN.id
                GERMAN.code -> return GERMAN.id
                ITALIAN.code -> return ITALIAN.id
                SPANISH.code -> return SPANISH.id
                CZECH.code -> return CZECH.id
                FRENCH.code -> return FRENCH.id
                ARABIC.code -> return ARABIC.id
                PORTUGUESE.code -> return PORTUGUESE.id
                DUTCH.code -> return DUTCH.id
                SWEDISH.code -> return SWEDISH.id
                JAPANESE.code -> return JAPANESE.id
                else -> return UNKNOWN_LANGUAGE.id
            }
        }
    }
}
