package com.google.android.gms.internal.measurement

/** The result that ResultTask's kind 2 hands back: the holder's value, wrapped. */
class i4_2(val value: Any?)
