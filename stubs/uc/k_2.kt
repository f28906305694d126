// Stand-in for Firebase Crashlytics' internal startup controller (Crashlytics is not served) (shrunk name); used only by library-copied kinds of app.main.TaskRouter.
package uc

/** Holds the core [f] it starts. */
class k_2(@JvmField val f: Any?)
