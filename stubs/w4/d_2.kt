// Stand-in for a library's internal progress listener (shrunk name); used only by library-copied kinds of app.main.TaskRouter.
package w4

interface d_2 {
    fun d(progress: Int)
    fun e()
}
