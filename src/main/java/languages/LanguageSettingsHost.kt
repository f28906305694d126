package languages

import com.taltanix.bw.root.data.enums.LanguageLocale

/**
 * Host of the language settings list: told which language the user tapped.
 */
interface LanguageSettingsHost {
    fun onChange(language: LanguageLocale)
}
