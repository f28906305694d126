/*
 * Shows a list of language choices, each row with a localized language name and a check mark for
 * the active one, and forwards a tap to LanguageSettingsHost. onCreateViewHolder inflates the row
 * layout and builds the binding by hand, failing at once if either required child view is missing.
 * Binding gets the display name from the companion getLanguage mapping. It hides the check with
 * isInvisible, so unchecked rows keep the check's space. The adapter never changes which item is
 * active itself; it only reflects the active flags in the list it was given.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.settings

import app.ui.list.ListItemBase
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.LanguageLocale
import app.jalvedor.AppLocale.getLocalizedString
import databinding.AdapterItemSettingsLanguageBinding
import languages.LanguageSettingsHost
import app.list.holders.IncidentItemViewHolder as IncidentViewHolder
import androidx.viewbinding.ViewBindings
import inflation.ViewInflater

/**
 * The check mark follows each item's active flag at bind time, so a new selection shows only after
 * the rows are bound again.
 */
class LanguageSettingsAdapter(
    val items: List<LanguageLocale>,
    private val languageInterface: LanguageSettingsHost,
) : ListItemBase() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as LanguageViewHolder).setBinding(items[position], languageInterface)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is cast to LinearLayoutCompat below, so the layout's root must be that type or
        // a ClassCastException follows.
        val view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_settings_language, viewGroup, false)
        // Id of the required child view that is missing, reported if the layout is incomplete
        var missingId = R.id.checkedImageView
        val checkedImage = ViewBindings.findChildViewById(view, R.id.checkedImageView) as ImageView?
        if (checkedImage != null) {
            missingId = R.id.titleTextView
            val titleText = ViewBindings.findChildViewById(view, R.id.titleTextView) as TextView?
            if (titleText != null) {
                val binding = AdapterItemSettingsLanguageBinding(
                    view as LinearLayoutCompat,
                    checkedImage,
                    titleText
                )
                return LanguageViewHolder(binding)
            }
        }
        // For example, if checkedImageView is found but titleTextView is not, missingId already
        // holds titleTextView, so the message names the view that actually failed.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class LanguageViewHolder(
        private val binding: AdapterItemSettingsLanguageBinding
    ) : IncidentViewHolder(binding.root) {

        fun setBinding(languageLocale: LanguageLocale, languageInterface: LanguageSettingsHost) {
            // Rebinding replaces the listener, so a recycled row reports the locale it now shows.
            binding.root.setOnClickListener { onItemClick(languageInterface, languageLocale, it) }
            binding.titleText.text = getLanguage(languageLocale)
            // isInvisible keeps the check's layout space, so titles stay aligned whether or not
            // the row is checked.
            binding.checkedImage.isInvisible = !languageLocale.active
        }

        companion object {
            @JvmStatic
            fun onItemClick(languageInterface: LanguageSettingsHost, languageLocale: LanguageLocale, view: View) {
                languageInterface.onChange(languageLocale)
            }
        }
    }

    companion object {
        /**
         * The when covers every LanguageLocale with no else branch, so a new enum constant will
         * not compile until it is mapped here. SYSTEM maps to the OS-language label. The string is
         * looked up again on each bind, not cached.
         */
        private fun getLanguage(locale: LanguageLocale) =
            when (locale) {
                LanguageLocale.SYSTEM -> getLocalizedString(R.string.language_os)
                LanguageLocale.EN -> getLocalizedString(R.string.language_en)
                LanguageLocale.EN_CA -> getLocalizedString(R.string.language_en_ca)
                LanguageLocale.EN_US -> getLocalizedString(R.string.language_en_us)
                LanguageLocale.AR -> getLocalizedString(R.string.language_ar)
                LanguageLocale.CZ -> getLocalizedString(R.string.language_cs)
                LanguageLocale.DE -> getLocalizedString(R.string.language_de)
                LanguageLocale.ES -> getLocalizedString(R.string.language_es)
                LanguageLocale.ES_ES -> getLocalizedString(R.string.language_es_res)
                LanguageLocale.FR -> getLocalizedString(R.string.language_fr)
                LanguageLocale.HI -> getLocalizedString(R.string.language_hi)
                LanguageLocale.IT -> getLocalizedString(R.string.language_it)
                LanguageLocale.JA -> getLocalizedString(R.string.language_ja)
                LanguageLocale.NL -> getLocalizedString(R.string.language_nl)
                LanguageLocale.PL -> getLocalizedString(R.string.language_pl)
                LanguageLocale.PT -> getLocalizedString(R.string.language_pt)
                LanguageLocale.PT_BR -> getLocalizedString(R.string.language_pt_br)
                LanguageLocale.SV -> getLocalizedString(R.string.language_sv)
                LanguageLocale.SW -> getLocalizedString(R.string.language_sw)
                LanguageLocale.AM -> getLocalizedString(R.string.language_am)
            }
    }
}
