/*
 * Holds the stage draw raw data for observers; the LiveData type allows null, so an absent draw
 * can be posted.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.shared.StageDrawRawData

class TeamsViewModel(application: Application): AndroidViewModel(application)  {

    val teamsLiveData = MutableLiveData<StageDrawRawData?>()

}
