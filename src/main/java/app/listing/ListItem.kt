package app.listing

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage

/**
 * One row of a flat match list: a stage header (stage), a date header (date), a divider, or a
 * match row (match).
 */
data class ListItem(
    val type: ListItemType,
    val stage: Stage?,
    val match: Match?,
    val date: String?
)
