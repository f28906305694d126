package responses

import app.callback.ResultCallback
import app.viewmodel.LiveChildViewModel
import com.taltanix.bw.data.models.api.main.Stage

/** Hands the live stages response to the live view model. */
class LiveStagesResponse(private val viewModel: LiveChildViewModel) : ResultCallback {

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        viewModel.onStagesLoaded(result as? List<Stage?>)
    }
}
