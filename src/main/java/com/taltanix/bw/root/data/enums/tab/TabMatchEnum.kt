/*
 * Names the six tabs available for a match.
 */
package com.taltanix.bw.root.data.enums.tab

enum class TabMatchEnum {
    PLAY_BY_PLAY,
    ODDS,
    STANDINGS,
    STATS,
    TOP_SCORERS,
    VIDEOS,
}
