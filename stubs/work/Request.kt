// Stand-in for WorkManager's WorkRequest as the merged code uses it (its spec and tags); used only by library-copied kinds of TaskDispatcher.
package work

import workspec.Spec

class Request(@JvmField val spec: Spec, @JvmField val tags: Set<String>)
