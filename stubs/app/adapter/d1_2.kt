// Stand-in for the Play measurement SDK's internal value holder (obfuscated in the library) (shrunk
// name); used only by library-copied kinds of app.tasks2.ResultTask.
package app.adapter

open class d1_2 {
    /** The held value. */
    @JvmField
    var n: Any? = null
}
