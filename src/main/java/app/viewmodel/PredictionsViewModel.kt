/*
 * Loads predictions for one event by building a request path from the backend sport name, a device
 * id and the event id, and passes it to NetworkDataLoader with a PredictionVoteObserver that wraps
 * a DispatchAdapter holding this view model.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.adapter.DispatchAdapter
import app.jalvedor.NetworkDataLoader
import app.jalvedor.ServerSyncCallback
import app.prediction.vote.PredictionVoteObserver
import com.taltanix.bw.root.data.enums.Sport

internal class PredictionsViewModel(application: Application) : AndroidViewModel(application) {

    val predictionsLive = MutableLiveData<Any>()

    fun loadPredictions(sport: Sport, eventId: String?) {
        val responseInterface = DispatchAdapter(11, this)

        // With a null eventId no request is made and predictionsLive keeps its value.
        if (eventId != null) {
            val apiSport = Sport.Companion.getBackendSport(sport)

            // The device id is created once and cached under the instance lock.
            val serverSync = ServerSyncCallback.instance
            val deviceId = synchronized(serverSync) {
                if (ServerSyncCallback.deviceId == null) {
                    ServerSyncCallback.deviceId = serverSync.createDeviceId()
                }
                ServerSyncCallback.deviceId
            }

            val loaderCallback = PredictionVoteObserver(responseInterface, eventId)

            // Path segments follow in order: backend sport, device id, event id, each separated by
            // a slash.
            val sb = StringBuilder()

            sb.append("https://predictions.api.example/api/v1/predictions/")
            sb.append(apiSport)
            sb.append("/")
            sb.append(deviceId)
            sb.append("/")
            sb.append(eventId)

            NetworkDataLoader.loadData(sb.toString(), loaderCallback)

            return
        }
    }
}
