package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class FilterViewModel(application: Application) : AndroidViewModel(application) {

    private val app = getApplication<Application>()

    // ---------------------------------------------------------------------------
    // Filter state — survive rotation
    // ---------------------------------------------------------------------------

    val filters = FilterLists().apply {
        // All five lists start empty rather than null, so readers can add to them without null
        // checks.
        weeks = ArrayList()
        countries = ArrayList()
        stages = ArrayList()
        standings = ArrayList()
        players = ArrayList()
    }

    val filterState = MutableLiveData<Any>()

}
