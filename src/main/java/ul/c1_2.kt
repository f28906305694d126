/*
 * Abstract node bound to the job in g, which i() returns or throws for if unset. dispose detaches
 * it with atomic updates: when the job's state is this node it becomes z_2.j; when the state is an
 * x0_2 with a list from d(), this node's next link is swapped for an zl.n_2 marker; any other c1_2
 * as state leaves everything unchanged.
 */
package ul

abstract class c1_2 : zl.i_2(), k0_2, x0_2 {

    @JvmField
    var g: g1_2? = null

    override fun c(): Boolean = true

    override fun d(): j1_2? = null

    override fun dispose() {
        val job = i()
        while (true) {
            val stateUpdater = g1_2.d
            val state = stateUpdater.get(job)
            if (state !is c1_2) {
                // The job keeps a node list: unlink this node from it
                if (state is x0_2 && state.d() != null) {
                    while (true) {
                        val nextUpdater = zl.i_2.d
                        val next = nextUpdater.get(this)
                        // A next link already holding an zl.n_2 marker, or pointing back to this
                        // node, ends the unlink without writing.
                        if (next is zl.n_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as zl.i_2
                        // The marker lives in the next node's f field and is created only if
                        // absent.
                        val removedUpdater = zl.i_2.f
                        var removed = removedUpdater.get(nextNode) as zl.n_2?
                        if (removed == null) {
                            removed = zl.n_2(nextNode)
                            removedUpdater.set(nextNode, removed)
                        }
                        // A failed swap is retried while next stays the same; otherwise the outer
                        // loop rereads it.
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.e()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) {
                break
            }
            // This node is the job's whole state: replace it with the empty state
            val emptyState = z_2.j
            do {
                if (stateUpdater.compareAndSet(job, state, emptyState)) {
                    return
                }
            } while (stateUpdater.get(job) === state)
        }
    }

    open fun getParent(): a1_2 = i()

    /**
     * Returns the owning job, which must have been assigned before use.
     */
    fun i(): g1_2 = g ?: throw UninitializedPropertyAccessException("lateinit property job has not been initialized")

    override fun toString(): String = javaClass.simpleName + "@" + z_2.m(this) + "[job@" + z_2.m(i()) + "]"

    abstract fun j(): Boolean

    abstract fun k(cause: Throwable?)
}
