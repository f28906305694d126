/*
 * Fetches root comments asynchronously through the registry's comments service and hands the
 * outcome to a response and failure callback pair.
 */
package app.comments

import app.network.FailureCallback as FailureInterface
import app.observer.ResponseCallback as ResponseInterface
import app.network.ApiServiceProvider as ServiceRegistry
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import app.callbacks.ResponseFailureCallbacks as CallbackAdapter
import app.network.enqueue

object RootCommentsLoader {

    @JvmField
    val api: CommentsService = ServiceRegistry.commentsService.value as CommentsService

    @JvmStatic
    fun loadRootComments(
        responseInterface: ResponseInterface,
        failureInterface: FailureInterface,
        userGetComments: UserGetRootComments) {

        // Returns at once, and the result reaches the callbacks only after the request completes.
        api.getRootComments(userGetComments)
            .enqueue(CallbackAdapter(3, responseInterface, failureInterface))
    }
}
