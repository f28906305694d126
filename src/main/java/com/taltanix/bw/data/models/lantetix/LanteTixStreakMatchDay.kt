package com.taltanix.bw.data.models.lantetix

import com.taltanix.bw.data.models.api.main.Match

/**
 * A match with the streak that one of its teams is on.
 */
data class LanteTixStreakMatchDay(
	val match: Match?,
	val streak: Streak?
) {
	/**
	 * The team on the streak (its index in the match's teams), whether it is a winning streak, and
	 * its length.
	 */
	data class Streak(
		val participant: Int?,
		val win: Boolean?,
		val value: Int?
	) {
		fun getParticipantPosition(): Int? = participant

		/** Only an explicit true counts as a winning streak. */
		fun isWin(): Boolean = win == true

		/** The length as text; empty when it is missing. */
		fun getStreakValue(): String = value?.toString() ?: ""
	}
}
