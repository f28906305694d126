package androidx.appcompat.widget

/** A marker type that MultiDispatcher carries; it declares nothing to implement. */
interface m1_2
