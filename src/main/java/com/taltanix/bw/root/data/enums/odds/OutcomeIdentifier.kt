/*
 * Three plain constants, HOME, DRAW, AWAY, without ids or lookup.
 */
package com.taltanix.bw.root.data.enums.odds

enum class OutcomeIdentifier {
    HOME,
    DRAW,
    AWAY
}
