/*
 * Runs one of several two-argument bodies, chosen by the integer kind, over two captured values
 * held in first and second. Kinds 0 to 3 and the fallback branch treat p1 as the Composer and pass
 * the captured values to composable rendering calls, ignoring p2. Kind 4 ignores p1 and stores p2
 * into a captured array. Kind 5 takes a slot index and its entry and tells the remember manager
 * what is being released or forgotten. Each captured value and argument is cast to the type its
 * kind expects, so a mismatched pairing throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.dispatch

import actions.ActionRows
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ComposeNodeLifecycleCallback as j
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.s_2
import androidx.compose.runtime.y_2
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Sport
import androidx.compose.runtime.RememberManager
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import app.messaging.MessagingUtils
import images.ItemImages
import app.viewmodel.SearchViewModel
import actions.ItemActions

/**
 * A two-argument function whose body is selected by [kind], working on two captured values.
 */
class DispatchingFunction2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Drops its leading Int and keeps kind, first and second in the same order as the primary
     * constructor.
     */
    constructor(unused: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    /**
     * Fixes kind to 3 and stores sport as first and player as second, which is the order case 3
     * reads them back in; the trailing Int is ignored.
     */
    constructor(player: Player, sport: Sport, unused: Int) : this(3, sport, player)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 5 falls to the else branch, so kind 6 and kind -1 both render the
        // result list.
        return when (kind) {

            0 -> {
                ItemActions.forStage(
                    first as Sport,
                    second as Stage,
                    p1 as Composer,
                    y_2.w(1),
                )
                Unit
            }

            1 -> {
                ItemActions.forMatch(
                    first as Sport,
                    second as Match,
                    p1 as Composer,
                    y_2.w(1),
                )
                Unit
            }

            2 -> {
                ActionRows.actionRow(
                    first as String,
                    second as () -> Any?,
                    p1 as Composer,
                    y_2.w(1),
                )
                Unit
            }

            3 -> {
                // The captured values are passed in swapped order: second holds the Player and
                // first holds the Sport.
                ItemImages.player(
                    second as Player,
                    first as Sport,
                    p1 as Composer,
                    y_2.w(1),
                )
                Unit
            }

            // Collects each context element into the captured array at the captured index.
            4 -> {
                val contexts = first as Array<CoroutineContext>
                val index = second as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // Post-increment writes at the current index and then advances the shared counter,
                // so repeated calls fill the array in order from wherever the IntRef started; an
                // index past the array end throws ArrayIndexOutOfBoundsException.
                contexts[index.element++] = element
                Unit
            }

            5 -> {
                val binding = first as RememberManager
                val writer = second as SlotWriter
                val slot = p1 as Int
                // The remember manager is told in reverse order of the slots' position.
                val endRelativeOrder = writer.slotsSize - slot
                // Only these three entry types are acted on; any other value in the slot is left
                // as it is.
                if (p2 is j) {
                    binding.releasing(p2, endRelativeOrder, -1, -1)
                } else if (p2 is RememberObserverHolder) {
                    // A wrapped ReusableRememberObserver is skipped entirely: it is neither passed
                    // to s_2.f nor reported as forgotten.
                    if (p2.wrapped !is ReusableRememberObserver) {
                        s_2.f(writer, slot, p2)
                        binding.forgetting(p2.wrapped, endRelativeOrder, -1, -1)
                    }
                } else if (p2 is RecomposeScopeImpl) {
                    s_2.f(writer, slot, p2)
                    // A recompose scope is not reported to the remember manager; it is released
                    // directly after the slot is handled.
                    p2.release()
                }
                Unit
            }

            else -> {
                MessagingUtils.resultList(
                    first as List<*>,
                    second as SearchViewModel,
                    p1 as Composer,
                    y_2.w(1),
                )
                Unit
            }
        }
    }
}
