/*
 * Binds one LanguageLocale and its LanguageSettingsHost so that a click on that language row calls
 * LanguageSettingsAdapter.LanguageViewHolder.onItemClick with both values plus the view.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.settings;

import android.view.View;

import com.taltanix.bw.root.data.enums.LanguageLocale;

import languages.LanguageSettingsHost;

public final class LanguageSettingsClickListener implements View.OnClickListener {
    public final LanguageLocale locale;
    public final LanguageSettingsHost holder;

    /**
     * There is no branch code: each instance has exactly one action, and one instance is needed
     * per locale row.
     */
    public LanguageSettingsClickListener(LanguageLocale languageLocale, LanguageSettingsHost languageSettingsHost) {
        this.holder = languageSettingsHost;
        this.locale = languageLocale;
    }

    @Override
    public final void onClick(View view) {
        LanguageSettingsAdapter.LanguageViewHolder.onItemClick(holder, locale, view);
    }
}
