package state

/**
 * App-wide flags kept in memory for the process lifetime. initialPrefsDialogsOn is true while
 * one of the first-run dialogs is on screen.
 */
class GlobalState private constructor() {

    @Volatile
    var initialPrefsDialogsOn: Boolean = false

    companion object {
        private val instance = GlobalState()

        @JvmStatic
        fun getInstance(): GlobalState = instance
    }
}
