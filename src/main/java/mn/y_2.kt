package mn

/** A call that runs once and reports its outcome to the callback it is given. */
interface y_2 : d_2 {
    fun N(callback: f_2)
}
