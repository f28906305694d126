package motorsport.adapter

/** The session whose results the results widget shows. */
enum class SessionType {
    PRACTICE,
    QUALIFY,
    RACE
}
