package app.scores.adapter

import com.taltanix.bw.data.models.child.Event

/**
 * Callback of the match picker dialog. clicked() tells the dialog a row was chosen; onMenuLoaded
 * hands over the follow options built for a tapped event, and by default just counts as a click.
 */
interface OnDialogItemClickListener {
    fun clicked()

    fun onMenuLoaded(event: Event, items: ArrayList<MenuPickerItem>, showAll: Boolean) {
        clicked()
    }
}
