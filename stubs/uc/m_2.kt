// Stand-in for Firebase Crashlytics' internal core (Crashlytics' internals are not served) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter and app.main.TaskRouter.
// It holds no crash reports, so every send finishes at once with nothing sent.
package uc

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class m_2 {
    /** The report sender. */
    @JvmField val m = Sender()

    /** The worker whose executor the sender is handed. */
    @JvmField val e = Worker()

    /** Set once the reports of an earlier run were dealt with. */
    @JvmField val q = com.google.android.gms.tasks.TaskCompletionSource<Any?>()

    class Sender {
        fun g(settings: Any?, executor: Any?): Task<Any?> = Tasks.forResult(null)
    }

    class Worker {
        @JvmField val a: Any? = null
    }

    companion object {
        /** Sends the reports left from an earlier run: there are none. */
        @JvmStatic
        fun a(core: m_2): Task<Any?> = Tasks.forResult(null)
    }
}
