package mn

import java.util.concurrent.CompletableFuture

/** A future for the outcome of a call; cancelling it cancels nothing more than the future. */
class h_2(@JvmField val call: y_2) : CompletableFuture<Any?>()
