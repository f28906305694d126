package androidx.lifecycle

/**
 * One lifecycle event of a service, posted to the front of the main queue: it moves the registry on
 * once, however often it runs.
 */
class a1_2(private val registry: LifecycleRegistry, val event: Lifecycle.Event) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
