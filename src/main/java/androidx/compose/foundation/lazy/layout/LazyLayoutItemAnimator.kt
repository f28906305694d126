/*
 * Tracks lazy layout items by key across placement passes and arranges the items that are no
 * longer positioned. placeItems stores the new placer, marks every key of itemsByKey as removed,
 * then unmarks and drops from the map each key found among the positioned items. The disappearing,
 * leading and trailing lists are sorted with comparators built from the previous or current placer
 * and offset by a running sum from accumulateOffset. Leading and trailing items are then spliced
 * around the positioned list, and all scratch lists are cleared. reset empties the map and
 * installs a default placer.
 */
package androidx.compose.foundation.lazy.layout

import androidx.appcompat.widget.c0_2
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import foundation.LazyLayoutMeasuredItem
import foundation.LazyLayoutPlacementScope
import app.sports.widgets.Modifier
import util.ValueChecks

class LazyLayoutItemAnimator {

	/**
	 * Placer from the latest placeItems call; placeItems keeps the prior value because
	 * disappearing items are sorted against it.
	 */
	var currentPlacer: x_2? = null
	/**
	 * Keyed item state; any key missing from a pass's positioned items ends up in removedKeys for
	 * that pass.
	 */
	val itemsByKey = MutableScatterMap<Any?, Any?>()
	/**
	 * Scratch set that is filled and cleared within a single placeItems call.
	 */
	val removedKeys = MutableScatterSet<Any?>()
	val startDisappearing = ArrayList<LazyLayoutMeasuredItem>()
	val endDisappearing = ArrayList<LazyLayoutMeasuredItem>()
	val leadingItems = ArrayList<LazyLayoutMeasuredItem>()
	val trailingItems = ArrayList<LazyLayoutMeasuredItem>()
	/**
	 * Read by pendingOffset, which returns 0 while this list is empty.
	 */
	val pendingItems = ArrayList<Any?>()

	/**
	 * Modifier element that displays the disappearing items.
	 */
	val modifier: Modifier = DisplayingDisappearingItemsElement(this)

