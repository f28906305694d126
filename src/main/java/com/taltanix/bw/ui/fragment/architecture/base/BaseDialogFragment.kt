/*
 * Base for dialogs. Subclasses declare cancelability, sizing, screen and view setup. In onCreate
 * the screen view is logged, cancelability applied, and the argument and view-model hooks run, so
 * both are ready before onViewCreated builds views and subscribes. onStart sizes the window. The
 * sport comes from the arguments and falls back to the active sport.
 */
package com.taltanix.bw.ui.fragment.architecture.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.betway.scores.android.R
import com.bumptech.glide.f_2
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.activity.MainActivity
import app.jalvedor.AppLocale
import app.jalvedor.SportPrefs
import app.analytics2.AppUtils

abstract class BaseDialogFragment : DialogFragment(), SportInterface {

  abstract override fun isCancelable(): Boolean
  abstract fun isFullScreenDialog(): Boolean
  abstract fun isFullWidthDialog(): Boolean
  abstract fun getScreen(): Screen?
  abstract fun initViews()

  val validButtonColor = R.color.background_button_valid
  val invalidButtonColor = R.color.background_button_invalid
  /**
   * Stroked red card background, for marking an invalid input box.
   */
  val invalidBox = R.drawable.background_cardview_05_stroke_red

  private var argSport: Sport? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    AppUtils.logScreenView(getScreen())

    // Cancelability is taken from the subclass's abstract override and fixed once at creation.
    setCancelable(isCancelable())

    initArguments()
    initViewModels()
  }

  open fun initArguments() {}

  open fun initViewModels() {}

  open fun subscribeViewModels() {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The window background is cleared so the layout's own shape shows instead of the default
    // dialog frame.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    initViews()
    subscribeViewModels()
  }

  override fun onStart() {
    super.onStart()

    // Full width wins: a dialog that reports both full width and full screen gets matching width
    // with wrapped height.
    if (isFullWidthDialog()) {
      setFullWidthDialog()
      return
    }

    if (isFullScreenDialog()) {
      setFullScreenDialog()
    }
  }

  fun getLocaleString(key: Int) = AppLocale.getLocalizedString(key)

  fun getLocaleString(key: Int, vararg formatArgs: Any?): String {
    val applicationContext = f_2.i().applicationContext
    // A configuration context is built from the app locale on each call, so formatted strings
    // follow the app's language rather than the device's.
    return applicationContext.createConfigurationContext(AppLocale.getConfiguration()).getString(key, *formatArgs)
  }

  open fun setFullScreenOverlayDialog() {
    val color = Color.BLACK
    val drawable = ColorDrawable(color)
    // An alpha of 50 out of 255 gives black at about 20% opacity.
    drawable.alpha = 50
    dialog?.window?.setBackgroundDrawable(drawable)
    dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
  }

  private fun setFullScreenDialog() {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
  }

  private fun setFullWidthDialog() {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
  }

  fun closeDialog() {
    dialog?.dismiss()
  }

  override fun getSport(): Sport {
    if (argSport == null) {
      // Without arguments this stays null and is resolved again on the next call. A resolved sport
      // other than UNKNOWN is cached for the dialog's lifetime.
      argSport = arguments?.getInt("ARG_SPORT_ID")?.let { Sport.fromId(it) }
      if (argSport == Sport.UNKNOWN) {
        // UNKNOWN is replaced by the active sport, and that replacement is cached as well.
        argSport = SportPrefs.getActiveSport()
      }
    }
    return argSport ?: SportPrefs.getActiveSport()
  }

  fun getMainActivity(): MainActivity? {
    return (activity as MainActivity?)
  }

  fun setRoundedCorners() {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

}
