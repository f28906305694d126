// Stand-in for Play Integrity's internal context provider (obfuscated in the library); used only by library-copied kinds of MultiDispatcher.
package appcontext

import android.content.Context

class ContextProvider(@JvmField val context: Context, @JvmField val flag: Byte)
