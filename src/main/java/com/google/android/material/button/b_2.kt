package com.google.android.material.button

/** A marker type that MultiTypeWrapper carries; it declares nothing to implement. */
interface b_2
