/*
 * Starts an asynchronous request for the sport live counters, passing this view model wrapped in a
 * TypedHolder to the DispatchAdapter that receives the response; countersLive is its only state.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.adapter.DispatchAdapter
import app.network.enqueue
import app.data.api.ApiRequests
import app.util.TypedHolder

/**
 * Loads the live counters per sport.
 */
internal class LiveCountersViewModel(application: Application) : AndroidViewModel(application) {

  val countersLive: MutableLiveData<Any?> = MutableLiveData()

  fun loadLiveCounters() {

    ApiRequests.mainApi.getSportLiveCounters()
      .enqueue(DispatchAdapter(16, TypedHolder(9, this)))
  }
}
