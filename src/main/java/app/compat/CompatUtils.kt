@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compat

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.database.SQLException
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.internal.ScopeCoroutine
import app.elevation.ShadowConfig
import app.futures.Task
import app.futures.TaskFuture
import app.futures.TaskHolder
import app.futures.TaskState
import androidx.core.view.KeyEventDispatcher.Component
import app.input.UnhandledKeyEventRegistry
import app.input.UnhandledKeyTag
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import androidx.navigation.NavType
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import app.widget.ShadowDrawable
import app.widget.ShadowState
import com.google.android.material.shape.CutCornerTreatment
import com.appsflyer.R
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import org.xmlpull.v1.XmlPullParserException
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Assorted static helpers: key dispatch, shadows, databases, futures and coroutines
abstract class CompatUtils {
    /**
     * The checked flags make each reflective lookup run at most once per process. A failed lookup
     * leaves its handle null and is never retried.
     */
    companion object {

        // Reflection lookups, resolved once on first use.
        @JvmField
        var menuKeyMethodChecked = false

        /**
         * Resolved against the runtime class of the first ActionBar that sees a menu key, then
         * reused for every later ActionBar.
         */
        @JvmField
        var onMenuKeyEventMethod: Method? = null

        @JvmField
        var dialogKeyListenerChecked = false

        /**
         * Null when Dialog declares no mOnKeyListener. The field is looked up once and read again
         * for each dialog.
         */
        @JvmField
        var dialogKeyListenerField: Field? = null

        /**
         * Dispatches a key event for a component.
         *
         * From API 28 on, the event goes to [Component.superDispatchKeyEvent]. Before
         * that, the dispatch of activities and dialogs is emulated, including the action bar's
         * menu key handling and the dialog's OnKeyListener.
         *
         * @param component Used for the super dispatch.
         * @param view Used for unhandled key events when the callback is neither an Activity
         * nor a Dialog.
         * @param callback Used as Activity, Dialog, or other Window.Callback.
         * @param event The KeyEvent to dispatch.
         * @return true if the event was consumed, otherwise false.
         */
        @JvmStatic
        fun dispatchKeyEventCompat(
            component: Component?,
            view: View?,
            callback: Window.Callback?,
            event: KeyEvent
        ): Boolean {
            // With no component there is nothing to fall back on, so the event counts as not
            // consumed.
            if (component == null) {
                return false
            }

            // Pie or newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and later the event goes straight to the super dispatch. Everything
                // below only runs on older releases.
                return component.superDispatchKeyEvent(event)
            }

            // prior to Pie.
            if (callback is Activity) {
                val activity: Activity = callback as Activity
                // The order follows Activity.dispatchKeyEvent: first the user-interaction hook,
                // the action bar and the window, then the Activity's own key callbacks.
                if (handleActivity(activity, event)) {
                    return true
                }
                // The decor view's dispatcher state pairs down and up events, which long-press and
                // onKeyUp tracking need. It is null when there is no decor view.
                val decorView: View? = activity.window.getDecorView()
                val dispatcherState: KeyEvent.DispatcherState? =
                    decorView?.getKeyDispatcherState()
                return event.dispatch(activity, dispatcherState, activity)
            }

            if (callback is Dialog) {
                val dialog: Dialog = callback as Dialog
                // The dialog's OnKeyListener, window or unhandled key handling consumed the event.
                if (handleDialog(dialog, event)) {
                    return true
                }
                val window: Window = dialog.window!!
                val decorView: View? = window.decorView
                val dispatcherState: KeyEvent.DispatcherState? =
                    decorView?.getKeyDispatcherState()
                return event.dispatch(dialog, dispatcherState, dialog)
            }

            // Only reached for callbacks that are neither Activity nor Dialog. Here the
            // unhandled-key routing runs before the super dispatch.
            if (view != null) {
                if (UnhandledKeyEventRegistry.dispatchUnhandled(view, event)) {
                    return true
                }
            }
            // Next, try super.dispatchKeyEvent().
            if (component.superDispatchKeyEvent(event)) {
                return true
            }
            // No view handled the event.
            return false
        }

