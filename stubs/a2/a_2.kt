// Stand-in for a merged coroutine body of the app's view models (shrunk name); used only by library-copied kinds of app.main.TaskRouter. It has no further work to do.
package a2

import kotlinx.coroutines.CoroutineScope

class a_2(@JvmField val data: Any?, @JvmField val owner: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) {
    suspend fun invoke(scope: CoroutineScope) {
    }
}
