// Stand-in for Play Services measurement's internal service task (obfuscated in the library); used only by library-copied kinds of DispatchHolder.
package ab

class h_2(@JvmField val service: Any?, @JvmField val appInfo: Any?, @JvmField val data: Any?, @JvmField val kind: Int, @JvmField val flag: Boolean) : Runnable {
    override fun run() {}
}