        /**
         * Passes the event to the Dialog's OnKeyListener, then to the Dialog's window and to the
         * unhandled key handling of its decor view.
         *
         * @return true if one of them consumed the event.
         */
        private fun handleDialog(dialog: Dialog, event: KeyEvent): Boolean {
            // Get Dialog.mOnKeyListener field
            if (!dialogKeyListenerChecked) {
                try {
                    // Read by reflection because Dialog offers a setter for its OnKeyListener but
                    // no getter.
                    dialogKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogKeyListenerField!!.setAccessible(true)
                } catch (e: NoSuchFieldException) {
                    // Field not available; continue without a listener
                }
                // Set even after a failed lookup, so the reflection is not repeated on every key
                // event.
                dialogKeyListenerChecked = true
            }
            var keyListener: DialogInterface.OnKeyListener? = null
            if (dialogKeyListenerField != null) {
                try {
                    // Read per call, because each dialog holds its own listener, which may be
                    // null.
                    keyListener = dialogKeyListenerField!!.get(dialog) as DialogInterface.OnKeyListener?
                } catch (e: IllegalAccessException) {
                    // Listener not readable; continue without it
                }
            }
            // Call mOnKeyListener.onKey()
            if (keyListener != null && keyListener.onKey(
                    dialog, event.getKeyCode(),
                    event
                )
            ) {
                return true
            } else {
                // The window and unhandled-key routing only see the event when the listener is
                // absent or returns false.
                val dialogWindow = dialog.window

                if (dialogWindow!!.superDispatchKeyEvent(event)) {
                    return true
                }

                if (UnhandledKeyEventRegistry.dispatchUnhandled(
                        dialogWindow.decorView, event
                    )
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Notifies the Activity of user interaction, passes a menu key event to the ActionBar's
         * onMenuKeyEvent(), then passes the event to the Activity's window and to the unhandled
         * key handling of its decor view.
         *
         * @return true if one of them consumed the event.
         */
        private fun handleActivity(activity: Activity, event: KeyEvent): Boolean {
            // Called for every key event before any dispatch, as the platform Activity does.
            activity.onUserInteraction()

            val window: Window = activity.window

            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar = activity.actionBar
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // Get ActionBar.onMenuKeyEvent().
                    if (!menuKeyMethodChecked) {
                        try {
                            // getMethod finds only public methods, so a non-public onMenuKeyEvent
                            // leaves the handle null.
                            onMenuKeyEventMethod =
                                actionBar.javaClass.getMethod(
                                    "onMenuKeyEvent",
                                    KeyEvent::class.java
                                )
                        } catch (e: NoSuchMethodException) {
                            // Method not available; the ActionBar is skipped
                        }
                        menuKeyMethodChecked = true
                    }
                    // Call ActionBar.onMenuKeyEvent()
                    var consumed = false
                    if (onMenuKeyEventMethod != null) {
                        try {
                            // A null result or an exception from the call counts as not consumed,
                            // and dispatch goes on to the window.
                            val result: Any? = onMenuKeyEventMethod!!.invoke(actionBar, event)
                            if (result != null) {
                                consumed = result as Boolean
                            }
                        } catch (e: IllegalAccessException) {
                            // Treated as not consumed
                        } catch (e: InvocationTargetException) {
                            // Treated as not consumed
                        }
                    }
                    if (consumed) {
                        return true
                    }
                }
            }

            if (window.superDispatchKeyEvent(event)) {
                return true
            }

            if (UnhandledKeyEventRegistry.dispatchUnhandled(
                    window.decorView,
                    event
                )
            ) {
                return true
            }

            return false
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            // Each byte becomes two lowercase hex digits, and negative bytes print unsigned. For
            // example, {0x0A, -1} gives "0aff", and an empty array gives "". The capacity is sized
            // for exactly that.
            val sb = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                sb.append(java.lang.String.format("%02x", bytes.get(i)))
            }
            return sb.toString()
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkNavType(
            value: TypedValue,
            previousType: NavType<*>?,
            expectedNavType: NavType<*>,
            argType: String?,
            foundType: String
        ): NavType<*> {
            // Types are compared by identity. The first matching attribute fixes the type, and any
            // later attribute of a different type fails. With previousType null, expectedNavType
            // is returned.
            if (previousType != null && previousType !== expectedNavType) {
                throw XmlPullParserException("Type is " + argType + " but found " + foundType + ": " + value.data)
            }
            return previousType ?: expectedNavType
        }

        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            // IntArray elements are widened, e.g. [1, -2] gives [1L, -2L]. A LongArray comes back
            // as the same instance. Null and any other type give null.
            if (value is IntArray) {
                val intArray = value
                val longArray = LongArray(intArray.size)
                intArray.indices.forEach { i ->
                    longArray[i] = intArray[i].toLong()
                }
                return longArray
            }
            return when (value) {
                is LongArray -> value
                else -> null
            }
        }

