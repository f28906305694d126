/*
 * Holds one untyped observable, itemsLive; construction keeps nothing, so it starts without a
 * value.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

internal class EmptyStateViewModel(application: Application) : AndroidViewModel(application) {

    val itemsLive = MutableLiveData<Any>()

    init {
        ArrayList<Any>()
    }


}
