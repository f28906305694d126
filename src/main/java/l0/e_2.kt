package l0

/** A growable list over an array (a) of which the first size slots are in use. */
class e_2(@JvmField var a: Array<Any?>) {
    @JvmField
    var size: Int = 0
}
