// Stand-in for Play services Tasks' internal continuation and success callbacks (obfuscated in the library) (shrunk names); used only by library-copied kinds of app.main.TaskRouter.
package xa

import com.google.android.gms.tasks.Task

/** Continues with the settings a task produced. */
interface e_2 {
    fun i(settingsData: Any?): Task<*>
}

/** Continues with a finished task. */
interface d_2 {
    fun c(task: Task<*>): Any?
}

/** Told of a successful result. */
interface a_2 {
    fun onSuccess(result: Any?)
}

/** Holds the upload queue [a] a success continues. */
class f_2(@JvmField val a: sa.UploadQueue)
