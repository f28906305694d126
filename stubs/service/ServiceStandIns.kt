// Stand-in for Play Services base's internal client and service proxy (obfuscated in the library); used only by library-copied kinds of TypedHolder.
package service

import android.os.IBinder

interface ClickListener {
    fun getProxy(): Any?
}

/** A binder proxy: f the remote binder, g its interface descriptor. */
class ServiceProxy(@JvmField val f: IBinder, @JvmField val g: String)
