package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.api.main.Stage

/** Loaded stages, kept and posted, with the number of matches they hold. */
class StagesViewModel(application: Application) : AndroidViewModel(application) {

    var stages: ArrayList<Stage>? = null

    val stagesData = MutableLiveData<Any?>()

    val matchCount = MutableLiveData<Int>()
}
