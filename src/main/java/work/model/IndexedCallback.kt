package work.model

import android.util.Log

/**
 * Result callback of a background step, named by kind. Kind 15 is the session refresh at start-up,
 * whose outcome is only logged.
 */
class IndexedCallback(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        Log.d("AuthWrapper", "step $kind: " + if (result) "done" else "not done")
    }
}
