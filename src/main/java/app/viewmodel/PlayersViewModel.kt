package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PlayersViewModel(application: Application): AndroidViewModel(application) {

    val playersLiveData = MutableLiveData<MutableList<Participant>>()

}
