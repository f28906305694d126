/*
 * Acts as a list mapper, a future resolver or a Firebase Task continuation, depending on which
 * interface method is called. apply turns a ListResponse into a Flowable chain that filters, maps
 * and sorts its items and keeps the first one. then checks the installation ID and token tasks,
 * fetches remote config, and caches a successful result. attachCompleter runs a block on an
 * executor. Each method casts the constructor values, so an instance works only in the role whose
 * types it was built with; any other call fails with ClassCastException.
 */
package remoteconfig

import androidx.lifecycle.MutableLiveData
import callbacks.ResultContinuation
import io.reactivex.internal.functions.ObjectHelper as Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import app.launch.ActionBarDelegate
import events.EventPredicate
import com.google.android.gms.tasks.Continuation
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import com.google.firebase.installations.InstallationTokenResult
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function0
import mapping.Mapper
import messaging.ContentFilter
import messaging.ContentMapper
import messaging.FocusStateValue
import messaging.Function0Provider
import operations.OperationRunnable
import proto.ListResponse
import io.reactivex.Flowable as StreamDefaults
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeFlatten as MappedResult
import app.sort.SortingComparator
import io.reactivex.internal.operators.flowable.FlowableFlattenIterable as BufferedStream
import io.reactivex.internal.operators.flowable.FlowableFromIterable as IterableSource
import io.reactivex.internal.operators.flowable.FlowableFilter
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.flowable.FlowableToList
import io.reactivex.internal.operators.flowable.FlowableElementAtMaybe as WrappedStream
import io.reactivex.internal.util.ArrayListSupplier as ListSupplier
import com.google.android.gms.tasks.Tasks
import androidx.work.Tracer

/**
 * Shared implementation of several callbacks; each callback reads the five captured
 * values as its own types.
 */
class RemoteConfigFetchTask(
    val fetchedConfigCache: Any?,
    val configFetchHttpClient: Any?,
    val fetchedConfigCacheClient: Any?,
    val activatedConfigsCache: Any?,
    val firebaseInstallations: Any?
) : Mapper, Resolver<Any?>, Continuation<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        val manager = fetchedConfigCache as Function0Provider
        val eventName = configFetchHttpClient as String
        val filter = fetchedConfigCacheClient as ContentFilter
        val focusState = activatedConfigsCache as FocusStateValue
        val mapper = firebaseInstallations as ContentMapper
        val response = o as ListResponse
        val items = response.itemsList
        val defaultBufferSize = StreamDefaults.bufferSize()
        // Throws a NullPointerException with "source is null" when the response has no item list,
        // before any stream is built.
        Preconditions.requireNonNull(items, "source is null")
        val source = IterableSource(items)
        val managerFilter = ContentFilter(manager, 2)
        val filtered = FlowableFilter(source, managerFilter)
        val eventPredicate = EventPredicate(eventName, 7)
        // Items must pass the manager filter and the event-name predicate, then go through three
        // Maybe-returning steps in turn; concatMapMaybe keeps source order and drops items whose
        // Maybe completes empty.
        val chained = FlowableFilter(filtered, eventPredicate).concatMapMaybe(filter).concatMapMaybe(focusState).concatMapMaybe(mapper)
        val comparator = SortingComparator(15)
        val callable = ListSupplier.asCallable<Any?>()
        // Gathers the surviving items into one list so the sort sees them all at once.
        val collected = FlowableToList(chained, callable)
        val sorter = ActionBarDelegate(15, comparator)
        val sorted = FlowableMap(collected, sorter)
        val bufferSize = StreamDefaults.bufferSize()
        Preconditions.verifyPositive(bufferSize, "bufferSize")
        // The identity function emits the sorted list's elements one by one; taking index 0 then
        // gives the first item after sorting, or completes empty if the list is empty.
        val buffered = BufferedStream(sorted, Functions.identity<Any?>() as io.reactivex.functions.Function<Any?, Iterable<Any?>>, bufferSize)
        val first = WrappedStream(buffered, 0L)
        val resultMapper = FocusStateValue(manager, eventName, 0)
        // That first item goes through resultMapper, which receives the same manager and event
        // name as the filters.
        return MappedResult(first, resultMapper)
    }

    /**
     * A failed or incomplete Installations task counts as unsuccessful. The ID task is checked
     * before the token task, and each failure is wrapped in FirebaseRemoteConfigClientException
     * with the task's exception as cause.
     */
    override fun then(task: Task<Any?>): Any? {
        val handler = fetchedConfigCache as FetchHandler
        val installationIdTask = configFetchHttpClient as Task<*>
        val installationTokenTask = fetchedConfigCacheClient as Task<*>
        val fetchTime = activatedConfigsCache as Date
        val customHeaders = firebaseInstallations as HashMap<*, *>
        if (!installationIdTask.isSuccessful) {
            return Tasks.forException<Any?>(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.exception
                )
            )
        }
        if (!installationTokenTask.isSuccessful) {
            return Tasks.forException<Any?>(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation auth token for fetch.",
                    installationTokenTask.exception
                )
            )
        }
        val installationId = installationIdTask.result as String
        val installationToken = (installationTokenTask.result as InstallationTokenResult).token
        try {
            val fetchResponse =
                handler.fetchFromBackend(installationId, installationToken, fetchTime, customHeaders)
            // A non-zero status is returned without touching the cache; status 0 first stores the
            // fetched configs and continues through ResultContinuation on the handler's executor
            // only after the put succeeds.
            if (fetchResponse.status != 0) {
                return Tasks.forResult(fetchResponse)
            }
            return handler.fetchedConfigsCache.put(fetchResponse.fetchedConfigs)
                .onSuccessTask<Any?>(handler.executor, ResultContinuation(18, fetchResponse))
        } catch (firebaseRemoteConfigException: FirebaseRemoteConfigException) {
            return Tasks.forException<Any?>(firebaseRemoteConfigException)
        }
    }

    /**
     * The work runs on the given executor, which receives the completer; the returned Unit serves
     * only as the resolver's debug tag.
     */
    override fun attachCompleter(completer: Completer<Any?>): Any? {
        val executor = fetchedConfigCache as Executor
        val tracer = configFetchHttpClient as Tracer
        val label = fetchedConfigCacheClient as String
        val block = activatedConfigsCache as Function0<*>
        val liveData = firebaseInstallations as MutableLiveData<*>
        executor.execute(OperationRunnable(tracer, label, block, liveData, completer))
        return Unit
    }
}
