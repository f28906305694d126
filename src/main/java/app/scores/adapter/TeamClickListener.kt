package app.scores.adapter

/** Told when a row of the stats selector popup has been picked, so the popup can close. */
interface TeamClickListener {
    fun clicked()
}
