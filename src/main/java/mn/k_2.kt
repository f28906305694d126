package mn

/** Converts one value to another (a response body to its model, for one). */
interface k_2 {
    fun b(o1: Any?): Any?
}