	fun placeItems(
		itemProvider: Int,
		placeablesCount: Int,
		positionedItems: ArrayList<LazyLayoutMeasuredItem>,
		placer: c0_2,
		placementScope: LazyLayoutPlacementScope,
		isLookingAhead: Boolean,
		isVertical: Boolean,
		containerMainSize: Int,
		extraItemsBefore: Int,
	) {
		// The old placer must be captured before it is overwritten, since the disappearing step
		// below runs only when a previous placer exists.
		val previousPlacer = currentPlacer
		currentPlacer = placer

		// read the parent data of every placeable
		for (index in 0 until positionedItems.size) {
			val item = positionedItems[index]
			for (placeableIndex in 0 until item.placeables.size) {
				item.placeables[placeableIndex].getParentData()
			}
		}

		// With no tracked keys there is nothing to arrange, so state is reset and the positioned
		// list is left unchanged; reset also replaces the placer stored just above.
		if (itemsByKey.isEmpty()) {
			reset()
			return
		}

		val groupHeader = positionedItems.firstOrNull()

		// Animation steps run for lookahead passes or for non-vertical layouts.
		val hasAnimations = isLookingAhead || !isVertical
		// every known key counts as removed until it shows up among the positioned items
		itemsByKey.forEachKey {
			removedKeys.add(it)
		}

		for (index in 0 until positionedItems.size) {
			val item = positionedItems[index]
			// After this loop removedKeys holds the old keys minus every key positioned in this
			// pass.
			removedKeys.remove(item.key)
			for (placeableIndex in 0 until item.placeables.size) {
				item.placeables[placeableIndex].getParentData()
			}
			ValueChecks.verify(itemsByKey.remove(item.key))
		}

		// A one-slot array lets accumulateOffset update the running sum in place; it is zeroed
		// after each group, so groups never share a sum.
		val accumulatedOffset = intArrayOf(0)
		if (hasAnimations && previousPlacer != null) {
			if (startDisappearing.isNotEmpty()) {
				if (startDisappearing.size > 1) {
					startDisappearing.sortWith(o_2(previousPlacer, 1))
				}
				if (startDisappearing.size > 0) {
					val item = startDisappearing[0]
					accumulateOffset(accumulatedOffset, item)
					ValueChecks.verify(itemsByKey[item.key]!!)
					item.packedOffset(0)
					throw NullPointerException()
				}
				accumulatedOffset.fill(0)
			}
			if (endDisappearing.isNotEmpty()) {
				if (endDisappearing.size > 1) {
					endDisappearing.sortWith(o_2(previousPlacer, 0))
				}
				if (endDisappearing.size > 0) {
					val item = endDisappearing[0]
					accumulateOffset(accumulatedOffset, item)
					ValueChecks.verify(itemsByKey[item.key]!!)
					item.packedOffset(0)
					throw NullPointerException()
				}
				accumulatedOffset.fill(0)
			}
		}

		removedKeys.forEach { key ->
			ValueChecks.verify(itemsByKey[key]!!)
			placer.b(key)
			throw NullPointerException()
		}

		if (leadingItems.isNotEmpty()) {
			if (leadingItems.size > 1) {
				// Leading and trailing items are sorted with the current placer, unlike the
				// disappearing lists, which use the previous one.
				leadingItems.sortWith(p_2(placer, 1))
			}
			for (index in 0 until leadingItems.size) {
				val item = leadingItems[index]
				ValueChecks.verify(itemsByKey[item.key]!!)
				val totalOffset = accumulateOffset(accumulatedOffset, item)
				// In lookahead the position is the low 32 bits of the last positioned item's
				// packed offset minus the running offset; otherwise it is just the negated running
				// offset.
				item.place(
					(if (isLookingAhead) (positionedItems.last().packedOffset(0) and 0xffffffffL).toInt() else 0) - totalOffset,
					itemProvider,
					placeablesCount,
				)
				if (hasAnimations) {
					animateItemDisappearing(item, true)
					throw NullPointerException()
				}
			}
			accumulatedOffset.fill(0)
		}
		if (trailingItems.isNotEmpty()) {
			if (trailingItems.size > 1) {
				trailingItems.sortWith(p_2(placer, 0))
			}
			for (index in 0 until trailingItems.size) {
				val item = trailingItems[index]
				ValueChecks.verify(itemsByKey[item.key]!!)
				val totalOffset = accumulateOffset(accumulatedOffset, item)
				// The else branch evaluates as 0 - item.offset, so outside lookahead an item with
				// offset 10 that is first in the group gets -10 + 10 = 0.
				item.place(
					(if (isLookingAhead) (positionedItems.first().packedOffset(0) and 0xffffffffL).toInt() else 0 - item.offset) + totalOffset,
					itemProvider,
					placeablesCount,
				)
				if (hasAnimations) {
					animateItemDisappearing(item, true)
					throw NullPointerException()
				}
			}
		}

		// leading items go before the positioned items in reverse order, trailing items after them
		leadingItems.reverse()
		// This changes the caller's list, so after the call it also holds the leading and trailing
		// items.
		positionedItems.addAll(0, leadingItems)
		positionedItems.addAll(trailingItems)

		// Scratch lists are emptied for the next pass; itemsByKey keeps its remaining entries.
		startDisappearing.clear()
		endDisappearing.clear()
		leadingItems.clear()
		trailingItems.clear()
		removedKeys.clear()
	}

	companion object {
		@JvmStatic
		fun accumulateOffset(accumulatedOffset: IntArray, item: LazyLayoutMeasuredItem): Int {
			accumulatedOffset[0] += item.offset
			return accumulatedOffset[0].coerceAtLeast(0)
		}
	}

	val pendingOffset: Long
		get() {
			if (pendingItems.any()) {
				ValueChecks.verify(pendingItems[0])
				throw NullPointerException()
			}
			return 0L
		}

	/**
	 * The map is emptied only when it has entries, but currentPlacer is set to f_2.e in both
	 * cases.
	 */
	fun reset() {
		if (itemsByKey.isNotEmpty()) {
			itemsByKey.forEachValue {
				ValueChecks.verify(it)
				throw NullPointerException()
			}
			itemsByKey.clear()
		}
		currentPlacer = f_2.e
	}

	@Suppress("UNUSED_PARAMETER")
	fun animateItemDisappearing(item: LazyLayoutMeasuredItem, isMainAxisDefinedBeforeContent: Boolean) {
		val existingItem = itemsByKey[item.key]!!
		ValueChecks.verify(existingItem)
		throw NullPointerException()
	}
}
