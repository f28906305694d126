package app.viewmodel

import app.analytics2.AppUtils
import app.network.FailureCallback

/**
 * Callback used when deleting a comment or loading root comments fails.
 */
internal class UserCommentsCallback(
  val viewModel: CommentViewModel,
  val operation: Int,
) : FailureCallback {

  override fun onFailure(t: Throwable) {
    // Only 0 means delete; every other operation value is logged as a root-comments failure.
    when (operation) {
      OP_DELETE -> {
        val errorMessage = viewModel.parseErrorMessage(t)

        AppUtils.logLowerCaseEvent("user_comments_network", "delete_$errorMessage")
        // Both branches post the parsed message to errorEvent.
        viewModel.errorEvent.postValue(errorMessage)
      }
      else -> {
        val errorMessage = viewModel.parseErrorMessage(t)

        AppUtils.logLowerCaseEvent("user_comments_network", "get_root_comments_$errorMessage")
        viewModel.errorEvent.postValue(errorMessage)
      }
    }
  }

  private companion object {
    const val OP_DELETE = 0
  }
}
