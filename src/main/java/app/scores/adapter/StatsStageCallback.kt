package app.scores.adapter

/** Told when a stage of the team stats stage popup has been picked, so the popup can close. */
interface StatsStageCallback {
    fun clicked()
}
