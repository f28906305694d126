// Stand-in for AndroidX Concurrent's internal resolvable future state (shrunk name; its constructor
// is private in the served library); used only by library-copied kinds of app.compat.CompatUtils.
package app.futures;

public final class TaskState {
    /** The failure set, or null. */
    public Throwable exception;

    /** Records the failure once; later calls are ignored. */
    public synchronized boolean setException(Throwable throwable) {
        if (exception != null) {
            return false;
        }
        exception = throwable;
        return true;
    }
}