        @JvmStatic
        fun createStrategyForType(elevationType: Int): CornerTreatment {
            // Only 1 selects CutCornerTreatment. 0 and every unknown value get RoundedCornerTreatment.
            return when (elevationType) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        @JvmStatic
        fun createDatabaseBuilder(
            context: Context,
            name: String?,
            klass: Class<*>
        ): RoomDatabase.Builder<*> {
            // isNullOrBlank also rejects whitespace-only names such as " ".
            require(!name.isNullOrBlank()) {
                "Cannot build a database with null or empty name." +
                        " If you are trying to create an in memory database, use Room" +
                        ".inMemoryDatabaseBuilder"
            }
            // ":memory:" is SQLite's reserved name for an in-memory database, so it cannot name a
            // file.
            require(name != ":memory:") {
                "Cannot build a database with the special name ':memory:'." +
                        " If you are trying to create an in memory database, use Room" +
                        ".inMemoryDatabaseBuilder"
            }
            // name is smart-cast to non-null here by the contract of isNullOrBlank.
            @Suppress("UNCHECKED_CAST")
            return RoomDatabase.Builder(context, klass as Class<RoomDatabase>, name)
        }

        /**
         * Compiles the SQL statement, executes it once and closes the statement.
         */
        @JvmStatic
        fun execSql(database: SupportSQLiteDatabase, sql: String) {
            val statement = database.compileStatement(sql)
            // use closes the statement even when execute throws.
            statement.use {
                it.execute()
            }
        }

        /**
         * Before Android 9, routes a key event to the view that captured its key code.
         *
         * @return true if a view captured the key code of the event, otherwise false.
         */
        @JvmStatic
        fun handleUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // The tag on v stores weak references to the last event seen and to the view that
                // captured each key code, so neither is kept alive by the tag.
                var tag = v.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyTag?
                var receiver: Reference<*>? = null
                if (tag == null) {
                    tag = UnhandledKeyTag()
                    tag.listenerViews = null
                    tag.capturedKeys = null
                    tag.lastEvent = null
                    v.setTag(R.id.tag_unhandled_key_event_manager, tag)
                }
                val lastEvent: Reference<*>? = tag.lastEvent
                // The same event object can reach this method more than once on its way through
                // the hierarchy. Only the first arrival is routed, and later ones return false.
                if (lastEvent == null || lastEvent.get() !== event) {
                    tag.lastEvent = WeakReference(event)
                    if (tag.capturedKeys == null) {
                        tag.capturedKeys = SparseArray<WeakReference<View>>()
                    }
                    val capturedKeys = tag.capturedKeys
                    // An ACTION_UP ends the capture, so its entry is removed while it is read.
                    // Other actions leave the entry in place.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            receiver = capturedKeys.valueAt(index) as WeakReference<*>?
                            capturedKeys.removeAt(index)
                        }
                    }
                    // For non-up events, and for an up with no captured entry, the lookup does not
                    // remove anything.
                    if (receiver == null) {
                        receiver = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (receiver != null) {
                        val target = receiver.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    // Dispatching to registered listeners is not supported
                                    listeners[last]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        // A captured key counts as handled even when its view has been collected
                        // or detached.
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun executeTask(task: Task): TaskFuture {
            //create holder and assign state
            val holder = TaskHolder()
            // The holder carries state, future and type together, and the future is reachable from
            // the holder.
            holder.state = TaskState()

            //create future and assign it
            val future = TaskFuture(holder)
            holder.future = future

            //assign type
            holder.type = task::class.java

            //run task
            try {
                // Exceptions from run are stored on the future instead of propagating, so the
                // future is always returned.
                val result: Any? = task.run(holder)

                //a non-null result replaces the type
                if (result != null) {
                    holder.type = result
                }

            } catch (ex: Exception) {
                future.throwable.setException(ex)
            }

            return future

        }


        // ======================================================
        // Drawable compat
        // ======================================================

        /**
         * Sets the shadow elevation of the group's background if it is a [ShadowDrawable].
         *
         * @param group  The ViewGroup to update.
         * @param elevation The elevation to set.
         */
        @JvmStatic
        fun setGroupElevation(group: ViewGroup, elevation: Float) {
            val background = group.background
            if (background is ShadowDrawable) {
                background.setShadowElevation(elevation)
            }
        }

        /**
         * Updates the shadow elevation of the drawable to the summed elevation of all parents
         * of the view, when its shadow config is enabled.
         */
        @JvmStatic
        fun updateShadowElevation(view: View, drawable: ShadowDrawable) {
            val config: ShadowConfig? = drawable.shadowState.config

            // A null or disabled config leaves the drawable untouched.
            if (config?.enabled == true) {
                // Aggregate elevation from the parent hierarchy
                var aggregatedElevation = 0f
                var parent: ViewParent? = view.getParent()

                // Sums the elevation of every View ancestor and stops at the first non-View
                // parent. The view's own elevation is left out, e.g. parents at 2f and 4f give 6f.
                while (parent is View) {
                    aggregatedElevation += (parent as View).elevation
                    parent = parent.getParent()
                }

                val currentState: ShadowState = drawable.shadowState

                // Update only if the elevation has changed to avoid unnecessary redraws
                if (currentState.elevation != aggregatedElevation) {
                    // refreshShape only runs after a change, so repeated calls with the same
                    // hierarchy do not redraw.
                    currentState.elevation = aggregatedElevation
                    drawable.refreshShape()
                }
            }
        }

        /**
         * Updates the shadow elevation of the group's background if it is a [ShadowDrawable].
         *
         * @param group  The ViewGroup to update.
         */
        @JvmStatic
        fun refreshShadowElevation(group: ViewGroup) {
            val background: Drawable? = group.getBackground()
            if (background is ShadowDrawable) {
                updateShadowElevation(group, background)
            }
        }

        /**
         * Creates a spring configuration. Flag 2 selects a stiffness of 1500f instead of 400f,
         * flag 4 drops [toValue].
         */
        @JvmStatic
        fun createDefaultSpring(flags: Int, toValue: Any?): SpringSpec<Any?> {
            // Both bits can combine: flags = 6 gives stiffness 1500f and a null value, and flags =
            // 0 gives 400f with toValue.
            val stiffness = if ((flags and 2) != 0) 1500f else 400f
            val threshold = if ((flags and 4) != 0) null else toValue
            return SpringSpec(stiffness = stiffness, visibilityThreshold = threshold)
        }

        /**
         * Runs [block] on [receiver] without dispatching and completes [coroutine] with its
         * result. Returns [COROUTINE_SUSPENDED] when the block suspends or children are still
         * running. Unless [alwaysRethrow] is set, a timeout of [coroutine] itself returns the
         * block's result instead of rethrowing.
         */
        @JvmStatic
        fun startUndispatched(
            coroutine: ScopeCoroutine<Any?>,
            alwaysRethrow: Boolean,
            receiver: ScopeCoroutine<Any?>,
            block: suspend ScopeCoroutine<Any?>.() -> Any?
        ): Any? {
            val result: Any? = try {
                // Starts the block on the current thread with coroutine as its continuation. The
                // result may be COROUTINE_SUSPENDED.
                block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } catch (e: DispatchException) {
                // A DispatchException is unwrapped. The coroutine fails with its cause, and the
                // cause is rethrown to the caller.
                val cause = e.cause
                coroutine.makeCompletingOnce(CompletedExceptionally(cause, false))
                throw cause
            } catch (e: Throwable) {
                // Any other throwable becomes a failed result and then goes through makeCompleting
                // like a normal value.
                CompletedExceptionally(e, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = coroutine.makeCompletingOnce(result)
            // Children are still running, so completion happens later and the caller suspends.
            if (state === COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            coroutine.afterCompletionUndispatched()
            if (state is CompletedExceptionally) {
                if (!alwaysRethrow) {
                    val cause = state.cause
                    // This applies only to a timeout of this very coroutine, not of an outer one.
                    // In that case the block's own outcome wins: its value is returned, or its
                    // exception is rethrown.
                    if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                        if (result is CompletedExceptionally) {
                            throw result.cause
                        }
                        return result
                    }
                }
                throw state.cause
            }
            // A successful state may be boxed by the job, so it is unboxed before returning.
            return state.unboxState()
        }

        @JvmStatic
        fun throwSqlError(resultCode: Int, message: String?) {
            // For example, (1, "no such table") gives "Error code: 1, message: no such table".
            // With a null message only the code part remains.
            var errorMsg = "Error code: $resultCode"
            if (message != null) {
                errorMsg += ", message: $message"
            }

            throw SQLException(errorMsg)
        }
    }

    abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod): TransformationMethod?

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isAllCapsEnabled(): Boolean

    abstract fun setAllCapsEnabled(allCapsEnabled: Boolean)

    abstract fun setAllCapsInternal(allCapsEnabled: Boolean)

}
