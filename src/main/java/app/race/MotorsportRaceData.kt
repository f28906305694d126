package app.race

/**
 * The sessions of a race weekend, in the order the race list shows them.
 */
object MotorsportRaceData {
    val races: List<String> = listOf("Free Practice 1", "Sprint Shootout", "Sprint Race", "Qualifying", "Race")
}
