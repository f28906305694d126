package app.matchlist

import com.taltanix.bw.data.models.standings.child.Table
import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter

/**
 * Picks standings tables by their code: league tables are 0 to 2, conference tables 10 to 12 and
 * division tables 20 to 22, where the last digit is 0 for total, 1 for home and 2 for away.
 * Form is read from the total tables.
 */
object StandingsTableUtils {

    fun getTable(tables: List<Table>?, level1: TableLevel1, level2: TableLevel2): List<Table> {
        val base = when (level1) {
            TableLevel1.LEAGUE -> 0
            TableLevel1.CONFERENCE -> 10
            TableLevel1.DIVISION -> 20
        }
        val offset = when (level2) {
            TableLevel2.TOTAL, TableLevel2.FORM -> 0
            TableLevel2.HOME -> 1
            TableLevel2.AWAY -> 2
        }
        return tables?.filter { it.code == base + offset } ?: emptyList()
    }

    /** True when any table has one of the codes. */
    fun isTableAvailable(tables: List<Table>, vararg codes: Int): Boolean = tables.any { it.code in codes }

    /** A legend row: the phase's text beside its colour. */
    fun createLegendItem(text: String, color: Int): SharedStandingsAdapter.AdapterItem =
        SharedStandingsAdapter.AdapterItem(SharedStandingsAdapter.ViewType.VIEW_TYPE_LEGEND).apply {
            isLegend = true
            legendText = text
            legendColor = color
        }
}
