/*
 * Maps string ids to cricket match formats and resolves each format to a localized label through
 * Android string resources. It also classifies formats as multi-day or not. Every public lookup
 * first goes through fromId, so an unrecognized or null id is always handled as
 * UNKNOWN_EVENT_FORMAT.
 */
package com.taltanix.bw.root.data.enums

import android.content.Context
import com.betway.scores.android.R

/**
 * Ids are decimal strings, not numbers, so matching is textual. For example, "01" or " 1" will not
 * match ODI_FORMAT's "1".
 */
enum class MatchTypeEnum(var id: String) {
    UNKNOWN_EVENT_FORMAT("0"),
    ODI_FORMAT("1"),
    ODI_YOUTH_FORMAT("2"),
    LIST_A_ODI_FORMAT("3"),
    T_10_FORMAT("4"),
    T_20_FORMAT("5"),
    T_20_INTL_FORMAT("6"),
    TEST_FORMAT("7"),
    TEST_YOUTH_FORMAT("8"),
    FIRST_CLASS_FORMAT("9"),
    LIST_A_FORMAT("10"),
    MATCH_ONE_DAY_FORMAT("11"),
    MATCH_2_DAYS_FORMAT("12"),
    MATCH_3_DAYS_FORMAT("13"),
    MATCH_4_DAYS_FORMAT("14"),
    MATCH_5_DAYS_FORMAT("15"),
    MATCH_6_DAYS_FORMAT("16"),
    MATCH_5_OVERS_FORMAT("17"),
    MATCH_10_OVERS_FORMAT("18"),
    MATCH_35_OVERS_FORMAT("19"),
    MATCH_45_OVERS_FORMAT("20"),
    MATCH_50_OVERS_FORMAT("21"),
    MATCH_100_BALLS_FORMAT("22"),
    T_20_YOUTH_FORMAT("23");

    companion object {
        /**
         * Uses exact string equality over the entries in order. For example, "22" gives
         * MATCH_100_BALLS_FORMAT, while null, "" or "24" fall through to UNKNOWN_EVENT_FORMAT.
         */
        fun fromId(id: String?): MatchTypeEnum {
            id?.let {
                for (type in MatchTypeEnum.entries) {
                    if (type.id == it) {
                        return type
                    }
                }
            }
            return UNKNOWN_EVENT_FORMAT
        }

        /**
         * The when has no else branch, so it must stay exhaustive: a new constant needs its own
         * branch and string resource here or the file will not compile. An id such as "99"
         * resolves through fromId to UNKNOWN_EVENT_FORMAT and returns the match_type_00 text.
         */
        fun getStringValue(context: Context, id: String?): String {
            return when (fromId(id)) {
                UNKNOWN_EVENT_FORMAT -> context.getString(R.string.match_type_00)
                ODI_FORMAT -> context.getString(R.string.match_type_01)
                ODI_YOUTH_FORMAT -> context.getString(R.string.match_type_02)
                LIST_A_ODI_FORMAT -> context.getString(R.string.match_type_03)
                T_10_FORMAT -> context.getString(R.string.match_type_04)
                T_20_FORMAT -> context.getString(R.string.match_type_05)
                T_20_INTL_FORMAT -> context.getString(R.string.match_type_06)
                TEST_FORMAT -> context.getString(R.string.match_type_07)
                TEST_YOUTH_FORMAT -> context.getString(R.string.match_type_08)
                FIRST_CLASS_FORMAT -> context.getString(R.string.match_type_09)
                LIST_A_FORMAT -> context.getString(R.string.match_type_10)
                MATCH_ONE_DAY_FORMAT -> context.getString(R.string.match_type_11)
                MATCH_2_DAYS_FORMAT -> context.getString(R.string.match_type_12)
                MATCH_3_DAYS_FORMAT -> context.getString(R.string.match_type_13)
                MATCH_4_DAYS_FORMAT -> context.getString(R.string.match_type_14)
                MATCH_5_DAYS_FORMAT -> context.getString(R.string.match_type_15)
                MATCH_6_DAYS_FORMAT -> context.getString(R.string.match_type_16)
                MATCH_5_OVERS_FORMAT -> context.getString(R.string.match_type_17)
                MATCH_10_OVERS_FORMAT -> context.getString(R.string.match_type_18)
                MATCH_35_OVERS_FORMAT -> context.getString(R.string.match_type_19)
                MATCH_45_OVERS_FORMAT -> context.getString(R.string.match_type_20)
                MATCH_50_OVERS_FORMAT -> context.getString(R.string.match_type_21)
                MATCH_100_BALLS_FORMAT -> context.getString(R.string.match_type_22)
                T_20_YOUTH_FORMAT -> context.getString(R.string.match_type_23)
            }
        }

        /**
         * Public entry point that takes the raw string id and delegates to the private overload
         * after resolving it. For example, "15" gives MATCH_5_DAYS_FORMAT and therefore true, and
         * null gives false.
         */
        fun isMultiDay(id: String?) = isMultiDay(fromId(id))

        /**
         * Seven formats count as multi-day: the two test formats and the two-to-six-day matches.
         * FIRST_CLASS_FORMAT and MATCH_ONE_DAY_FORMAT fall into else and return false, as does
         * UNKNOWN_EVENT_FORMAT.
         */
        private fun isMultiDay(type: MatchTypeEnum): Boolean {
            return when (type) {
                TEST_FORMAT, TEST_YOUTH_FORMAT,
                MATCH_2_DAYS_FORMAT, MATCH_3_DAYS_FORMAT, MATCH_4_DAYS_FORMAT, MATCH_5_DAYS_FORMAT, MATCH_6_DAYS_FORMAT -> true
                else -> false
            }
        }
    }

}
