package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.api.main.Stage

/**
 * The favourite stages of the active sport, posted when loaded (an empty list for none).
 */
class FavouritesViewModel(application: Application) : AndroidViewModel(application) {

    val stages = MutableLiveData<ArrayList<Stage>>()

    /** Null entries are dropped; a null response posts an empty list. */
    fun onStagesLoaded(result: List<Stage?>?) {
        stages.postValue(result?.filterNotNullTo(ArrayList()) ?: ArrayList())
    }
}
