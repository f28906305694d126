package prediction

import android.os.Handler
import android.os.Looper
import app.jalvedor.ServerSyncCallback
import app.network.ApiServiceProvider
import com.taltanix.bw.root.data.enums.Sport
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import vote.VotePredictionInterface
import java.io.IOException

/**
 * Sends this device's vote ("1", "x" or "2") on a match prediction to the predictions server, at
 * the address that PredictionsViewModel reads the prediction from. The listener is told on the
 * main thread once the server has taken the vote; a failed call tells it nothing.
 */
object PredictionVoteHelper {

    @JvmStatic
    fun votePrediction(sport: Sport, eventId: String?, vote: String?, listener: VotePredictionInterface) {
        if (eventId == null || vote == null) return
        val serverSync = ServerSyncCallback.instance
        val deviceId = synchronized(serverSync) {
            if (ServerSyncCallback.deviceId == null) {
                ServerSyncCallback.deviceId = serverSync.createDeviceId()
            }
            ServerSyncCallback.deviceId
        }
        val url = "https://predictions.api.example/api/v1/predictions/" +
                Sport.Companion.getBackendSport(sport) + "/" + deviceId + "/" + eventId
        val body = JSONObject().put("vote", vote).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        ApiServiceProvider.client.newCall(Request.Builder().url(url).post(body).build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    val ok = response.isSuccessful
                    response.close()
                    if (ok) Handler(Looper.getMainLooper()).post { listener.voted(eventId, vote) }
                }
            })
    }
}
