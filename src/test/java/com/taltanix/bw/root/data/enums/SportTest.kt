/*
 * Checks that Sport maps numeric ids and names back to its entries and to the server's sport
 * names, including gaps in the ids, null and unknown input.
 */
package com.taltanix.bw.root.data.enums

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportTest {
    @Test
    fun idsWithGapsAndUnknownsMapBackAndForth() {
        assertEquals(Sport.AMERICAN_FOOTBALL, Sport.fromId(9))
        // Id 6 has no entry, though 9 does, so the ids have gaps that fall back to UNKNOWN, as a
        // null id does.
        assertEquals(Sport.UNKNOWN, Sport.fromId(6))
        assertEquals(Sport.UNKNOWN, Sport.fromId(null))
        // Name lookup is case-sensitive: lowercase "soccer" gives UNKNOWN, while "ICE_HOCKEY" maps
        // to "ice_hockey".
        assertEquals(Sport.UNKNOWN, Sport.fromName("soccer"))
        assertEquals("ice_hockey", Sport.getBackendSport(Sport.fromName("ICE_HOCKEY")))
        // The instance and the static getBackendSport must agree for every entry.
        Sport.entries.forEach { assertEquals(it.getBackendSport(), Sport.getBackendSport(it)) }
    }
}
