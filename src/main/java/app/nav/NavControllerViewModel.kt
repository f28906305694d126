/*
 * Keeps ViewModelStores by string key; clearing this ViewModel clears each store and then empties
 * the map.
 */
package app.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

class NavControllerViewModel : ViewModel() {
    val stores = LinkedHashMap<String, ViewModelStore>()

    public override fun onCleared() {
        for (store: ViewModelStore in stores.values) {
            store.clear()
        }
        stores.clear()
    }

    override fun toString(): String {
        val sb = StringBuilder("NavControllerViewModel{")
        // The identity hash is written in hex, giving a string such as
        // "NavControllerViewModel{1a2b3c} ViewModelStores (a, b)".
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("} ViewModelStores (")
        val sIt: Iterator<String> = stores.keys.iterator()
        while (sIt.hasNext()) {
            sb.append(sIt.next())
            if (sIt.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }
}
