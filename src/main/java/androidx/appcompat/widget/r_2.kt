package androidx.appcompat.widget

/** A marker type that MultiDispatcher carries and MultiTypeWrapper's menu kind reads; it declares nothing to implement. */
interface r_2
