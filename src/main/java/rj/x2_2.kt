package rj

/** A marker type that MultiTypeWrapper carries; it declares nothing to implement. */
interface x2_2
