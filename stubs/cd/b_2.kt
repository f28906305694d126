// Stand-in for Firebase Crashlytics' internal app settings data (Crashlytics' internals are not served) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter and app.main.TaskRouter, which only test it for null.
package cd

class b_2
