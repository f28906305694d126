// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package platform

open class ComponentListener : android.content.ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {}
    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}
open class ConfigListener : android.content.ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {}
    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
}
open class FrameListener : android.view.Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {}
}
class FrameHost(val choreographer: android.view.Choreographer)
class ObserverSet {
    val lock: Any = Any()
    val listeners: MutableList<FrameListener> = ArrayList()
}
object PlatformLocals {
    val viewConfiguration: Any = Any()
}
interface PlatformViewConfiguration {
    fun maximumFlingVelocity(): Float
}
interface ContentComposition {
    fun A(content: Any?)
}
class CompositionHolder(val composition: ContentComposition) : androidx.lifecycle.LifecycleEventObserver {
    var disposed: Boolean = false
    var lastContent: Any? = null
    var lifecycle: androidx.lifecycle.Lifecycle? = null
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {}
}
class SetContentLambda(val holder: CompositionHolder, val content: Any?, val kind: Int)
class ViewTreeOwners(val lifecycleOwner: androidx.lifecycle.LifecycleOwner)
object ViewTreeSearch {
    /** Searches the subtree of [view] (skipping [skip]) for a view accepted by [matcher]. */
    fun findView(view: android.view.View, matcher: (android.view.View) -> Boolean, skip: android.view.View?): android.view.View? {
        if (matcher(view)) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child === skip) continue
                val found = findView(child, matcher, null)
                if (found != null) return found
            }
        }
        return null
    }
}
