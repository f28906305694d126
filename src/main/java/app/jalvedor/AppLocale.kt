/*
 * Works out the app's display locale from the AppCompat per-app locales. It falls back to the
 * system locale, filtered by the supported language and country lists, and then to English.
 * getLocale combines the language and country lookups, and getConfiguration builds a Configuration
 * with that locale once and keeps it in cachedConfiguration. getLocalizedString resolves strings
 * through a context built from that configuration, so strings follow the chosen locale rather than
 * the calling context's.
 */
package app.jalvedor

import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.f_2
import com.taltanix.bw.root.data.enums.LanguageLocale
import java.util.Locale

object AppLocale {
    /**
     * Built by the first getConfiguration call and reused while non-null; assigning null makes the
     * next call rebuild it with the locale current at that time.
     */
    var cachedConfiguration: Configuration? = null
    val defaultLanguage: String = Locale.ENGLISH.language
    val supportedLanguages: List<String> = LanguageLocale.supportedLanguages
    val supportedCountries: List<String> = LanguageLocale.supportedCountries

    /**
     * Returns the first non-empty country among the app locales without checking
     * supportedCountries; only the system-locale fallback is filtered, and null means neither
     * source gave a usable country.
     */
    fun getCountryCode(): String? {
        val applicationLocales = AppCompatDelegate.getApplicationLocales()
        if (!applicationLocales.isEmpty) {
            for (i in 0 until applicationLocales.size()) {
                val countryCode = applicationLocales.get(i)?.country
                if (countryCode != null && countryCode.isNotEmpty()) return countryCode
            }
        }
        val countryCode: String = Resources.getSystem().configuration.locales[0].country
        if (supportedCountries.contains(countryCode)) return countryCode
        return null
    }

    /**
     * Same lookup order as getCountryCode, but an unsupported or missing system language gives
     * English instead of null, so the result is never null.
     */
    fun getLanguageCode(): String {
        val applicationLocales = AppCompatDelegate.getApplicationLocales()
        if (!applicationLocales.isEmpty) {
            for (i in 0 until applicationLocales.size()) {
                val languageCode = applicationLocales.get(i)?.language
                if (languageCode != null && languageCode.isNotEmpty()) return languageCode
            }
        }
        val languageCode: String = Resources.getSystem().configuration.locales[0].language
        if (supportedLanguages.contains(languageCode)) return languageCode
        return defaultLanguage
    }

    /**
     * Example: app locale de-AT with de supported gives Locale(de, AT), and a supported language
     * with no country gives Locale(de). When the language is unsupported, the JVM default locale
     * is used if its language is supported, and otherwise the unsupported code itself.
     */
    fun getLocale(): Locale {
        var languageCode = getLanguageCode()
        val countryCode = getCountryCode()

        if (languageCode in supportedLanguages && countryCode != null && countryCode.isNotEmpty()) {
            return Locale(languageCode, countryCode)
        }
        if (languageCode in supportedLanguages) {
            return Locale(languageCode)
        }
        if (Locale.getDefault().language in supportedLanguages) {
            return Locale.getDefault()
        }
        if (languageCode.isEmpty()) {
            languageCode = defaultLanguage
        }
        return Locale(languageCode)
    }

    fun getConfiguration(): Configuration {
        if (cachedConfiguration == null) {
            // The Configuration copy constructor lets setLocale change the copy without touching
            // the application resources' own configuration.
            cachedConfiguration = Configuration(f_2.i().applicationContext.resources.configuration)
            cachedConfiguration!!.setLocale(getLocale())
        }
        return cachedConfiguration!!
    }

    fun getLocalizedString(@StringRes resId: Int): String {
        val context = f_2.i().applicationContext
        return context.createConfigurationContext(getConfiguration()).getString(resId)
    }

    fun getLowerCaseLanguage(): String {
        return getLocale().language.lowercase()
    }
}
