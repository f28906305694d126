package com.google.android.material.textfield

import android.widget.EditText

/**
 * The password-toggle end icon of a text field (ClickDispatcher kind 5): the password field and the
 * icon state refresh after a toggle.
 */
class v_2(val layout: TextInputLayout, val f: EditText) {
    fun p() {
        layout.refreshEndIconDrawableState()
    }
}
