/*
 * A scores parent page whose ad banner follows the apuestas ads flag. On creation it passes
 * "apuestas" to MatchDetailUtils and turns on OddsFeatureFlags.apuestasSelected.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import com.taltanix.bw.app.App
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.remoteconfig.RemoteConfigValues
import odds.OddsFeatureFlags
import java.util.Locale

class ScoresParentApuestasFragment : ScoresParentFragment() {

  override fun initViews() {
    super.initViews()
    showAdsBanner(RemoteConfigValues.areApuestasAdsEnabled())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val event = "apuestas".lowercase(Locale.ROOT)
    // The same string is given for both string arguments.
    MatchDetailUtils.setAppsFlyerRegisteredLanguagePreference(App.instance.applicationContext, event, event, null)
    // Odds Enabled
    OddsFeatureFlags.apuestasSelected = true
  }
}
