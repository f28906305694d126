package app.viewmodel

import app.analytics2.AppUtils
import app.network.FailureCallback

/**
 * Callback used when editing or reporting a comment fails.
 */
internal class UserCommentsEditCallback(
  val viewModel: CommentViewModel,
  val operation: Int,
) : FailureCallback {

  override fun onFailure(t: Throwable) {
    // Only 0 means edit; every other operation value is handled as a report failure and logged
    // with the report_ prefix.
    when (operation) {
      OP_EDIT -> {
        val errorMessage = viewModel.parseErrorMessage(t)

        AppUtils.logLowerCaseEvent("user_comments_network", "edit_$errorMessage")
        // Both branches post the parsed message to errorEvent.
        viewModel.errorEvent.postValue(errorMessage)
      }
      else -> {
        val errorMessage = viewModel.parseErrorMessage(t)

        AppUtils.logLowerCaseEvent("user_comments_network", "report_$errorMessage")
        viewModel.errorEvent.postValue(errorMessage)
      }
    }
  }

  private companion object {
    const val OP_EDIT = 0
  }
}
