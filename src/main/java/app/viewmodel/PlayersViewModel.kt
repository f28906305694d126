/*
 * Holds a list of MediaSocialRecyclerAdapter items for observers to render; nothing in this class
 * fills it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter

class PlayersViewModel(application: Application): AndroidViewModel(application) {

    val playersLiveData = MutableLiveData<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>()

}
