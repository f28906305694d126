// Stand-in for a library's internal data callback (shrunk name); used only by library-copied kinds of app.main.TaskRouter.
package n3

interface m_2 {
    fun l(data: Any?)
}
