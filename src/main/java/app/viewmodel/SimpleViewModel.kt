/*
 * Holds one untyped observable, stateLive, with no logic that sets it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

internal class SimpleViewModel(application: Application) : AndroidViewModel(application) {

    val stateLive = MutableLiveData<Any>()


}
