package app.sports.widgets

import android.view.View

/**
 * Told which button of a button row was tapped, by its position in the row.
 */
interface ButtonSelectionListener {

    fun onButtonSelected(position: Int)

    /** Called by the row with the tapped view. */
    fun select(view: View, position: Int) = onButtonSelected(position)
}
