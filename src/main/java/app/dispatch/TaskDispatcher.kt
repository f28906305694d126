/*
 * Runs one of several unrelated no-argument tasks, chosen by kind, over up to three captured
 * values. Kinds 0 to 2 flip a favourite flag held in a MutableState and then persist the new
 * value. Kind 3 swaps recorder and composer fields, restores them in nested finally blocks and
 * always throws. Kinds 5 and 6 add or remove an id in a state list, 7 builds a combined trace, 8
 * and 9 clean certificate chains, and 10 opens a database connection with a guard against
 * recursive initialization. The fallback branch updates or enqueues uniquely named periodic work.
 * Most kinds return Unit; kinds 7, 8, 9 and 10 return a list, a cleaned chain or a connection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch

import android.net.ConnectivityManager
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.r_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.room.RoomDatabase.Callback
import changelog.FrameSource
import androidx.compose.runtime.changelist.ChangeList
import com.taltanix.bw.data.models.SportCategory
import com.taltanix.bw.data.models.api.main.Category
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.compat.CompatUtils
import constraints.NetworkConstraints
import android.net.ConnectivityManager.NetworkCallback
import database.ConnectionManager
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase.JournalMode
import driver.SqlDriver
import app.jalvedor.Favourites
import frames.TraceFrame
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.Handshake
import okhttp3.CertificatePinner
import sqlite.DriverHolder
import tracing.TraceBuilder
import app.log.CommonHelpers as Strings
import androidx.work.ExistingWorkPolicy
import work.Request
import androidx.work.WorkManager.UpdateResult
import androidx.work.Logger
import androidx.work.WorkInfo.State
import workimpl.EnqueueTask
import workimpl.ScheduleHelper
import workimpl.UpdateTask
import workimpl.WorkManagerCore
import workimpl.WorkScheduler
import workspec.IdState
import workspec.Spec
import worktasks.TaskRunner

/**
 * A no-argument function whose body is selected by [kind], working on up to three captured values.
 */
class TaskDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Fixes kind to 3 and drops the movable content reference, so composer, change list and reader
     * land in first, second and third as case 3 reads them.
     */
    constructor(composer: r_2, changes: ChangeList, reader: SlotReader, unused: MovableContentStateReference) :
        this(composer, changes, reader, 3)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val sport: Sport = first as Sport
                val stage: Stage = second as Stage
                val favMember = third as MutableState<Boolean>
                // The state is flipped before persisting, so the stored flag is the new value: a
                // state holding false becomes true and true is passed to setStageFavourite.
                favMember.value = !favMember.value
                Favourites.zero
                Favourites.setStageFavourite(sport, stage.stageId, stage.stageName, favMember.value)
                Unit
            }
            1 -> {
                val sport: Sport = first as Sport
                val match: Match = second as Match
                val favMember = third as MutableState<Boolean>
                // Same toggle-then-persist order as kind 0, keyed by the match id.
                favMember.value = !favMember.value
                Favourites.zero
                Favourites.setMatchFavourite(sport, match.id, favMember.value)
                Unit
            }
            2 -> {
                val sport: Sport = first as Sport
                val team: Team = second as Team
                val favMember = third as MutableState<Boolean>
                // Same toggle-then-persist order, storing the team id and name with the new value.
                favMember.value = !favMember.value
                Favourites.zero
                Favourites.setTeamFavourite(sport, team.teamId, team.teamName, favMember.value)
                Unit
            }
            3 -> {
                val composer = first as r_2
                val pending = second as ChangeList
                val reader = third as SlotReader
                // Each field changed below is saved first and put back in a finally block,
                // innermost first, so recorder and composer end up as they were even though the
                // body throws.
                val recorder = composer.M
                val savedChanges = recorder.changes
                try {
                    recorder.changes = pending
                    val savedReader = composer.G
                    val savedCounts = composer.o
                    val savedUpdates = composer.v
                    // Both fields are set to null for the duration and reassigned from the saved
                    // values on exit.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = reader
                        val savedStartPending = recorder.startPending
                        try {
                            recorder.startPending = false
                            // The wrapped block always fails at this point.
                            throw NullPointerException()
                        } finally {
                            // Runs before the outer restores, so startPending is back before the
                            // reader and the two cleared fields are.
                            recorder.startPending = savedStartPending
                        }
                    } finally {
                        composer.G = savedReader
                        composer.o = savedCounts
                        composer.v = savedUpdates
                    }
                } finally {
                    // The outermost restore runs last, after every composer field has already been
                    // reassigned.
                    recorder.changes = savedChanges
                }
            }
            4 -> {
                val registered = first as Ref.BooleanRef
                val manager = second as ConnectivityManager
                val callback = third as NetworkCallback
                // Unregistration happens only when the shared flag shows the callback was
                // registered; otherwise the call does nothing and returns Unit.
                if (registered.element) {
                    Logger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                Unit
            }
            5 -> {
                val expanded = first as Boolean?
                val checker = second as SnapshotStateList<String>?
                val cat: Category = third as Category
                // Expanded true removes the category id; false or null adds it, but only when the
                // list exists. For example, expanded null with a non-null list adds the id.
                if (expanded == true) {
                    val cId = cat.cId
                    (checker as MutableCollection<String?>).remove(cId)
                } else if (checker != null) {
                    val cId = cat.cId
                    // Adding requires a non-null category id, since the non-null assertion throws
                    // otherwise.
                    checker.add(cId!!)
                }
                Unit
            }
            6 -> {
                val expanded = first as Boolean?
                val checker = second as SnapshotStateList<Int>?
                val category = third as SportCategory
                if (expanded == true) {
                    // When expanded is true the list must be non-null or the assertion throws;
                    // otherwise a missing list means nothing is added.
                    checker!!.remove(category.sport.id)
                } else if (checker != null) {
                    checker.add(category.sport.id)
                }
                Unit
            }
            7 -> {
                val anchor = first as Anchor?
                val reader = second as SlotWriter
                val source = third as FrameSource
                // A non-null anchor moves the writer forward by the distance from the current
                // group to the anchor; with anchor index 12 and current group 5 it advances by 7.
                // A null anchor leaves the writer in place.
                if (anchor != null) {
                    reader.advanceBy(reader.anchorIndex(anchor) - reader.currentGroup)
                }
                val trace = TraceBuilder.build(reader, null, reader.currentGroup, null)
                val lastFrame = trace.lastOrNull() as TraceFrame?
                val offset: Int? = lastFrame?.offset
                var frames = source.framesFor(offset)
                // With source frames [a, b, c] and offset 4 the result is [TraceFrame(null, 4), b,
                // c]; with a null offset or no frames the source list is used unchanged.
                if (offset != null && frames.isNotEmpty()) {
                    val rest = frames.drop(1)
                    // The first frame is replaced by one that carries the group offset.
                    frames = listOf(TraceFrame(null, offset)) + rest
                }
                // The returned list is the group trace followed by the source frames.
                trace + frames
            }
            8 -> {
                val pinner = first as CertificatePinner
                var certificates = second as List<*>
                val host = third as String
                val cleaner = pinner.certificateChainCleaner
                // With no cleaner, or a cleaner that returns null, the raw list is used; every
                // element is then cast to X509Certificate, so any other certificate type throws
                // ClassCastException.
                if (cleaner != null) {
                    val cleaned = cleaner.clean(certificates as List<Certificate>, host)
                    if (cleaned != null) {
                        certificates = cleaned
                    }
                }
                certificates.map { it as X509Certificate }
            }
            9 -> {
                val pinner = first as CertificatePinner
                val handshake = second as Handshake
                val endpoint = third as Address
                // Requires a cleaner and throws NullPointerException when none is set; the
                // handshake's peer chain is cleaned against the address host and returned as the
                // cleaner gives it.
                val cleaner = pinner.certificateChainCleaner!!
                cleaner.clean(handshake.peerCertificates, endpoint.url.host)
            }
            10 -> {
                val manager = first as ConnectionManager
                val holder = second as DriverHolder
                val name = third as String
                // The initializing flag is true only while ConnectionManager.initialize runs, so
                // re-entering this case from inside that call hits this check.
                if (manager.initializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                // A new connection is opened on every call, before the initialization state is
                // checked.
                val connection = (holder.driver as SqlDriver).open(name)
                // The first open runs full initialization, and the finally block clears the flag
                // even if initialize throws, so a later attempt is not taken as recursive.
                if (!manager.initialized) {
                    try {
                        manager.initializing = true
                        ConnectionManager.initialize(manager, connection)
                    } finally {
                        manager.initializing = false
                    }
                } else {
                    // Later opens only configure the connection: write-ahead logging gets
                    // synchronous NORMAL and any other journal mode gets FULL, followed by
                    // configureConnection and the open callback.
                    if ((manager.config as DatabaseConfiguration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        CompatUtils.execSql(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        CompatUtils.execSql(connection, "PRAGMA synchronous = FULL")
                    }
                    ConnectionManager.configureConnection(connection)
                    (manager.openCallback as Callback).onOpen(connection)
                }
                connection
            }
            else -> {
                val workManager = first as WorkManagerCore
                val name = second as String
                val request = third as Request
                // Applies a single request to the work stored under the given name, either
                // enqueueing it fresh or updating the existing entry.
                val dao = workManager.database.y()
                val existing = dao.forName(name)
                // More than one entry under a name is a chain of work, which this path rejects.
                if (existing.size > 1) {
                    throw UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
                }
                val current = existing.firstOrNull() as IdState?
                if (current == null) {
                    val requests = listOf(request)
                    TaskRunner.run(EnqueueTask(workManager, name, ExistingWorkPolicy.KEEP, requests, 0))
                } else {
                    val id = current.id
                    val spec = dao.find(id)
                    // An entry that has an id but no stored spec throws IllegalStateException
                    // naming both id and name.
                    if (spec == null) {
                        val message = MatchDetailUtils.concat("WorkSpec with ", id, ", that matches a name \"", name, "\", wasn't found")
                        throw IllegalStateException(message)
                    }
                    // The existing spec must be periodic; a one-time spec under the same name
                    // throws.
                    if (!spec.isPeriodic()) {
                        throw UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                    }
                    // A cancelled entry is deleted and the request is enqueued fresh instead of
                    // being applied as an update.
                    if (current.state == State.CANCELLED) {
                        dao.delete(id)
                        val requests = listOf(request)
                        TaskRunner.run(EnqueueTask(workManager, name, ExistingWorkPolicy.KEEP, requests, 0))
                    } else {
                        // The new spec is copied from the request's spec with the existing id
                        // substituted, so the update targets the stored row.
                        val updated = Spec.copyDefault(request.spec, current.id, null, null, null, 0, 0L, 0, 0, 0L, 0, 33554430)
                        val processor = workManager.processor
                        val database = workManager.database
                        val config = workManager.config
                        val schedulers = workManager.schedulers
                        val tags = request.tags
                        val oneTime = "OneTime"
                        val updatedId = updated.id
                        // The spec is read again by that id, and a missing row throws
                        // IllegalArgumentException.
                        val stored = database.y().find(updatedId)
                        if (stored == null) {
                            val message = Strings.concat3("Worker with ", updatedId, " doesn't exist")
                            throw IllegalArgumentException(message)
                        }
                        // Work whose stored state is finished is left unchanged.
                        if (stored.state.isFinished) {
                            UpdateResult.NOT_APPLIED
                        } else {
                            // Xor is true only when exactly one of the two specs is periodic,
                            // meaning the update would change the worker's type.
                            if (stored.isPeriodic() xor updated.isPeriodic()) {
                                // Stored periodic and updated one-time gives the message "Can't
                                // update Periodic Worker to OneTime Worker. Update operation must
                                // preserve worker's type."
                                val builder = StringBuilder("Can't update ")
                                    .append(if (stored.isPeriodic()) "Periodic" else "OneTime")
                                    .append(" Worker to ")
                                val message = Strings.appendTwo(
                                    builder,
                                    if (updated.isPeriodic()) "Periodic" else oneTime,
                                    " Worker. Update operation must preserve worker's type.",
                                )
                                throw UnsupportedOperationException(message)
                            }
                            // Whether the processor knows this id is checked while holding the
                            // processor's lock.
                            val running = synchronized(processor.lock) {
                                processor.find(updatedId) != null
                            }
                            // Work that is not running has its pending schedule cancelled on every
                            // scheduler before the update and is scheduled again afterwards.
                            if (!running) {
                                val iterator = schedulers.iterator()
                                while (iterator.hasNext()) {
                                    (iterator.next() as WorkScheduler).cancel(updatedId)
                                }
                            }
                            // The update task receives the stored and updated specs, the
                            // schedulers, the id, the request's tags and the running flag.
                            database.q(UpdateTask(database, stored, updated, schedulers, updatedId, tags, running))
                            if (!running) {
                                // Rescheduling happens only for work that was not running; running
                                // work keeps its current execution.
                                ScheduleHelper.schedule(config, database, schedulers)
                            }
                            UpdateResult.NOT_APPLIED
                        }
                    }
                }
                // Every path through this kind that does not throw returns Unit.
                Unit
            }
        }
    }
}
