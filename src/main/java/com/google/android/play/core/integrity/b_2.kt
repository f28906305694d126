package com.google.android.play.core.integrity

/**
 * The integrity part of MultiDispatcher's service assembly: it keeps the context provider that the
 * service factory shares with it.
 */
class b_2(val contextProvider: Any?)
