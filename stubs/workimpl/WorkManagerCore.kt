// Stand-in for WorkManagerImpl with its WorkDatabase, WorkSpecDao and Processor (obfuscated members y() and q()); used only by library-copied kinds of TaskDispatcher.
package workimpl

import workspec.IdState
import workspec.Spec

class WorkManagerCore(
    @JvmField val config: Any?,
    @JvmField val schedulers: List<WorkScheduler>,
) {
    @JvmField val database = WorkStore()
    @JvmField val processor = Processor()

    /** The work database: its spec table and transactions. */
    class WorkStore {
        private val dao = SpecDao()

        /** The WorkSpecDao. */
        fun y(): SpecDao = dao

        /** Runs [block] as one transaction. */
        fun q(block: Runnable) {
            synchronized(this) { block.run() }
        }
    }

    /** Specs by id, and the ids under each unique name. */
    class SpecDao {
        private val specs = LinkedHashMap<String, Spec>()
        private val names = HashMap<String, MutableList<String>>()

        @Synchronized
        fun forName(name: String): List<IdState> =
            names[name].orEmpty().mapNotNull { id -> specs[id]?.let { IdState(it.id, it.state) } }

        @Synchronized
        fun find(id: String): Spec? = specs[id]

        @Synchronized
        fun delete(id: String) {
            specs.remove(id)
            names.values.forEach { it.remove(id) }
        }

        @Synchronized
        fun insert(name: String?, spec: Spec) {
            specs[spec.id] = spec
            if (name != null) names.getOrPut(name) { ArrayList() }.add(spec.id)
        }

        @Synchronized
        fun all(): List<Spec> = specs.values.toList()
    }

    /** The ids of running work, guarded by [lock]. */
    class Processor {
        @JvmField val lock = Any()
        private val running = HashMap<String, Any>()

        fun find(id: String): Any? = running[id]
    }
}
