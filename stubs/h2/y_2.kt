// Stand-in for a library's internal settings pair (shrunk name; the library is not identified);
// used only by library-copied kinds of app.messaging.MessagingUtils (createWithDefaults).
package h2

/** Holds the two values it is made with. */
class y_2(@JvmField val a: Any?, @JvmField val b: Any?)
