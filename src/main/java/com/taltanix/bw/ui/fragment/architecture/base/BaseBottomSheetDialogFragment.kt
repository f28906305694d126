/*
 * Base for bottom sheet dialogs. Each one logs a screen view, using the screen its subclass
 * reports, as soon as it is created. It reads the active sport from shared sport preferences and
 * can pass an active-fragment marker on to the host activity.
 */
package com.taltanix.bw.ui.fragment.architecture.base

import android.os.Bundle
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.core.CoreBottomSheetDialogFragment
import app.jalvedor.SportPrefs
import app.analytics2.AppUtils

abstract class BaseBottomSheetDialogFragment : CoreBottomSheetDialogFragment() {

  abstract fun getScreen(): Screen?

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    AppUtils.logScreenView(getScreen())
  }

  fun getSport(): Sport {
    return SportPrefs.getActiveSport()
  }

  /**
   * A null marker changes nothing; a host that is not MainActivity makes the cast throw.
   */
  fun initActiveFragment(active: ActiveFragmentEnum?) {
    if (active != null) {
      (activity as MainActivity?)?.setActiveFragment(active)
    }
  }
}
