package kf

/** A one-row bar code: one flag a module, true for a bar. */
class b_2(@JvmField val bits: BooleanArray)
