/*
 * Chooses whether the home or the away team comes first.
 */
package com.taltanix.bw.root.data.enums

enum class TeamOrder {
    FIRST_HOME,
    FIRST_AWAY
}
