package androidx.appcompat.app

/**
 * The twilight state that the location holder (MultiTypeHolder kind 6) keeps: whether it is night
 * and when to work it out again.
 */
class n0_2 {
    var isNight: Boolean = false
    var nextUpdate: Long = 0L
}
