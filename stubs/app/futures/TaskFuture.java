// Stand-in for AndroidX Concurrent's internal safe future (shrunk name; package-private in the served
// library); used only by library-copied kinds of app.compat.CompatUtils.
package app.futures;

public final class TaskFuture {
    /** The holder that completes this future. */
    public final TaskHolder holder;
    /** The result state that a failure is recorded in. */
    public final TaskState throwable = new TaskState();

    public TaskFuture(TaskHolder holder) {
        this.holder = holder;
    }
}
