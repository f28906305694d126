/*
 * Tags match, team and stage kinds with ids 1, 2 and 4, each a distinct power of two.
 */
package com.taltanix.bw.root.data.enums

enum class Type(@JvmField val id: Int) {
    MATCH(1),
    TEAM(2),
    STAGE(4);
}
