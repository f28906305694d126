// Stand-in for library-copied view models holding a list (shrunk names); used only by library-copied kinds of app.main.TaskRouter.
package th

import androidx.lifecycle.MutableLiveData

class y_2 { @JvmField val c = MutableLiveData<ArrayList<*>>() }
class z_2 { @JvmField val c = MutableLiveData<ArrayList<*>>() }
class c0_2 { @JvmField val c = MutableLiveData<ArrayList<*>>() }
class b0_2 { @JvmField val c = MutableLiveData<ArrayList<*>>() }
