// Stand-in for Compose runtime's internal operations stack (shrunk name), whose fields are private
// in the library; used only by library-copied code of app.analytics2.AppUtils (setFrameSlot).
package k0

/**
 * a holds the operations (b of them), each with the number of object slots it takes; e holds the
 * object slots (f of them).
 */
class k0_2 {
    class Op(@JvmField val b: Int)

    @JvmField var a: Array<Op> = emptyArray()
    @JvmField var b: Int = 0
    @JvmField var e: Array<Any?> = arrayOfNulls(16)
    @JvmField var f: Int = 0
}
