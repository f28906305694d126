package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

internal class FeedViewModel(application: Application) : AndroidViewModel(application) {

    val feedLive = MutableLiveData<Any>()

    /**
     * Starts empty; a var, so the whole list can be replaced.
     */
    var feedItems: ArrayList<Any> = ArrayList<Any>()

    val pageLive = MutableLiveData<Any>()

}
