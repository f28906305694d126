package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.jalvedor.JalveDorResponse

/** The server's answer to the slip that was sent. */
class JalveDorViewModel(application: Application) : AndroidViewModel(application) {

    val jalveDorLiveData = MutableLiveData<JalveDorResponse>()
}
