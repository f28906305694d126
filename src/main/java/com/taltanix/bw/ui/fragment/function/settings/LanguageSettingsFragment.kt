/*
 * Shows the app's languages in a settings list, marks the entry that matches the current app
 * locale, and applies the user's pick as the app locale. onCreateView builds the binding by hand.
 * initViews sets up the toolbar and passes the list from getLanguages to the adapter. The
 * adapter's host callback then calls changeLanguage and logs an analytics event.
 */
package com.taltanix.bw.ui.fragment.function.settings

import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.app.LocaleManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChannelListBinding
import app.ui.binding.ToolbarLayoutBinding
import languages.LanguageSettingsHost
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.LanguageLocale
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.function.settings.LanguageSettingsAdapter
import com.taltanix.bw.ui.fragment.architecture.base.ExtendedCoreFragment
import java.util.Locale
import app.jalvedor.AppLocale
import app.analytics2.AppUtils
import androidx.viewbinding.ViewBindings

class LanguageSettingsFragment : ExtendedCoreFragment<ChannelListBinding>() {

    /**
     * Each lookup stores its ID in missingId first, so the exception names the first required view
     * that is absent. For example, a layout that has the toolbar but no recycler view fails with
     * the recycler view's resource name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_settings_language, container, false)
        var missingId = R.id.compToolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.compToolbar)
        if (toolbarView != null) {
            val toolbar = ToolbarLayoutBinding.bind(toolbarView)
            val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                val layout = view as LinearLayout
                binding = ChannelListBinding(layout, toolbar, recyclerView)
                return layout
            }
            missingId = R.id.recyclerView
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getScreen(): Screen {
        return Screen.SETTINGS
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SETTINGS)
        initToolbar(binding?.channelFilter, MenuStateEnum.BACK, getString(R.string.language))
        binding?.channelFilter?.topView?.visibility = View.GONE

        showAdsBanner(false)

        initAdapter()
    }

    private fun initAdapter() {
        // A selection applies the locale first and then logs "language_changed" with the language
        // code read at that moment, after the switch has been requested.
        binding?.channelRecycler?.adapter = LanguageSettingsAdapter(getLanguages(), object : LanguageSettingsHost {
            override fun onChange(language: LanguageLocale) {
                changeLanguage(language)
                trackLanguage("language_changed")
            }
        })
    }

    private fun changeLanguage(locale: LanguageLocale) {
        AppLocale.cachedConfiguration = null

        val country = locale.country
        // An entry without a country gives a language-only locale. For example, "pt" alone gives
        // "pt", while "pt" with "BR" gives "pt-BR".
        val newLocale = if (country != null) Locale(locale.language, country) else Locale(locale.language)
        val localeList = LocaleList(newLocale)
        val appLocale = LocaleListCompat.wrap(localeList)

        // API 33+ passes the locales to the platform locale manager; older versions store them and reapply them to the activities
        if (Build.VERSION.SDK_INT >= 33) {
            val localeManager = requireContext().applicationContext.getSystemService(LocaleManager::class.java)
            if (localeManager != null) {
                // The single locale is sent as a language tag string such as "pt-BR" and rebuilt
                // as a platform LocaleList. If no LocaleManager is returned, nothing is applied.
                localeManager.applicationLocales = LocaleList.forLanguageTags(localeList.toLanguageTags())
            }
        } else {
            // AppCompat stores the locales and reapplies them to the activities under its own lock,
            // and only when they differ from the stored ones.
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }

    /**
     * Marks the active entry in three tiers: first an entry matching both values read from
     * AppLocale, then a language-only entry, then SYSTEM. For example, with language code "pt" and
     * country code "BR", an entry ("pt", "BR") wins. Without it, ("pt", null) is chosen, and
     * failing that, SYSTEM. A null or empty country code makes the first pass look only for
     * language-only entries.
     */
    private fun getLanguages(): List<LanguageLocale> {
        val language = AppLocale.getCountryCode()
        val countryCode = AppLocale.getLanguageCode()

        var isLanguageActive = false

        // The entries of RootConfig.LOCALE_LANGUAGES are changed in place, since no copy is made
        // here, so the active flags stay on that shared list.
        val result = RootConfig.LOCALE_LANGUAGES

        // Every entry's flag is reassigned, which also clears any flag left from an earlier call.
        result.forEach {
            it.active = if (language.isNullOrEmpty()) {
                countryCode == it.language && it.country == null
            } else {
                countryCode == it.language && language == it.country
            }

            if (it.active) {
                isLanguageActive = true
            }
        }

        if (!isLanguageActive) {
            // This pass runs only when the first pass found nothing, so every flag is still false
            // before it starts.
            result.forEach {
                it.active = countryCode == it.language && it.country == null
                if (it.active) {
                    isLanguageActive = true
                }
            }
            if (!isLanguageActive) {
                result.find { it ==  LanguageLocale.SYSTEM }?.active = true
            }
        }

        return result
    }

    companion object {
        /**
         * Logs the given key with the current language code from AppLocale. Because it sits in the
         * companion object, it can be called without a fragment instance.
         */
        fun trackLanguage(key: String) {
            AppUtils.logLowerCaseEvent(key, AppLocale.getLanguageCode())
        }
    }
}
