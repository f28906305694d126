package app.race

/**
 * Row kinds of the race list: a single line of text, or a line that holds a nested list.
 */
enum class RaceLineType(val id: Int) {
    ONE_LINE(0),
    MULTI_LINE(1)
}
