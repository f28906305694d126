// Stand-in for AndroidX Navigation's internal FragmentNavigator state (shrunk name; its pending
// operations and view observer factory are internal/private in the served library); used only by
// library-copied kinds of app.usercomments.CommentCallbacks.
package fragmentnav

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry

/**
 * The fragment navigator's pending operations (fragment tag, pop flag) and the factory of the
 * observer that follows a fragment view's lifecycle for a back stack entry.
 */
class FragmentEntry(val viewObserverFactory: (NavBackStackEntry) -> LifecycleObserver) {
    val pendingEntries: MutableList<Pair<String, Boolean>> = mutableListOf()
}
