// Stand-in for a library's internal progress target (shrunk name); used only by library-copied kinds of app.main.TaskRouter.
package t9

interface g_2 {
    fun d(progress: Int)
    fun e()
}
