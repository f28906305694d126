package com.taltanix.bw.data.enums

/** The statistic a top scorers list is ranked by. */
enum class TopScorersTypeEnum {
    GOALS,
    ASSISTS,
    POINTS;

    companion object {
        @get:JvmName("defaultType")
        val default: TopScorersTypeEnum
            get() = GOALS

        @JvmStatic
        fun getDefault(): TopScorersTypeEnum = GOALS
    }
}
