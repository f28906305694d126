package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Only holds the team list; nothing here loads it.
 */
class TeamsViewModel(application: Application): AndroidViewModel(application)  {

    val teamsLiveData = MutableLiveData<MutableList<Participant>>()

}
