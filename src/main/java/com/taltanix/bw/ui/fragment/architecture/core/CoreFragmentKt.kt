/*
 * Gives the fragment's display width in pixels through a property, an extension function and a
 * plain function, all reading the same display metrics.
 */
@file:JvmName("CoreFragmentKt")

package com.taltanix.bw.ui.fragment.architecture.core

import androidx.fragment.app.Fragment

val Fragment.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/** [screenWidth] in the call form fragments use. */
@JvmName("screenWidthOf")
fun Fragment.getScreenWidth(): Int = screenWidth

@JvmName("screenWidthOfFragment")
fun getScreenWidth(fragment: Fragment): Int = fragment.screenWidth
