package mn

/** The outcome of a call: a failure (e) or a response (m). */
interface f_2 {
    fun e(call: d_2, t: Throwable)

    fun m(call: d_2, response: q0_2)
}
