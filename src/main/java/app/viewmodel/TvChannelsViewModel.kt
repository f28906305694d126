package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The short name of the country whose TV listings were loaded. */
class TvChannelsViewModel(application: Application) : AndroidViewModel(application) {

    val countryShortName = MutableLiveData<String?>()
}
