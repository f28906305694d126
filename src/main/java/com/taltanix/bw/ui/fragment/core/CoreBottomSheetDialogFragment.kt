package com.taltanix.bw.ui.fragment.core

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: a material bottom sheet dialog fragment, with the helpers that
 * size the sheet around the content view once it sits in the dialog.
 */
abstract class CoreBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /** Lets the content's own background show instead of the sheet's white one. */
    fun setTransparentBackground(view: View) {
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /** Opens the sheet fully expanded, filling the screen up to the toolbar's height from the top. */
    fun setFullScreenBellowToolbar(view: View) {
        val sheet = view.parent as? View ?: return
        val toolbarHeight = (TOOLBAR_HEIGHT_DP * resources.displayMetrics.density).toInt()
        sheet.layoutParams = sheet.layoutParams.apply {
            height = resources.displayMetrics.heightPixels - toolbarHeight
        }
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Sizes the sheet to its content again; [expanded] opens it at full content height. */
    fun setDefaultScreen(view: View, expanded: Boolean = false) {
        val sheet = view.parent as? View ?: return
        sheet.layoutParams = sheet.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = expanded
            state = if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private companion object {
        const val TOOLBAR_HEIGHT_DP = 56f
    }
}
