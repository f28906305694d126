package listener

import com.taltanix.bw.root.data.enums.Sport

/** Told which sport was picked in a sport selector. */
interface OnSportSelectListener {
    fun setSport(sport: Sport)
}
