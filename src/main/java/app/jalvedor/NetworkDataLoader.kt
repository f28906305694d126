/*
 * Checks the active network for internet capability and reports IN_PROGRESS or NO_INTERNET to the
 * listener. Only in the first case does it start an asynchronous text fetch, whose result
 * DataCallback then reports to the same listener.
 */
package app.jalvedor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.ApiServiceProvider
import listener.DataModelListener
import com.bumptech.glide.f_2
import com.taltanix.bw.root.data.models.core.DataModel

object NetworkDataLoader {
    fun loadData(url: String?, dataInterface: DataModelListener) {
        var isLoading = false
        val connectivityManager: ConnectivityManager =
            f_2.i().applicationContext.getSystemService("connectivity") as ConnectivityManager
        val nc = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // NET_CAPABILITY_INTERNET means the network claims internet access, not that access has
        // been validated.
        if (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            val dataModel = DataModel(DataModel.DataState.IN_PROGRESS)
            dataInterface.onDataModelChanged(dataModel)
            isLoading = true

        } else {
            val dataModel = DataModel(DataModel.DataState.NO_INTERNET)
            dataInterface.onDataModelChanged(dataModel)
        }

        if (isLoading) {

            val headers3 = ApiServiceProvider.textApi.value.fetchText(url)
            // If fetchText returns null, no request is sent and the listener stays at IN_PROGRESS.
            headers3?.enqueue(DataCallback(dataInterface))
        }

    }
}
