/*
 * Checks how a PlayByPlay parsed by Gson from inline JSON keeps only its scoring events, and how
 * period titles and inning ordinals are worded from the application's string resources under
 * Robolectric.
 */
package com.taltanix.bw.data.models

import com.google.gson.Gson
import com.taltanix.bw.root.data.enums.Sport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayByPlayTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call parses with a new Gson, so the snake_case keys in the JSON must match what the
     * model maps them to.
     */
    private fun play(json: String) = Gson().fromJson(json, PlayByPlay::class.java)

    @Test
    fun onlyEventsWithScoringSubEventsStayReducedToThem() {
        val play = play(
            """{"period_number":2,"period_type":"QUARTER","events":[
                {"id":"a","events":[{"desc":"goal","is_scoring":1},{"desc":"miss","is_scoring":0}]},
                {"id":"b","events":[{"desc":"foul"}]},
                {"id":"c"}]}"""
        )
        // Event "b" has a sub-event with no is_scoring key and "c" has no events list at all; both
        // must be dropped, not fail.
        val scoring = play.filterScoringEvents()
        assertEquals(listOf("a"), scoring.map { it.id })
        // Event "a" is kept but trimmed to its one sub-event with is_scoring 1, so the "miss" with
        // 0 is gone.
        assertEquals(listOf("goal"), scoring[0].events!!.map { it.description })
    }

    @Test
    fun titlesPutTheNumberFirstOnlyForQuarterAndPeriodSports() {
        val play = play("""{"period_number":3,"period_type":"QUARTER"}""")
        // The same third-quarter play is worded number-first for basketball and number-last for
        // soccer.
        assertEquals("3rd Quarter", context.getPlayByPlayTitle(Sport.BASKETBALL, play))
        assertEquals("Quarter 3rd", context.getPlayByPlayTitle(Sport.SOCCER, play))
        assertEquals("14th", getInningNumber(context, 14))
        // A null inning number still gets the "th" suffix, printed as the text "null".
        assertEquals("nullth", getInningNumber(context, null))
    }
}
