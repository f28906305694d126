// Stand-in for AndroidX Navigation's internal back stack entry SavedStateViewModel (shrunk name; a
// private class in the served library); used only by library-copied kinds of app.nav.DispatchingFunction.
package entry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Keeps the SavedStateHandle of one back stack entry. */
class EntryViewModel(val handle: SavedStateHandle) : ViewModel()
