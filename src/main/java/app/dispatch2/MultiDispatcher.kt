/*
 * Packs many unrelated small adapters into one class. The integer kind picks the behaviour, and
 * the single untyped payload field holds all of its state. Each constructor sets kind and fills
 * payload with the object its behaviour expects. Each interface method casts payload back to that
 * type, so a method called on an instance built for another behaviour throws ClassCastException.
 * The roles include a Retrofit converter, a call adapter and a callback that resumes a coroutine,
 * a registry of view-model initializers, window-inset and accessibility handlers, a player
 * parameter JSON object, a dialog URI and input content info.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import accessibility.LegacyNodeProvider
import accessibility.ModernNodeProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import android.content.ClipDescription
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.m1_2
import androidx.appcompat.widget.r_2
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import api.CallFuture
import retrofit2.Callback
import app.utils.CoreUtils
import appcontext.ContextProvider
import assembly.ServiceFactory
import com.betway.scores.android.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.play.core.integrity.j_2 as j
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils as FormatHelper
import common.Texts
import android.view.inputmethod.InputContentInfo
import retrofit2.Converter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import events.MultiHandler
import com.google.android.material.resources.CancelableFontCallback.ApplyFont
import functions.MultiFunction
import holders.FunctionHolder
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import inject.CachingProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.io.IOException
import java.lang.reflect.Type
import java.util.Collections
import java.util.Objects
import kotlin.reflect.KClass
import app.ui.binding.DispatchHolder as InputContentHolder
import mapping.Mapper
import org.json.JSONException
import org.json.JSONObject
import androidx.core.graphics.TypefaceCompatApi28Impl
import retrofit2.HttpException
import com.facebook.FacebookSdk
import social.GamingAction
import com.facebook.internal.ServerProtocol
import com.facebook.internal.Utility as UriBuilder
import support.Hook
import okhttp3.ResponseBody

/**
 * Carries one of several behaviours, chosen by [kind]; each behaviour works on [payload].
 */
