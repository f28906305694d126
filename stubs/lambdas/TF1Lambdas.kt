// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package lambdas

interface CallbackLambda {
    fun invoke(cause: Throwable?): Any?
}
