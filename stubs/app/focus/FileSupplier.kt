// Stand-in for DataStore's shrunk producer of the preferences file; DispatchFunction0 (kind 17) checks its extension.
package app.focus

fun interface FileSupplier {
    operator fun invoke(): Any?
}
