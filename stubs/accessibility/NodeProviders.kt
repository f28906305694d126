// Stand-in for AndroidX core's package-private AccessibilityNodeProviderCompat Api19/Api26 providers; used only by library-copied kinds of MultiDispatcher.
package accessibility

/** The platform node provider of API 19 to 25, which hands its calls to [compat]. */
open class LegacyNodeProvider(@JvmField val compat: Any?)

/** The platform node provider of API 26 and later. */
class ModernNodeProvider(compat: Any?) : LegacyNodeProvider(compat)
