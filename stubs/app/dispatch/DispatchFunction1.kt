// Stand-in for the shrunk merged action class that DispatchFunction0's default kind builds from a PayloadSource.
package app.dispatch

import app.source.PayloadSource

class DispatchFunction1(private val kind: Int, private val payload: PayloadSource) : Function0<Any?> {
    override fun invoke(): Any? = payload.value()
}
