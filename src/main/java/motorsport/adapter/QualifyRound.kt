package motorsport.adapter

/** The qualifying round picked in the results widget. */
enum class QualifyRound {
    Q1,
    Q2,
    Q3
}
