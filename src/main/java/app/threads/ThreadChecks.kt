package app.threads

/**
 * The owner of the thread checks (on a background, a blocking or a non-main thread) that
 * MultiActionFunction kinds 8 to 10 run; the checks read only the current thread.
 */
class ThreadChecks
