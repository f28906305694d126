/*
 * Packs many unrelated one-argument callbacks into one function object. The integer kind selects a
 * branch in invoke, and first and second hold that branch's captured values, which the branch
 * casts to the types it needs. The branches cover disposable effect setup, placing a layered
 * placeable, handling an activity result, collecting alignment lines, signalling a channel,
 * failing queued data updates, completing a future, unregistering listeners, searching for the
 * next focus target, setting composition content, computing fling velocity and dispatching scroll.
 * Passing values of the wrong type for the chosen kind fails with a ClassCastException.
 */
package androidx.compose.foundation.lazy.layout

import actors.MessageQueueOwner
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import axes.AxisOffsets
import callback.RequestCodeOffsets
import channels.ChannelFailure
import channels.ChannelResultHolder
import channels.ChannelSender
import channels.MessageChannel
import channels.Sender
import checks.Errors
import com.google.android.gms.internal.measurement.h4_2
import composable.KeyedLambda
import coroutines.Coroutines
import coroutines.FailedResult
import coroutines.JobSource
import datastore.UpdateMessage
import foundation.ViewIdMatcher
import futures.FutureHolder
import geometry.Offsets
import graphics.LayerNode
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import lambdas.CallbackLambda
import layout.LinePair
import layout.LineSource
import layout.LineValueSet
import layout.LineValues
import layout.Placeable
import layout.PlacementScope
import layout.RectLines
import node.LineCollector
import node.NodeChainUtils
import packing.FloatPacking
import platform.ComponentListener
import platform.CompositionHolder
import platform.ConfigListener
import platform.FrameHost
import platform.FrameListener
import platform.ObserverSet
import platform.PlatformLocals
import platform.PlatformViewConfiguration
import platform.SetContentLambda
import platform.ViewTreeOwners
import platform.ViewTreeSearch
import androidx.compose.ui.input.pointer.PointerInputChange
import registry.Registration
import registry.Registry
import requests.ResponseListener
import scroll.AnalyticsService
import scroll.DragEvent
import scroll.PendingRequest
import scroll.ScrollAxis
import scroll.ScrollDispatcher
import scroll.ScrollLogic
import scroll.ScrollingNode
import scroll.VelocityEvent
import tasks.TaggedSuspendLambda
import tracking.AxisVelocityTracker
import unit.PackedOffsets
import unit.PackedVelocities
import vectors.MutableNodeVector
import velocity.PlanarVelocityTracker
import velocity.VelocitySample

/**
 * Function of one argument whose behaviour is selected by [kind].
 */
