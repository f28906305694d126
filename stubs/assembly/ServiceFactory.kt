// Stand-in for Play Integrity's internal service factory (obfuscated in the library); used only by library-copied kinds of MultiDispatcher.
package assembly

class ServiceFactory(@JvmField val contextProvider: Any?, @JvmField val integrityProvider: Any?, @JvmField val integrityFactory: Any?)
