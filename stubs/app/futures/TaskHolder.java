// Stand-in for AndroidX Concurrent's internal future completer (shrunk name; package-private in the
// served library); used only by library-copied kinds of app.compat.CompatUtils.
package app.futures;

public final class TaskHolder {
    /** The cancellation state. */
    public TaskState state;
    /** The future this holder completes. */
    public TaskFuture future;
    /** The tag that describes the work. */
    public Object type;
}
