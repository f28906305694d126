/*
 * Holds the play-by-play menu filter as LiveData, starting at ALL, so the choice outlives
 * configuration changes.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.enums.MenuPlayByPlayEnum

class PlayByPlayViewModel(application: Application) : AndroidViewModel(application) {
    val playByPlayFilter = MutableLiveData(MenuPlayByPlayEnum.ALL)
}
