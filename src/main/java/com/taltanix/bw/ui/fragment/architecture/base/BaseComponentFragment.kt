/*
 * Base for form-style component fragments: it supplies the valid and invalid button colour
 * resources and empty data hooks, and makes the window pan for the soft keyboard on every resume.
 */
package com.taltanix.bw.ui.fragment.architecture.base

import android.view.WindowManager
import com.betway.scores.android.R
import androidx.viewbinding.ViewBinding

abstract class BaseComponentFragment<VB : ViewBinding> : ExtendedCoreFragment<VB>() {

  val validButtonColor = R.color.background_button_valid
  val invalidButtonColor = R.color.background_button_invalid

  override fun setViewsOnDataChange() {}

  override fun subscribeViewModels() {}

  override fun onResume() {
    super.onResume()
    // Panning keeps the focused input visible above the keyboard without resizing the layout.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
  }
}
