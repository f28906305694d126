/*
 * Starts the server script as a child Java process before the tests, takes its address from its
 * first output line into app.server.url, and kills it after the tests. The test fetches soccer
 * scores for two UTC days and one match's details, then checks the parsed ids, team names, score,
 * incident periods and lineup count.
 */
package app.network

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneOffset

/** The app's API client, through its own Gson set-up, against the stand-in of stubs/server. */
class StandInClientTest {
    companion object {
        private lateinit var server: Process

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // Uses the running JVM's own java command to launch the single-file .java source.
            val java = ProcessHandle.current().info().command().get()
            server = ProcessBuilder(java, "stubs/server/StandInServer.java", "0").redirectErrorStream(true).start()
            // The first line names the address, on a free loopback port.
            val line = server.inputStream.bufferedReader().readLine()
            // readLine blocks until the server prints its address; everything after "listening on
            // " is used as the base URL.
            System.setProperty("app.server.url", line.substringAfter("listening on ").trim())
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            server.destroy()
        }
    }

    @Test
    fun matchesOfTwoDaysAndOneMatchInDetail() {
        val api = ApiServiceProvider.mainService
        val today = LocalDate.now(ZoneOffset.UTC)
        // Lists the match ids of every stage for one day, in order; each !! fails the test if the
        // body, stages or matches are missing.
        fun idsOn(day: LocalDate) = api.getScoresByDateRange("en", "soccer", day.toString(), day.toString(), "1", "1")
            .execute().body()!!.stages!!.flatMap { stage -> stage.matches!!.map { it.id } }
        assertEquals(listOf("9005", "9006", "9102"), idsOn(today))
        assertEquals(listOf("9003", "9004"), idsOn(today.minusDays(1)))

        val match = api.getMatchDetails("en", "soccer", "9003").execute().body()!!
        assertEquals(listOf("Harbour City", "Old Mill Athletic"), match.teams!!.map { it.teamName })
        assertEquals(listOf(1, 1), match.score)
        assertEquals(listOf("1", "2"), match.incident!!.map { it.periodsKey })
        assertEquals(2, match.lineupList!!.size)
    }
}
