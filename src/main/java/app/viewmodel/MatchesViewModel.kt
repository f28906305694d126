/*
 * Holds one Stage in LiveData for observers; nothing in this class loads or sets it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.api.main.Stage

class MatchesViewModel(application: Application) : AndroidViewModel(application) {

    val matchesLiveData = MutableLiveData<Stage>()

}