class TaggedFunction1 (
	val kind: Int,
	val first: Any?,
	val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {

		// Kinds 0 to 16 have their own branches, and every other value reaches the final branch.
		return when (kind) {
			0 -> {
				p1 as androidx.compose.runtime.DisposableEffectScope

				val factory = first as t0_2
				// The item is removed from the collection held in the factory's f field, and q0_2
				// with tag 0 over the factory and item becomes the branch's result.
				val items = factory.f as MutableCollection<Any?>

				val item = second
				items.remove(item)

				q0_2(0, factory, item)
			}
			1 -> {
				val scope = p1 as PlacementScope
				val placeable = first as Placeable
				val layerBlock = (second as LayerNode).layerBlock

				// With position 0 the packed expression below is also 0, so placeAt receives
				// PackedOffsets.add of 0 and offsetAdjustment, with z-index 0.
				val position = 0L
				PlacementScope.prepareToPlace(scope, placeable)
				placeable.placeAt(PackedOffsets.add(position and 0xffffffffL or (position shl 32), placeable.offsetAdjustment), 0.0f, layerBlock)

				Unit
			}
			2 -> {
				val result = p1 as ActivityResult
				// A RESULT_OK result is forwarded through first with the login request code from
				// RequestCodeOffsets; any other code finishes the activity held in second.
				if (result.resultCode == Activity.RESULT_OK) {
					(first as com.facebook.login.s_2).f().o(RequestCodeOffsets.Login.toRequestCode(), result.resultCode, result.data)
				} else {
					(second as FragmentActivity).finish()
				}
				Unit
			}
			3 -> {
				val collector = p1 as LineCollector

				val source = first as LineSource
				// Lines are written only when the source has at least one registration; otherwise
				// the collector is left untouched.
				if (source.lineState.registrations.count() > 0) {
					collector.collected = true
					val node = collector.node
					val coordinates = node.coordinates()
					// Position and size are read from the coordinates only while the stored
					// position equals this constant; otherwise the stored values are kept.
					if (PackedOffsets.isEqual(collector.position, 9223372034707292159L)) {
						collector.position = Offsets.round(coordinates.positionOf(0L))
						collector.size = coordinates.size()
					}
					node.layoutDelegate().alignmentLines.invalidate()

					val size = coordinates.size()
					val valuesByKey = (second as LineValues).valuesByKey
					// Size packs width into the high 32 bits and height into the low 32 bits; for
					// example, 0x0000006400000032 gives width 100 and height 50.
					val width = (size shr 32).toInt()
					val height = (size and 0xffffffffL).toInt()
					// For each key the first line is written, then the two extra lines only while
					// extraLinesState is true, and then the last line.
					for (key in androidx.compose.ui.layout.b_2.b) {
						val values = valuesByKey[key]!! as LineValueSet
						val pair = key as LinePair
						androidx.compose.ui.layout.b_2.a(collector, pair.firstLine, values.firstValue, width, height)
						if ((values.extraLinesState as State<*>).value as Boolean) {
							androidx.compose.ui.layout.b_2.a(collector, values.extraFirstLine, values.extraFirstValue, width, height)
							androidx.compose.ui.layout.b_2.a(collector, values.extraSecondLine, values.extraSecondValue, width, height)
						}
						androidx.compose.ui.layout.b_2.a(collector, pair.lastLine, values.lastValue, width, height)
					}

					if (source.lineState.rectStates.h()) {
						val rectStates = source.lineState.rectStates
						val elements = rectStates.a
						val count = rectStates.b
						var index = 0
						// rectStates elements and rectLines are indexed in parallel, so each Rect
						// writes its four edges to the lines stored at the same index.
						while (index < count) {
							val state: State<*> = elements[index] as MutableState<*>
							val positionValues = source.lineState.rectLines[index] as RectLines
							val value = state.value as Rect
							collector.put(positionValues.left(), value.left)
							collector.put(positionValues.top(), value.top)
							collector.put(positionValues.right(), value.right)
							collector.put(positionValues.bottom(), value.bottom)
							index++
						}
					}
				}

				Unit
			}
			4 -> {
				// A Unit signal is sent only when p1 equals the file's name. trySend is tried
				// first; if it returns ChannelFailure, the send is run as TaggedSuspendLambda kind
				// 13 through Coroutines.runBlocking.
				if ((p1 as String?) == (first as File).name) {
					val sender = second as Sender
					val signal = Unit
					val channelSender = sender as ChannelSender
					val sendResult = channelSender.channel.trySend(signal)
					if (sendResult !is ChannelFailure) {
						sendResult as Unit
					} else {
						val task = TaggedSuspendLambda(channelSender, signal, null, 13)
						(Coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext, task) as ChannelResultHolder).value
					}
				}

				Unit
			}
			5 -> {
				val cause = p1 as Throwable?
				(first as CallbackLambda).invoke(cause)
				val queue = (second as MessageQueueOwner).messageQueue as MessageChannel
				// After the callback sees the cause, the queue is closed and then drained. Each
				// UpdateMessage still queued has its ack completed with a failure: the cause, or a
				// CancellationException when the cause is null.
				queue.close(cause, false)
				// fail every message still waiting in the queue
				var received: Unit?
				do {
					// tryReceive reports an empty or closed queue as ChannelFailure, which is
					// mapped to null here so the loop ends.
					var next: Any? = queue.tryReceive()
					if (next is ChannelFailure) {
						next = null
					}
					if (next != null) {
						val message = next as UpdateMessage
						val ack = message.ack
						val failure = cause
							?: CancellationException("DataStore scope was cancelled before updateData could complete")
						ack.complete(FailedResult(failure, false))
						received = Unit
					} else {
						received = null
					}
				} while (received != null)
				Unit
			}
			6 -> {
				val error = p1 as Throwable?

				val holder = first as FutureHolder
				// With no error, the holder gets the job's completed value. A
				// CancellationException marks the holder cancelled and clears tag, future and
				// listener only if cancel(true) on the delegate succeeds. Any other error is set
				// as the holder's exception.
				if (error != null) {
					if (error is CancellationException) {
						holder.cancelled = true
						val future = holder.future
						if (future != null && future.delegate.cancel(true)) {
							holder.tag = null
							holder.future = null
							holder.listener = null
						}
					} else {
						holder.setException(error)
					}
				} else {
					holder.set((second as JobSource<*>).completedValue())
				}

				Unit
			}
			7 -> {
				p1 as androidx.compose.runtime.DisposableEffectScope
				val context = first as Context
				val applicationContext = context.applicationContext
				val listener = second as ComponentListener
				// The listener is registered on the application context rather than on the given
				// context; q0_2 with tag 1 over context and listener is returned.
				applicationContext.registerComponentCallbacks(listener)
				q0_2(1, context, listener)
			}
			8 -> {
				p1 as androidx.compose.runtime.DisposableEffectScope
				val context = first as Context
				val applicationContext = context.applicationContext
				val listener = second as ConfigListener
				// Same as kind 7, but with a ConfigListener and q0_2 tag 2.
				applicationContext.registerComponentCallbacks(listener)
				q0_2(2, context, listener)
			}
			9 -> {
				p1 as Throwable?

				val observers = first as ObserverSet
				val listener = second as FrameListener

				// Removal holds observers.lock so it cannot overlap other code that locks the same
				// object.
				synchronized(observers.lock) {
					observers.listeners.remove(listener)
				}
				Unit
			}
			10 -> {
				p1 as Throwable?

				(first as FrameHost)
					.choreographer.removeFrameCallback(second as FrameListener)
				Unit
			}
			11 -> {
				var grandFound = p1 as View

				val root = first as View
				// Searches for the view whose id is p1's nextFocusForwardId, first in p1's subtree
				// and then in each ancestor's subtree, passing the child just searched as the
				// third argument. The climb stops at root or at a parent that is not a View. The
				// result is true only when the view found is the same object as second, so an
				// empty search matches only a null second.
				val findId = grandFound.nextFocusForwardId
				val matcher = ViewIdMatcher(findId, 2)
				var focusedOrNull: View? = null
				var found: View? = null
				// search the subtree, then climb to the parent until the root view is reached
				while (true) {
					val result = ViewTreeSearch.findView(grandFound, matcher, focusedOrNull)
					if (result == null && grandFound !== root) {
						val searchedParent = grandFound.parent
						if (searchedParent != null && searchedParent is View) {
							focusedOrNull = grandFound
							grandFound = searchedParent
							continue
						}
					} else {
						found = result
					}
					break
				}
				found === second as View?
			}
			12 -> {
				val owners = p1 as ViewTreeOwners
				val content = second as Function2<*, *, *>

				val holder = first as CompositionHolder
				// Disposed holders ignore the call. The first call stores the lifecycle and
				// registers the holder as its observer. Later calls set the content at once only
				// when the lifecycle is at least CREATED, and lastContent is updated in either
				// case.
				if (!holder.disposed) {
					val lifecycle = owners.lifecycleOwner.lifecycle

					holder.lastContent = content
					if (holder.lifecycle == null) {
						holder.lifecycle = lifecycle
						lifecycle.addObserver(holder)
					} else if ((lifecycle as androidx.lifecycle.LifecycleRegistry).currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
						val composition = holder.composition
						val setContent = SetContentLambda(holder, content, 1)
						composition.A(KeyedLambda(1330788943, setContent, true))
					}
				}

				Unit
			}
			13 -> {
				p1 as Throwable?

				val registry = first as Registry
				val registration = second as Registration
				// The registration is removed whatever the throwable is, including null.
				registry.unregister(registration)
				Unit
			}
			14 -> {
				p1 as Throwable?

				val listener = first as ResponseListener
				val request = second as PendingRequest
				val requests = listener.requests as MutableNodeVector
				// Drops the pending request from the listener's vector once the request completes.
				requests.remove(request)

				Unit
			}
			15 -> {
				val change = p1 as PointerInputChange

				val tracker = first as PlanarVelocityTracker
				val yTracker = tracker.yTracker as AxisVelocityTracker
				val xTracker = tracker.xTracker as AxisVelocityTracker

				// After h4_2.c receives the change, velocity is computed with both axes capped by
				// the view configuration's maximum fling velocity, and then both axis trackers'
				// samples are cleared so the next gesture starts empty.
				h4_2.c(tracker, change)
				val node = second as ScrollingNode
				val maximumVelocity = (NodeChainUtils.currentValueOf(node, PlatformLocals.viewConfiguration) as PlatformViewConfiguration).maximumFlingVelocity()
				val maximum = FloatPacking.pack(maximumVelocity, maximumVelocity)
				// Both axes share one maximum, so a maximum of zero, a negative value or NaN fails
				// this check and is reported.
				if (!(PackedVelocities.xOf(maximum) > 0.0f) || !(PackedVelocities.yOf(maximum) > 0.0f)) {
					Errors.reportIllegalArgument("maximumVelocity should be a positive value. You specified=" + PackedVelocities.format(maximum))
				}
				val computed = FloatPacking.pack(
					xTracker.computeVelocity(PackedVelocities.xOf(maximum)),
					yTracker.computeVelocity(PackedVelocities.yOf(maximum))
				)

				(xTracker.samples as Array<VelocitySample?>).fill(null)
				xTracker.sampleIndex = 0
				(yTracker.samples as Array<VelocitySample?>).fill(null)
				yTracker.sampleIndex = 0
				tracker.lastEventTime = 0L

				val channel = node.flingChannel
				if (channel != null) {
					// NaN components are replaced with 0 before sending; for example, (NaN, 1200)
					// is sent as (0, 1200). Nothing is sent when the node has no fling channel.
					val packed = FloatPacking.pack(
						if (PackedVelocities.xOf(computed).isNaN()) 0.0f else PackedVelocities.xOf(computed),
						if (!PackedVelocities.yOf(computed).isNaN()) PackedVelocities.yOf(computed) else 0.0f
					)
					channel.trySend(VelocityEvent(packed))
				}

				Unit
			}
			16 -> {
				val event = p1 as DragEvent
				val dispatcher = first as ScrollDispatcher
				val logic = second as ScrollLogic

				val delta = event.delta
				// A Horizontal orientation projects the delta with axis 1; any other orientation
				// uses axis 2.
				val axisDelta = if (logic.orientation == ScrollAxis.Horizontal) {
					AxisOffsets.project(1, delta)
				} else {
					AxisOffsets.project(2, delta)
				}
				val target = dispatcher.logic
				target.source = 1
				val overscroll = target.overscroll
				// The overscroll gets the delta only when it exists and the state can scroll in at
				// least one direction; otherwise the delta is dispatched directly with source 1.
				if (overscroll != null && (target.state.canScrollForward() || target.state.canScrollBackward())) {
					overscroll.applyToScroll(axisDelta, target.source, target.scrollAction)
				} else {
					ScrollLogic.dispatchScroll(target, target.scope, axisDelta, 1)
				}
				Unit
			}
			else -> {
				(p1 as Number).toLong()

				// The pending delta is read and zeroed before second is invoked, so each
				// accumulated delta is delivered once; p1 only has to be a Number.
				val service = first as AnalyticsService

				val delta = service.pendingDelta
				service.pendingDelta = 0.0f
				(second as Function1<Any?, Any?>).invoke(delta)
				Unit
			}
		}
	}
}
