package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The accumulators of the daily acca (an empty list when none came). */
class DailyAccaViewModel(application: Application) : AndroidViewModel(application) {

    val accumulator = MutableLiveData<List<Any?>?>()
}
