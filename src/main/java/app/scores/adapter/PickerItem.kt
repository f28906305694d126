package app.scores.adapter

/** Ids of picker menu items. */
object PickerItem {
    /** Follow a team. */
    const val item11 = 11
}
