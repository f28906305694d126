package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class InningViewModel(application: Application) : AndroidViewModel(application) {

    // Which inning UI button user wants to see (Inning1, Inning2, …).
    var currentInning = InningTab.Inning1
        private set

    // False until the user explicitly taps an inning button.
    var userSelected = false
        private set

    /** The same flag as [userSelected]. */
    val isInningSelected: Boolean
        get() = userSelected

    // ---------------------------------------------------------------------------
    // LiveData — survive rotation
    // ---------------------------------------------------------------------------

    val currentInningLive = MutableLiveData<InningTab>()

    // ---------------------------------------------------------------------------
    // Inning selection
    // ---------------------------------------------------------------------------

    fun setCurrentInning(active: InningTab) {
        // Once set, userSelected stays true for the life of this ViewModel; nothing here resets
        // it.
        userSelected = true
        currentInning = active
        // postValue can be called from any thread; if several posts arrive before the main thread
        // runs, observers see only the latest.
        currentInningLive.postValue(active)
    }

    // ---------------------------------------------------------------------------
    // Inner enum
    // ---------------------------------------------------------------------------

    enum class InningTab (var index: Int) {
        /**
         * index is zero-based: Inning1 is 0 and Inning4 is 3.
         */
        Inning1(0), Inning2(1), Inning3(2), Inning4(3);

        companion object {
            @JvmStatic
            fun findInningByIndex(num: Int?): InningTab = InningIndexKt.findInningByIndex(num)
        }
    }

}
