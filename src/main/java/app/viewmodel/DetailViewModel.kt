/*
 * Holds one observable integer, detailLive, and has no logic of its own that sets it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

internal class DetailViewModel(application: Application) : AndroidViewModel(application) {

    val detailLive = MutableLiveData<Int>()


}
