package card

/**
 * A shrinker-merged helper of which the crash handler keeps one instance (kind 24) beside its
 * report path; nothing reads more of it than its kind.
 */
class CardClickListener(@JvmField val kind: Int)
