/*
 * Handles a Graph SDK request result in one of three ways chosen by kind, and casts payload to
 * match. Kind 0 and the list case pass keys to c_2.f only when the response has no error and its
 * JSON reports success as true. Kind 1 copies token fields from the JSON into the refresh-result
 * object.
 */
package app.network

import androidx.compose.foundation.lazy.layout.w0_2
import com.facebook.GraphRequest.Callback as AnalyticsValue
import com.facebook.GraphResponse as ApiResponse
import app.reports.InstrumentReport
import org.json.JSONException
import org.json.JSONObject

// kind selects the payload: 0 instrument data, 1 token refresh result, otherwise a list of reports
class ResponseCallback(
    val kind: Int,
    val payload: kotlin.Any,
) : AnalyticsValue {
    override fun onCompleted(response: ApiResponse) {
        when (kind) {
            0 -> {
                val instrumentData = payload as InstrumentData
                val error = response.error
                try {
                    if (error == null) {
                        val responseJSONObject: JSONObject? = response.jsonObject
                        // getBoolean throws JSONException if "success" is absent or not a boolean;
                        // the catch below swallows it, so nothing is passed on.
                        if (responseJSONObject != null && responseJSONObject.getBoolean("success")) {
                            com.bumptech.glide.c_2.f(instrumentData.key)
                        }
                    }
                } catch (e: JSONException) {
                }
            }
            1 -> {
                val refreshResult = payload as w0_2
                val data = response.jsonObject
                // A null JSON body leaves every field untouched; missing keys give the opt
                // defaults, 0 for the numbers, while graph_domain alone falls back to null.
                data?.let { data ->
                    refreshResult.c = data.optString("access_token")
                    refreshResult.a = data.optInt("expires_at")
                    refreshResult.b = data.optInt("expires_in")
                    refreshResult.d = data.optLong("data_access_expiration_time")
                    val graphDomain = data.optString("graph_domain", null)
                    refreshResult.e = graphDomain
                }
            }
            else -> {
                val validReports = payload as ArrayList<InstrumentReport>
                val error = response.error
                try {
                    if (error == null) {
                        val responseJSONObject: JSONObject? = response.jsonObject
                        // Keys are passed in list order and only when the whole response
                        // succeeded, so either every report is passed or none is.
                        if (responseJSONObject != null && responseJSONObject.getBoolean("success")) {
                            for (report in validReports) {
                                com.bumptech.glide.c_2.f(report.key)
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
