/*
 * Orders focus targets for focus search. A target eligible for focus search sorts before one that
 * is not, and two ineligible targets compare equal. Two eligible targets on different layout nodes
 * are compared by the placeOrder of the first layout nodes where their ancestor paths differ. Each
 * path is built by following parent links and stored root first, so both paths are compared from
 * the top down.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.focus

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.isEligibleForFocusSearch
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

object FocusDepthComparator : Comparator<FocusTargetNode> {
    override fun compare(a: FocusTargetNode, b: FocusTargetNode): Int {
        var i2 = 0
        if (a.isEligibleForFocusSearch && b.isEligibleForFocusSearch) {
            var currA: LayoutNode? = a.requireLayoutNode()
            var currB: LayoutNode? = b.requireLayoutNode()
            // Targets on the same layout node compare equal.
            if (currA != currB) {
                // Ancestor paths, root first.
                var arrayA = arrayOfNulls<Any>(16)
                var i = 0
                while (currA != null) {
                    val needed = i + 1
                    if (arrayA.size < needed) {
                        val length = arrayA.size
                        // The array grows by doubling; for example, 16 slots become 32 when the
                        // 17th ancestor is added.
                        val temp = arrayOfNulls<Any>(Math.max(needed, length * 2))
                        System.arraycopy(arrayA, 0, temp, 0, length)
                        arrayA = temp
                    }
                    if (i != 0) {
                        // Shifts the existing entries right by one so the new, higher ancestor
                        // goes to index 0.
                        System.arraycopy(arrayA, 0, arrayA, 1, i)
                    }
                    arrayA[0] = currA
                    i++
                    currA = currA.parent
                }
                var arrayB = arrayOfNulls<Any>(16)
                var j2 = 0
                while (currB != null) {
                    val needed = j2 + 1
                    if (arrayB.size < needed) {
                        val length = arrayB.size
                        val temp = arrayOfNulls<Any>(Math.max(needed, length * 2))
                        System.arraycopy(arrayB, 0, temp, 0, length)
                        arrayB = temp
                    }
                    if (j2 != 0) {
                        System.arraycopy(arrayB, 0, arrayB, 1, j2)
                    }
                    arrayB[0] = currB
                    j2++
                    currB = currB.parent
                }
                // The last index both paths have; for example, lengths 3 and 5 give 2.
                val nodes = Math.min(i - 1, j2 - 1)
                if (nodes >= 0) {
                    while (true) {
                        if (arrayA[i2] != arrayB[i2]) {
                            // For example, paths [root, x, a] and [root, y, b] first differ at
                            // index 1, so the placeOrder of x and y decides.
                            return (arrayA[i2] as LayoutNode).placeOrder
                                .compareTo((arrayB[i2] as LayoutNode).placeOrder)
                        }
                        if (i2 == nodes) {
                            break
                        }
                        i2++
                    }
                }
                // Reached when one path is a prefix of the other, that is, when one target's
                // layout node is an ancestor of the other's.
                throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
            }
        } else {
            if (a.isEligibleForFocusSearch) {
                return -1
            }
            if (b.isEligibleForFocusSearch) {
                return 1
            }
        }
        return 0
    }
}
