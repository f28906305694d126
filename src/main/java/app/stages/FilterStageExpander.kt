package app.stages

import com.taltanix.bw.data.models.api.main.Stage

/**
 * A stage list whose stages can be expanded to show their matches, or collapsed to the header.
 * position is the stage row's adapter position, -1 when unknown.
 */
interface FilterStageExpander {
    fun isExpanded(stage: Stage): Boolean
    fun expandStage(stage: Stage, position: Int)
    fun collapseStage(stage: Stage, position: Int)
}