class MultiDispatcher(@JvmField val kind: Int, @JvmField var payload: Any?) :
    OnApplyWindowInsetsListener, m1_2, r_2, AccessibilityViewCommand, Converter<Any?, Any?>, ApplyFont, Mapper, Hook,
    CallAdapter<Any?, Any?>, Callback<Any?> {

    companion object {
        @JvmField
        var instance: MultiDispatcher? = null

        /**
         * Inflates the shared empty item layout and wraps its root view.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?): MultiDispatcher {
            // attachToRoot is false, so root only supplies layout params and the inflated view is
            // not added to it.
            val rootView: View? = inflater.inflate(R.layout.adapter_item_shared_null, root, false)
            if (rootView == null) {
                throw NullPointerException("rootView")
            }
            // Kind 20 stores the view as payload, and rootview casts it back later.
            return MultiDispatcher(20, rootView)
        }
    }

    override fun responseType(): Type {
        // Valid only when payload holds a reflect Type, as in a call-adapter instance; Retrofit
        // reads this value to choose the body conversion.
        return payload as Type
    }

    /** The root view that kind 20 holds. */
    val rootview: View
        get() = payload as View

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(kind: Int) : this(kind, null) {
        // Kind 17 gets an insertion-ordered map for addInitializer and build. Kind 26 gets a node
        // provider picked by API level. Any other kind gets a typeface implementation on API 28
        // and up, or MultiFunction(12) below that.
        when (kind) {
            17 -> payload = LinkedHashMap<Any?, Any?>()
            26 -> payload = if (Build.VERSION.SDK_INT >= 26) ModernNodeProvider(this) else LegacyNodeProvider(this)
            else -> payload = if (Build.VERSION.SDK_INT >= 28) TypefaceCompatApi28Impl() else MultiFunction(12)
        }
    }

    constructor(context: Context, kind: Int) : this(kind, null) {
        when (kind) {
            27 -> {
                // Player parameters
                val json = JSONObject()
                // payload must be set before the putParam calls, because putParam casts payload to
                // JSONObject.
                payload = json
                putParam(0, "autoplay")
                putParam(0, "mute")
                putParam(0, "controls")
                putParam(1, "enablejsapi")
                putParam(0, "fs")
                val origin = "https://" + context.packageName
                try {
                    json.put("origin", origin)
                } catch (e: JSONException) {
                    // A JSON failure surfaces as an unchecked RuntimeException that names the
                    // value.
                    throw RuntimeException(Texts.concat("Illegal JSON value origin: ", origin))
                }
                putParam(0, "rel")
                putParam(3, "iv_load_policy")
                putParam(0, "cc_load_policy")
            }
            else -> {
                // The context provider is shared by the service factory and the integrity factory,
                // and each dependency is wrapped by CachingProvider.wrap before it is passed on.
                val contextProvider = ContextProvider(context, 0.toByte())
                val integrityProvider = CachingProvider.wrap(j.b)
                val integrityFactory = com.google.android.play.core.integrity.b_2(contextProvider)
                val serviceProvider = CachingProvider.wrap(ServiceFactory(contextProvider, integrityProvider, integrityFactory))
                payload = CachingProvider.wrap(MultiHandler(8, serviceProvider))
            }
        }
    }

    /**
     * Copies the source's HashMap, so later changes to the source do not show here. The
     * unmodifiable view makes any put or remove on payload throw UnsupportedOperationException.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(source: MultiHandler) : this(9, Collections.unmodifiableMap(HashMap(source.payload as HashMap<Any?, Any?>)))

    constructor(bundle: Bundle?, action: String) : this(19, null) {
        var params = bundle
        // A null bundle is replaced by an empty Bundle, so buildUri receives non-null parameters.
        if (params == null) {
            params = Bundle()
        }
        // Gathers the raw string value of every GamingAction, so that action can be matched by its
        // string form.
        val gamingActions = GamingAction.values()
        val rawValues = ArrayList<Any?>(gamingActions.size)
        for (gamingAction in gamingActions) {
            rawValues.add(gamingAction.rawValue)
        }
        val uri: Uri
        // Gaming actions open on their own host, all others on the SDK's dialog domain
        if (rawValues.contains(action)) {
            // Formatting "%s" with the single argument "fb.gg" yields just "fb.gg" as the
            // authority. This path has no Graph API version prefix.
            uri = UriBuilder.buildUri(
                FormatHelper.formatArgs(arrayOf<Any?>("fb.gg"), 1, "%s", "format(format, *args)"),
                "/dialog/" + action,
                params
            )
        } else {
            // For example, action "feed" gives the path <graph version>/dialog/feed on the SDK's
            // dialog authority.
            uri = UriBuilder.buildUri(ServerProtocol.getDialogAuthority(), FacebookSdk.getGraphApiVersion() + "/dialog/" + action, params)
        }
        payload = uri
    }

    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(28, null) {
        // On API 25 and up, the !! forces contentUri and description to be non-null, so a null
        // there throws NullPointerException. Below 25, the holder accepts nulls.
        payload = if (Build.VERSION.SDK_INT >= 25) {
            InputContentInfo(contentUri!!, description!!, linkUri)
        } else {
            InputContentHolder(contentUri, description, linkUri, 12)
        }
    }

    override fun apply(typeface: Typeface?) {
        // Only for instances whose payload is a CollapsingTextHelper; the loaded font becomes the
        // collapsed typeface.
        val delegate = payload as com.google.android.material.internal.CollapsingTextHelper
        delegate.setCollapsedTypeface(typeface)
    }

    fun addInitializer(clazz: KClass<*>, initializer: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val that = payload as LinkedHashMap<Any?, Any?>

        // Requires the kind-17 map as payload. Adding the same clazz twice throws
        // IllegalArgumentException, so each class holds at most one initializer.
        require(!that.containsKey(clazz)) { "A `initializer` with the same `clazz` has already been added: ${clazz.simpleName}." }
        @Suppress("UNCHECKED_CAST")
        that[clazz] = ViewModelInitializer(clazz as KClass<ViewModel>, initializer as (CreationExtras) -> ViewModel)
    }

    /**
     * Kind 6 moves the pager one page back; any other kind swipes the view away.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        var handled = true
        when (kind) {
            6 -> {
                val pager = view as ViewPager2
                val provider = payload as com.google.firebase.messaging.u_2
                // The index comes from the pager passed as view, while the page change goes to
                // provider.h. For example, a view on page 3 smooth-scrolls provider.h to page 2.
                val previousItem = pager.currentItem - 1
                val targetPager = provider.h as ViewPager2
                // When the target pager has user input disabled, nothing moves, yet the action
                // still returns true.
                if (targetPager.isUserInputEnabled) {
                    targetPager.setCurrentItem(previousItem, true)
                }
                return true
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val behavior = payload as SwipeDismissBehavior<View>
                if (behavior.canSwipeDismissView(view)) {
                    val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val direction = behavior.swipeDirection
                    // Direction 0 in RTL, or direction 1 in LTR, slides the view left by its
                    // width; any other case slides it right. For example, width 400 with direction
                    // 1 in LTR gives -400.
                    val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
                    view.offsetLeftAndRight(offset)
                    // The view is moved fully off and hidden before the listener is told, so the
                    // listener sees it as already dismissed.
                    view.alpha = 0.0f
                    val listener = behavior.getListener()
                    if (listener != null) {
                        listener.onDismiss(view)
                    }
                } else {
                    // Returning false reports that the action did not apply to this view.
                    handled = false
                }
                return handled
            }
        }
    }

    /**
     * Builds a factory from the initializers added so far.
     */
    fun build(): androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        val that = payload as LinkedHashMap<Any?, ViewModelInitializer<*>>
        // Requires the kind-17 map as payload. Its values come out in insertion order, and an
        // empty map yields a factory with no initializers.
        val initializers = that.values
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }

    override fun onApplyWindowInsets(child: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = payload as AppBarLayout
        // Insets are kept only when the layout fits system windows; otherwise null is stored.
        val appliedInsets: WindowInsetsCompat? = if (layout.fitsSystemWindows) insets else null
        // Comparing with lastInsets skips the redraw flag update and relayout when nothing has
        // changed.
        if (!Objects.equals(layout.lastInsets, appliedInsets)) {
            layout.lastInsets = appliedInsets
            // Drawing is turned on only when a status bar foreground exists and topInset is
            // positive.
            layout.setWillNotDraw(!(layout.getStatusBarForeground() != null && layout.topInset > 0))
            layout.requestLayout()
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    fun createNodeInfo(id: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun findFocusNode(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun performNodeAction(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    @Throws(IOException::class)
    override fun convert(res: Any?): Any? {
        // A null body throws IOException before anything is read.
        val responseBody = res as ResponseBody?
        if (responseBody == null) {
            throw IOException("responseBody is null")
        }
        // string() reads the whole body into memory and consumes the stream, so the body cannot be
        // read again.
        val string = responseBody.string()
        return try {
            // payload must be the target Class. Parse and reflection errors are rethrown as
            // IOException, so Retrofit reports them as I/O failures.
            CoreUtils.fromJsonObject(string, payload as Class<*>)
        } catch (e: JSONException) {
            throw IOException("the response is not json")
        } catch (e: IllegalAccessException) {
            throw IOException("IllegalAccessException:", e)
        } catch (e: InstantiationException) {
            throw IOException("InstantiationException", e)
        }
    }

    fun putParam(value: Int, name: String?) {
        // Requires a JSONObject payload; putting a name that is already present replaces its
        // earlier value.
        try {
            (payload as JSONObject).put(name, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $name: $value")
        }
    }

    fun onNavigationEvent(id: Int, info: AccessibilityNodeInfoCompat?, key: String?, bundle: Bundle?) {
    }

    /**
     * Wraps the call in a future that the enqueued callback completes.
     */
    override fun adapt(call: Call<Any?>): Any? {
        val future = CallFuture(call)
        // The call is enqueued before the future is returned, so the request is already in flight
        // when the caller receives it.
        call.enqueue(MultiHandler(18, future))
        return future
    }

    /**
     * Resumes with the body on success, otherwise with an [HttpException].
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val data = payload as Continuation<Any?>
        // Success means a 2xx code on the raw response. A 2xx response with no body resumes with
        // null.
        if (response.raw().isSuccessful) {
            data.resume(response.body())
            // The early return keeps the same continuation from being resumed a second time.
            return
        }
        data.resumeWithException(HttpException(response))
    }

    /**
     * Resumes with the failure.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        @Suppress("UNCHECKED_CAST")
        val data = payload as Continuation<Any?>
        data.resumeWithException(t)
    }

    override fun apply(res: Any?): Any? {
        // Unwraps the function held by the FunctionHolder payload and calls it with res as the
        // only element of the argument array.
        return ((payload as FunctionHolder).function as MultiFunction).apply(arrayOf(res))
    }

}
