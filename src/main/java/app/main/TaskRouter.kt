/*
 * One class implements many unrelated callback interfaces, and its behaviour depends on the kind
 * field and the untyped value field. Each constructor fixes kind and fills value with the object
 * that kind's methods expect. Every method casts value to its own expected type, so a method only
 * works on an instance built with the matching kind or value. For example, getWorkSpecs,
 * removeRecord and getOrCreateRecord need the kind 29 LinkedHashMap, while getState and
 * updateState need the MutableStateFlow that kinds with no constructor case receive.
 */
package app.main

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import android.view.Gravity
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId
import com.google.android.gms.tasks.Tasks
import com.google.common.io.BaseEncoding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.tasks.Task
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.tvchannel.TvChannels
import com.taltanix.bw.data.models.lantetix.BettingToolDailyAcca
import com.taltanix.bw.data.models.search.Popular
import app.log.t2_2
import app.adapter.u1_2
import app.viewmodel.DailyAccaViewModel
import app.viewmodel.SearchViewModel
import app.viewmodel.StagesViewModel
import app.viewmodel.TvChannelsViewModel
import app.sports.match.MatchViewModel
import v1.w1
import java.util.EnumMap
import java.util.Objects

class TaskRouter :
    ug.c_2, xa.e_2, w1, w.i_2, w4.d_2, w6.s_2, w9.b_2, xa.d_2, xa.a_2, n3.m_2 {

    /**
     * Selects the branch in g, l and toString; any kind not named in those when blocks falls into
     * their else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the per-kind object; since every use casts it, calling a method meant for another kind
     * typically ends in a ClassCastException.
     */
    @JvmField
    var value: Any? = null

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 14 leaves value null; kinds without a case start from MutableStateFlow<c1_2>(d1_2.b), the state
     * getState and updateState read.
     */
    constructor(kind: Int) {
        this.kind = kind
        // For example, kind 1 gets an empty EnumMap for the permission methods, kind 25 gets a
        // nested TaskRouter(21) whose value is w6.o_2(500L), and kind 29 gets the map of
        // StartStopTokens.
        when (kind) {
            1 -> {
                this.value = EnumMap<u1_2, sa.f_2>(u1_2::class.java)
            }
            14 -> {
            }
            18 -> {
                this.value = mutableStateOf(false)
            }
            21 -> {
                this.value = w6.o_2(500L)
            }
            23 -> {
                this.value = Bundle()
            }
            25 -> {
                this.value = TaskRouter(21)
            }
            29 -> {
                this.value = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                this.value = MutableStateFlow<c1_2>(d1_2.b)
            }
        }
    }

    /**
     * Kind 19 holds the w.p_2 built from factor with a fixed 0.01f, which get() returns whatever
     * index is asked.
     */
    constructor(factor: Float) {
        this.kind = 19
        this.value = w.p_2(factor, 0.01f)
    }

    /**
     * parent is only null-checked, not kept; the service stored as value is what onSuccess reads.
     */
    constructor(parent: ra.a_2, service: sa.a1_2) {
        this.kind = 26
        this.value = service
        Objects.requireNonNull(parent)
    }

    /**
     * Copies the entries into a fresh EnumMap, so later setPermission calls on this instance leave
     * originVar untouched; the cast assumes its keys are u1_2 and its values sa.f_2.
     */
    constructor(originVar: EnumMap<*, *>) {
        this.kind = 1
        this.value = EnumMap<u1_2, sa.f_2>(u1_2::class.java).also {
            it.putAll(originVar as MutableMap<out u1_2, out sa.f_2>)
        }
    }

    /**
     * Closes the given drawer with animation only when its gravity, resolved against the view's
     * layout direction, has a left or right edge, and it is not in lock mode 2 (DrawerLayout's
     * locked-open mode). For example, START in a right-to-left layout resolves to RIGHT and
     * qualifies. It returns true only when it closed the drawer.
     */
    override fun b(view: View): Boolean {
        val drawerLayout = value as DrawerLayout
        val gravity = (view.layoutParams as DrawerLayout.LayoutParams).gravity
        val isDrawer = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(view)) and (Gravity.LEFT or Gravity.RIGHT) != 0
        if (isDrawer && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true)
            return true
        }
        return false
    }

    override fun get(index: Int): w.o_2 {
        return value as w.p_2
    }

    /**
     * Kind 22 wraps value as Resources; every other kind passes value on as a TaskRouter, such as
     * the nested kind 21 instance made for kind 25.
     */
    override fun g(factory: w6.x_2): w6.r_2 {
        when (kind) {
            22 -> return w6.b_2(value as Resources?, w6.a0_2.b)
            else -> return x6.a_2(value as TaskRouter?)
        }
    }

    override fun d(progress: Int) {
        (value as t9.g_2).d(progress)
    }

    override fun e() {
        (value as t9.g_2).e()
    }

    override fun f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Both paths return an already completed Task with a null result; value is cast to uc.k_2
     * before the null check, so the cast happens even when the settings are null.
     */
    override fun i(settingsData: Any?): Task<*> {
        val appSettingsData = settingsData as cd.b_2?
        val controller = value as uc.k_2
        if (appSettingsData == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            return Tasks.forResult(null)
        }
        val core = controller.f as uc.m_2
        uc.m_2.a(core)
        core.m.g(null, core.e.a)
        // trySetResult does not throw if core.q was already completed, so repeated calls here do
        // not fail.
        core.q.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * The incoming task is ignored; copying value into a new ArrayList keeps the returned list
     * separate from the stored one.
     */
    override fun c(task: Task<*>): Any? {
        val arrayList = ArrayList<Any?>()
        arrayList.addAll(value as List<*>)
        return Tasks.forResult(arrayList)
    }

    /**
     * Translates a result code to its name, logs it, and reports the code on the
     * ProfileInstallReceiver held in value. A code without a case, such as 9, is logged with an
     * empty message but is still set as the result code.
     */
    override fun h(i: Int, obj: Any?) {
        val str: String
        when (i) {
            1 -> {
                str = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                str = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                str = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                str = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                str = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                str = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> {
                str = ""
            }
        }
        // Codes 6, 7 and 8 log at error level with obj as the throwable; all others log at debug
        // level and ignore obj.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
        (value as ProfileInstallReceiver).setResultCode(i)
    }

    fun getState(): c1_2 {
        return (this.value as MutableStateFlow<*>).value as c1_2
    }

    /**
     * Takes out every token whose id has this workSpecId and returns them in map insertion order.
     * For example, with keys (a,0), (a,1) and (b,0), asking for "a" returns two tokens and leaves
     * only (b,0). Removal happens in a second loop because removing from tokens while iterating it
     * would throw ConcurrentModificationException.
     */
    fun getWorkSpecs(workSpecId: String): List<Any?> {
        val tokens = value as LinkedHashMap<WorkGenerationalId, Any?>
        val linkedHashMap: MutableMap<WorkGenerationalId, Any?> = LinkedHashMap<WorkGenerationalId, Any?>()
        for ((key, token) in tokens) {
            if (key.workSpecId == workSpecId) {
                linkedHashMap[key] = token
            }
        }
        for (objectKey in linkedHashMap.keys) {
            tokens.remove(objectKey)
        }
        return linkedHashMap.values.toList()
    }

    /**
     * Delivers loaded data to the view model held in value through LiveData.postValue, so it may
     * be called from any thread; the branch is picked by kind.
     */
    override fun l(data: Any?) {
        when (kind) {
            6 -> {
                val viewModel = value as DailyAccaViewModel

                // Anything other than a BettingToolDailyAcca, null included, posts an empty list,
                // so observers are reset rather than left on old data.
                if (data is BettingToolDailyAcca) {
                    viewModel.accumulator.postValue(data.bets?.accumulator)
                } else {
                    viewModel.accumulator.postValue(ArrayList<Any>())
                }
            }
            7 -> {
                // Null data is ignored here and in kinds 8, 9 and 10, leaving the previous
                // LiveData value in place.
                if (data != null) {
                    (value as th.y_2).c.postValue(data as ArrayList<*>)
                }
            }
            8 -> {
                if (data != null) {
                    (value as th.z_2).c.postValue(data as ArrayList<*>)
                }
            }
            10 -> {
                if (data != null) {
                    (value as th.c0_2).c.postValue(data as ArrayList<*>)
                }
            }
            11 -> {
                val viewModel = value as StagesViewModel
                if (data != null) {
                    viewModel.stages = data as ArrayList<Stage>?
                    viewModel.stagesData.postValue(data)

                    // Total number of matches over all stages
                    val it: Iterator<Stage> =
                        (viewModel.stages ?: arrayListOf()).iterator()
                    // Sums match counts, treating a null list as zero; stages with 3, null and 2
                    // matches post 5.
                    var i = 0
                    while (it.hasNext()) {
                        val stage = it.next()
                        i += (stage.matches?.size ?: 0)
                    }
                    viewModel.matchCount.postValue(i)
                } else {
                    // Null data posts 0 but leaves stages and stagesData holding their earlier
                    // values.
                    viewModel.matchCount.postValue(0)
                }
            }
            12 -> {
                val viewModel = value as SearchViewModel
                // Unlike the list kinds, null is stored and posted as is.
                viewModel.popular = data as Popular?
                viewModel.loading.postValue(viewModel.popular)
            }
            9 -> {
                if (data != null) {
                    (value as th.b0_2).c.postValue(data as ArrayList<*>)
                }
            }
            13 -> {
                val viewModel = value as TvChannelsViewModel
                if (data is TvChannels) {
                    viewModel.countryShortName.postValue(
                        data.country?.shortName
                    )
                    // The follow-up work runs on Dispatchers.Default inside viewModelScope, so it
                    // is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(Dispatchers.Default) {
                        a2.a_2(
                            data,
                            viewModel,
                            null,
                            19
                        ).invoke(this)
                    }
                }
            }
            else -> {
                // Any kind without a case, for example 0, expects a MatchViewModel and forwards
                // only Match data.
                if (data != null && data is Match) {
                    (value as MatchViewModel).matchLiveData.postValue(data)
                }
            }
        }
    }

    /**
     * Returns null when no token was stored for this id.
     */
    fun removeRecord(id: WorkGenerationalId): StartStopToken? {
        return (value as LinkedHashMap<WorkGenerationalId, Any?>).remove(id) as StartStopToken?
    }

    fun getOrCreateRecord(id: WorkGenerationalId): StartStopToken {
        val map = value as LinkedHashMap<WorkGenerationalId, Any?>
        // The first request creates and stores a token, and later requests for the same id get
        // that same instance until removeRecord or getWorkSpecs drops it.
        return map[id] as StartStopToken? ?: StartStopToken(id).also { map[id] = it }
    }

    fun updateState(newState: c1_2) {
        val state = value as MutableStateFlow<c1_2>
        // Retries until compareAndSet succeeds, recomputing next from a fresh read each time, so a
        // concurrent update is never overwritten by a value derived from stale state.
        do {
            val current = state.value

            var next: c1_2 = current as c1_2

            // v0_2 or the initial d1_2.b is always replaced. A b_2 is replaced only by a newState
            // with a larger a: a current a of 3 gives way to 5 but not to 2. A k0_2 is kept, and
            // since compareAndSet(current, current) then succeeds, the loop ends with nothing
            // changed. Any other state type throws.
            if (next is v0_2 || next == d1_2.b) {
                next = newState
            } else if (next is b_2) {
                if (newState.a > next.a) {
                    next = newState
                }
            } else if (next !is k0_2) {
                throw NoWhenBranchMatchedException()
            }
        } while (!state.compareAndSet(current, next))
    }

    /**
     * The result is ignored; value must be the sa.a1_2 stored by the kind 26 constructor.
     */
    override fun onSuccess(result: Any?) {
        ((value as sa.a1_2).e as xa.f_2).a.s()
    }

    fun sendPayload(serverName: qj.a1_2, sb: ByteArray?) {
        yj.b_2.c()
        try {
            val m_2 = value as sj.m_2
            // The path is "/" followed by m_2.m.g; a payload adds "?" and its standard Base64
            // text, so bytes 01 02 03 give "/<g>?AQID". That text may contain '+', '/' and '='.
            var replace: String = "/" + m_2.m.g as String
            if (sb != null) {
                m_2.t = true
                replace = replace + "?" + BaseEncoding.base64().encode(sb)
            }
            // The call to sj.l_2.j runs while holding the monitor of m_2.q.w.
            synchronized(m_2.q.w) { sj.l_2.j(m_2.q, serverName, replace) }
        } catch (e: Throwable) {
            // If the cleanup access also throws, that error is attached as suppressed so the
            // original exception is the one rethrown.
            try {
                yj.b_2.a.javaClass
            } catch (e2: Throwable) {
                e.addSuppressed(e2)
            }
            throw e
        }
        yj.b_2.a.javaClass
    }

    /**
     * Picks a logging handle from severity minus one: 1 gives p, 4 gives q, 2 and 5 choose by
     * whether there is a throwable or params, and any other value gives o. For example, severity 5
     * with no throwable and no params uses n. The handle is then called by argument count.
     */
    fun logSAI(
        severity: Int,
        message: String,
        args: List<Any?>,
        hasThrowable: Boolean,
        hasParams: Boolean
    ) {
        val service = value as sa.d1_2
        val logs = (service.d as sa.k1_2).i
        // sa.k1_2.m is called on logs before any of its handle fields are read.
        sa.k1_2.m(logs)
        val impl = when (severity - 1) {
            3 -> logs.q
            4 -> {
                if (hasThrowable) {
                    logs.m
                } else if (!hasParams) {
                    logs.n
                } else {
                    logs.l
                }
            }
            0 -> logs.p
            1 -> {
                if (hasThrowable) {
                    logs.j
                } else if (!hasParams) {
                    logs.k
                } else {
                    logs.i
                }
            }

            else -> { logs.o }
        }

        when {
            // One to three arguments use the matching overload; zero or more than three call
            // a(message) and drop the arguments.
            args.size == 1 -> {
                impl.b(args[0], message)
            }
            args.size == 2 -> {
                impl.c(args[0], args[1], message)
            }
            args.size == 3 -> {
                impl.d(
                    message,
                    args[0],
                    args[1],
                    args[2]
                )
            }
            else ->
                impl.a(message)
        }

    }

    fun setPermissionFromCode(type: u1_2, code: Int) {
        val source: sa.f_2
        // Both -20 and 0 map to API; any unlisted code, such as 10, records UNSET.
        when (code) {
            -30 -> source = sa.f_2.TCF
            -20 -> source = sa.f_2.API
            -10 -> source = sa.f_2.MANIFEST
            0 -> source = sa.f_2.API
            30 -> source = sa.f_2.INITIALIZATION
            else -> source = sa.f_2.UNSET
        }

        (value as EnumMap<u1_2, sa.f_2>)[type] = source
    }

    fun setPermission(type: u1_2, source: sa.f_2) {
        (value as EnumMap<u1_2, sa.f_2>)[type] = source
    }

    override fun toString(): String {
        when (kind) {
            // Produces "1" then one character per u1_2 constant in declaration order; a type never
            // set contributes UNSET's character, so two constants always give a three-character
            // string.
            1 -> {
                // "1" followed by one character per consent type
                val sb: StringBuilder = StringBuilder("1")
                for (source0 in u1_2.values()) {
                    sb.append(
                        ((value as EnumMap<u1_2, sa.f_2>)[source0] ?: sa.f_2.UNSET).zzb()
                    )
                }
                return sb.toString()
            }
        }
        // Only kind 1 has a custom form; other kinds use Object.toString.
        return super.toString()
    }

    companion object {
        @JvmStatic
        fun checkEmpty(list: List<*>) {
            // The loop never gets past its first pass, so an empty list returns normally and any
            // element makes it throw the error t2_2.e builds from the iterator.
            val it = list.iterator()
            while (it.hasNext()) {
                throw t2_2.e(it)
            }
        }
    }

}
