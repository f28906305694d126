/*
 * Reports failed comment loads: each constructor fixes an operation code, and onFailure parses the
 * error through CommentViewModel, logs a user_comments_network event named after that operation
 * and posts the message to errorEvent.
 */
package app.viewmodel

import app.analytics2.AppUtils
import app.network.FailureCallback
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments

/**
 * Callback used when loading comments or root comments fails.
 */
internal class UserCommentsGetCallback : FailureCallback {

  val operation: Int
  val viewModel: CommentViewModel

  /**
   * Passing root comments selects OP_GET_ROOT_COMMENTS; the argument is not stored.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(viewModel: CommentViewModel, comments: UserGetRootComments) {
    operation = OP_GET_ROOT_COMMENTS
    this.viewModel = viewModel
  }

  constructor(viewModel: CommentViewModel) {
    operation = OP_GET_COMMENTS
    this.viewModel = viewModel
  }

  override fun onFailure(t: Throwable) {
    // Both branches post the parsed message to errorEvent; only the logged event name differs.
    when (operation) {
      OP_GET_COMMENTS -> {
        val errorMessage = viewModel.parseErrorMessage(t)

        AppUtils.logLowerCaseEvent("user_comments_network", "get_comments_$errorMessage")
        viewModel.errorEvent.postValue(errorMessage)
      }
      else -> {
        val errorMessage = viewModel.parseErrorMessage(t)

        // Root comment failures are logged with an error infix, e.g. message timeout gives
        // get_root_comments_error_timeout.
        AppUtils.logLowerCaseEvent("user_comments_network", "get_root_comments_error_$errorMessage")
        viewModel.errorEvent.postValue(errorMessage)
      }
    }
  }

  private companion object {
    const val OP_GET_COMMENTS = 0
    const val OP_GET_ROOT_COMMENTS = 1
  }
}
