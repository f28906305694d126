// Stand-in for a shrunk library source of a value, handed to DispatchFunction1 by DispatchFunction0.
package app.source

fun interface PayloadSource {
    fun value(): Any?
}
