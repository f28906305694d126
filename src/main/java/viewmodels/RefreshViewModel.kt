package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Carries a refresh request to the screen: true asks for a reload. */
class RefreshViewModel : ViewModel() {
    val refresh = MutableLiveData<Boolean?>()
}
