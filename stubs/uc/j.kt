// Stand-in for Firebase Crashlytics' internal controller holder (Crashlytics is not served) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package uc

class j(@JvmField val h: m_2)
