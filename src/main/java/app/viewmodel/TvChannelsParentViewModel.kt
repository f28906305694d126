package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.api.ApiRequests
import app.jalvedor.AppLocale
import app.remoteconfig.RemoteConfigValues
import com.taltanix.bw.data.models.api.main.tvchannel.TvChannels

/**
 * TV listings: the drawer title of the shown day, and the broadcasts of a day's range.
 */
class TvChannelsParentViewModel(application: Application) : AndroidViewModel(application) {

    val title = MutableLiveData<String?>()

    val channels = MutableLiveData<TvChannels?>()

    /** The title is the date followed by its day of the week, e.g. "16/12/2026 Wednesday". */
    fun setDate(date: String?, dayOfWeek: String?) {
        title.postValue(listOfNotNull(date, dayOfWeek).joinToString(" "))
    }

    fun loadChannels(from: String?, to: String?) {
        ApiRequests.mainApi.getTvBroadcasts(AppLocale.getLowerCaseLanguage(), from, to, RemoteConfigValues.getOddsProviderIds())
            .load { channels.postValue(it as TvChannels?) }
    }
}
