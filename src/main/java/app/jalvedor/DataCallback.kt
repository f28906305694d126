/*
 * Turns the outcome of a Retrofit string call into a DataModel state for one listener: a transport
 * failure gives NETWORK_ERROR, a usable body gives SUCCESS carrying the text, and anything else
 * gives NO_DATA.
 */
package app.jalvedor

import listener.DataModelListener
import com.taltanix.bw.root.data.models.core.DataModel
import okhttp3.Response as HttpMetadata
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DataCallback(private val dataInterface: DataModelListener) : Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        val dataModel = DataModel(DataModel.DataState.NETWORK_ERROR)
        dataInterface.onDataModelChanged(dataModel)
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val metadata: HttpMetadata = response.raw()
        val jString = response.body()
        // An HTTP error status, a null body, or a body that is exactly an empty JSON object or
        // array all count as no data.
        if (metadata.isSuccessful && jString != null && jString != "{}" && jString != "[]") {
            val dataModel = DataModel(DataModel.DataState.SUCCESS, jString)
            dataInterface.onDataModelChanged(dataModel)
        } else {
            val dataModel = DataModel(DataModel.DataState.NO_DATA)
            dataInterface.onDataModelChanged(dataModel)
        }
    }
}
