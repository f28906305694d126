package rj

/** A sheet whose state (E) its behaviour (Z) moves, to peeking or away from it. */
class q2_2(@JvmField val Z: Behaviour, @JvmField val E: Any?) {
    interface Behaviour {
        fun q(state: Any?, isPeek: Boolean)
    }
}
