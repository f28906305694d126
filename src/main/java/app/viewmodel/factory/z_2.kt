package app.viewmodel.factory

/** A string join of compiled code. */
object z_2 {
    /** The two parts joined; a null part reads "null". */
    @JvmStatic
    fun l(first: String?, second: String?): String = first + second
}
