package com.taltanix.bw.data.models.api.main

/**
 * A stage whose matches list is null counts as 0.
 */
fun List<Stage>.countAllMatches(): Int {
    return sumOf { it.matches?.size ?: 0 }
}

fun List<Stage>.countAllLiveMatches(): Int {
    return sumOf {
        // A stage whose matches list is null adds no live matches.
        it.matches?.count { it.isLive } ?: 0
    }
}
