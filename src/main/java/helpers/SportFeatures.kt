package helpers

import com.taltanix.bw.root.data.enums.Sport

/** Which sports a match detail feature applies to. */
object SportFeatures {

    fun isSoccerOrBasketball(sport: Sport): Boolean = sport == Sport.SOCCER || sport == Sport.BASKETBALL
}
