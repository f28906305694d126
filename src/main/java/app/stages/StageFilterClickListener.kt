/*
 * Click handler that edits a StagesAdapter's expandedStageIds set. Both branches lock on the
 * adapter while editing the set. They call adapterListChanged and notifyDataSetChanged only when
 * the set really changes, so repeated clicks cause no extra redraw.
 */
package app.stages

import app.scores.adapter.StagesAdapter
import android.view.View

class StageFilterClickListener(
    val adapter: StagesAdapter,
    val filterType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 clears the expanded stages; any other type expands every stage of the current list
        when (filterType) {
            0 -> {
                synchronized(adapter) {
                    if (adapter.expandedStageIds.isNotEmpty()) {
                        adapter.expandedStageIds.clear()
                        adapter.listener?.adapterListChanged()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                synchronized(adapter) {
                    // Rows with a null stageId are skipped. Because sets are compared, a list
                    // whose stages are all already expanded leaves the set as it is.
                    val currentStageIds = adapter.currentListHolder.currentList
                        .mapNotNull { it.stageId }
                        .toSet()

                    if (currentStageIds != adapter.expandedStageIds) {
                        adapter.expandedStageIds.clear()
                        adapter.expandedStageIds.addAll(currentStageIds)
                        adapter.listener?.adapterListChanged()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
