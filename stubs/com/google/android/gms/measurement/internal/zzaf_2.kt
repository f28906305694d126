// Stand-in for Play Services measurement's zzaf upload status (its constructor is package-private in the library); used only by library-copied kinds of DispatchHolder.
package com.google.android.gms.measurement.internal

class zzaf_2(@JvmField val status: Int, @JvmField val rowId: Long, @JvmField val time: Long)
