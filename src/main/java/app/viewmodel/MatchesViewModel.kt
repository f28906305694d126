package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Only holds matches state; nothing here loads it.
 */
class MatchesViewModel(application: Application) : AndroidViewModel(application) {

    val matchesLiveData = MutableLiveData<NewMatchesMarketsEnum>()

}
