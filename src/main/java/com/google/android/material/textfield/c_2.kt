package com.google.android.material.textfield

import android.widget.EditText

/**
 * The clear-text end icon of a text field (ClickDispatcher kind 3): the field it clears and the
 * icon state refresh after clearing.
 */
class c_2(val layout: TextInputLayout) {
    val i: EditText? get() = layout.editText

    fun p() {
        layout.refreshEndIconDrawableState()
    }
}
