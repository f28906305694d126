/*
 * Relays menu actions: onMenuAction posts each action to actionLive, so observers receive it on
 * the main thread.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.enums.MenuActionEnum

internal class MenuViewModel(application: Application) : AndroidViewModel(application) {

    val actionLive: MutableLiveData<MenuActionEnum> = MutableLiveData()
    val menuLive: MutableLiveData<Any> = MutableLiveData()

    fun onMenuAction(action: MenuActionEnum) { actionLive.postValue(action) }


}
