// Stand-in for DataStore's private registry of files in use (the lock and the set of active paths);
// DispatchFunction0 (kind 11) removes a file's path from it under the lock.
package app.datastore

object ActiveFiles {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val paths: MutableSet<String> = LinkedHashSet()
}
