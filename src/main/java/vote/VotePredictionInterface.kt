package vote

/** Told when the user votes on a match prediction: the event id and the vote ("1", "x" or "2"). */
interface VotePredictionInterface {
    fun voted(eventId: String?, vote: String?)
}
