package app.jalvedor

import callbacks.DataModelListener
import com.taltanix.bw.root.data.models.core.DataModel
import http.ApiCall
import http.Callback
import http.Response
import httpclient.HttpMetadata

class DataCallback(private val dataInterface: DataModelListener) : Callback<String> {
    /**
     * Any transport failure reports NETWORK_ERROR.
     */
    override fun onFailure(call: ApiCall<String>, t: Throwable) {
        val dataModel = DataModel(DataModel.DataState.NETWORK_ERROR)
        dataInterface.onDataChanged(dataModel)
    }

    override fun onResponse(call: ApiCall<String>, response: Response<String>) {
        val metadata: HttpMetadata = response.rawResponse
        val jString = response.body
        // A failed status, a null body, or exactly "{}" or "[]" reports NO_DATA. The comparison is
        // exact, so "{ }" counts as SUCCESS.
        if (metadata.successful && jString != null && jString != "{}" && jString != "[]") {
            val dataModel = DataModel(DataModel.DataState.SUCCESS, jString)
            dataInterface.onDataChanged(dataModel)
        } else {
            val dataModel = DataModel(DataModel.DataState.NO_DATA)
            dataInterface.onDataChanged(dataModel)
        }
    }
}
