package mn

import qm.h0_2

/** A call's response: the HTTP response (a) and its converted body (b), null when it failed. */
class q0_2(@JvmField val a: h0_2, @JvmField val b: Any?)
