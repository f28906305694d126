package app.scores

import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Sport

/**
 * One sport group of a list grouped by sport: the sport, its stages, and how many stages it has.
 * Rows are matched by the sport's id and name.
 */
data class KeyedItem(
    var sport: Sport? = null,
    var stages: List<Stage>? = null,
    var count: Int = 0
) {
    val id: Int?
        get() = sport?.id

    val key: String?
        get() = sport?.name
}
