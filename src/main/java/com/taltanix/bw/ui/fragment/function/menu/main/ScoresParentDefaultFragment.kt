/*
 * The scores parent page whose ad banner follows the general ads flag, and which turns off
 * OddsFeatureFlags.apuestasSelected when created.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import app.remoteconfig.RemoteConfigValues
import odds.OddsFeatureFlags

class ScoresParentDefaultFragment : ScoresParentFragment() {

  override fun initViews() {
    super.initViews()
    showAdsBanner(RemoteConfigValues.areAdsEnabled())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Odds Disabled
    OddsFeatureFlags.apuestasSelected = false
  }
}
