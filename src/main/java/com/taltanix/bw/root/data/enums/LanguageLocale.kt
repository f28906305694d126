/*
 * Lists locale entries as a language code with an optional country, plus an active flag. The
 * companion derives lists of language and country strings from all entries.
 */
package com.taltanix.bw.root.data.enums

/**
 * All three properties are var, so a change to any entry is seen everywhere in the process. Every
 * entry starts with active set to false.
 */
enum class LanguageLocale(var language: String, var country: String?, var active: Boolean) {
    AM("am", null, false),
    AR("ar", null, false),
    CZ("cs", null, false),
    DE("de", null, false),
    EN_CA("en", "CA", false),
    EN_US("en", "US", false),
    EN("en", null, false),
    ES("es", null, false),
    ES_ES("es", "ES", false),
    FR("fr", null, false),
    HI("hi", null, false),
    IT("it", null, false),
    JA("ja", null, false),
    NL("nl", null, false),
    PL("pl", null, false),
    PT_BR("pt", "BR", false),
    PT("pt", null, false),
    SV("sv", null, false),
    SW("sw", null, false),
    SYSTEM("", null, false);

    companion object {
        /**
         * Rebuilt on every read. Only SYSTEM's empty language is dropped, so the 20 entries give
         * 19 strings, and duplicates remain: "en" three times and "es" and "pt" twice each.
         */
        val supportedLanguages: List<String>
            get() = entries.map {
                it.language.takeIf { it.isNotEmpty() }
            }.filterNotNull().toList()
        /**
         * Only EN_CA, EN_US, ES_ES and PT_BR carry a country, so this yields "CA", "US", "ES" and
         * "BR".
         */
        val supportedCountries: List<String>
            get() = entries
                .mapNotNull { it.country }
                .filter { it.isNotBlank() }
                .toList()
    }
}
