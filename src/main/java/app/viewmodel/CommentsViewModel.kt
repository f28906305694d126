package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

internal class CommentsViewModel(application: Application) : AndroidViewModel(application) {

    val commentsLive = MutableLiveData<Any>()

    val errorLive = MutableLiveData<String?>()

    /**
     * Starts empty; a var, so the whole list can be replaced.
     */
    var pendingComments: ArrayList<Any> = ArrayList()


}
