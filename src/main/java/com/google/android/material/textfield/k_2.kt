package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

/**
 * The drop-down end icon of a text field (ClickDispatcher kind 4): a click shows the drop-down, or
 * hides it when it is showing.
 */
class k_2(val layout: TextInputLayout) {
    fun t() {
        val field = layout.editText as? AutoCompleteTextView ?: return
        if (field.isPopupShowing) {
            field.dismissDropDown()
        } else {
            field.showDropDown()
        }
    }
}
