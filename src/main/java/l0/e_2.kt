package l0

/** A growable list over an array (a) of slots. */
class e_2(@JvmField var a: Array<Any?>)
