package viewmodels

import app.analytics2.AppUtils
import app.network.FailureCallback
import app.viewmodel.CommentViewModel

/**
 * Callback used when creating a reply (operation 0) or a root comment (any other operation)
 * fails: logs the parsed message and posts it to errorEvent.
 */
class CommentFailureCallback(
  val viewModel: CommentViewModel,
  val operation: Int,
) : FailureCallback {

  override fun onFailure(t: Throwable) {
    val errorMessage = viewModel.parseErrorMessage(t)
    when (operation) {
      OP_CREATE_REPLY -> AppUtils.logLowerCaseEvent("user_comments_network", "create_reply_$errorMessage")
      else -> AppUtils.logLowerCaseEvent("user_comments_network", "create_root_$errorMessage")
    }
    viewModel.errorEvent.postValue(errorMessage)
  }

  private companion object {
    const val OP_CREATE_REPLY = 0
  }
}
