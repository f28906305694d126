/*
 * Marks whether a value belongs to the home or away side.
 */
package com.taltanix.bw.root.data.enums

enum class TeamEnum {
    HOME,
    AWAY
}
