package app.viewmodel

import app.analytics2.AppUtils
import app.network.FailureCallback

/**
 * Callback used when loading reply comments (operation 1) or liking a comment (any other
 * operation) fails: logs the parsed message and posts it to errorEvent.
 */
class ReplyFailureCallback(
  val viewModel: CommentViewModel,
  val operation: Int,
) : FailureCallback {

  override fun onFailure(t: Throwable) {
    val errorMessage = viewModel.parseErrorMessage(t)
    when (operation) {
      OP_REPLIES -> AppUtils.logLowerCaseEvent("user_comments_network", "get_reply_comments_$errorMessage")
      else -> AppUtils.logLowerCaseEvent("user_comments_network", "like_$errorMessage")
    }
    viewModel.errorEvent.postValue(errorMessage)
  }

  private companion object {
    const val OP_REPLIES = 1
  }
}
