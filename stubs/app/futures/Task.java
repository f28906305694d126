// Stand-in for AndroidX Concurrent's callback-to-future resolver (shrunk name; its members differ in
// the served library); used only by library-copied kinds of app.compat.CompatUtils.
package app.futures;

public interface Task {
    /** Starts the work that completes the holder; a non-null answer tags the holder. */
    Object run(TaskHolder holder) throws Exception;
}
