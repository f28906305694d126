/*
 * Gson maps quiz JSON onto this model, with @SerializedName translating snake_case keys. Derived
 * getters turn raw fields into ready values: ad text without tags, a timer in milliseconds, type
 * checks and a recency check. isCounter, isNew and isTimed store their first result in private
 * vars outside the constructor, so copy() and equals() ignore those caches.
 */
package com.taltanix.bw.data.models.quiz

import java.time.Instant
import java.util.concurrent.TimeUnit
import app.log.Logger
import com.google.gson.annotations.SerializedName

data class Quiz(
    val id: String?,
    val title: String?,
    val description: String?,
    val type: String?,
    val images: Images?,
    @SerializedName("participation_count") val participationCount: Int?,
    @SerializedName("questions_count") val questionsCount: Int?,
    val status: String?,
    val flags: List<String>?,
    val time: Int?,
    @SerializedName("custom_fields") val customFields: Any?,
    val labels: Any?,
    @SerializedName("average_score") val averageScore: Double?,
    @SerializedName("perfect_score") val perfectScore: Int?,
    @SerializedName("ad_content") val adContent: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    val rules: Any?,
    val questions: List<Question>?
) {
    // <.*?>  - this needed for clearing tags for ad content html
    val adWithoutTags: String? get() = adContent?.replace("<.*?>".toRegex(), "")

    /**
     * Converts seconds to milliseconds: a null time gives 0, and a time of 30 gives 30000L.
     */
    val counterTime get() = (time ?: 0) * 1000L

    /**
     * Only tests that adContent is present; the content itself is not inspected.
     */
    fun hasAds() = (adContent != null)

    private var counterCache: Boolean? = null
    /**
     * The type match is exact and case-sensitive, and the result is cached after the first read.
     */
    val isCounter: Boolean
        get() = counterCache ?: (type == "countdown").also { counterCache = it }

    // A quiz created within the last seven days counts as new; an unparsable date counts as epoch 0
    private var newCache: Boolean? = null
    /**
     * The result is cached on the first read, so a quiz stays new for this object's lifetime even
     * after seven days pass. A null createdAt makes parse throw and also yields 0L.
     */
    val isNew: Boolean
        get() = newCache ?: run {
            val createdAtMillis = try {
                Instant.parse(createdAt).toEpochMilli()
            } catch (e: Exception) {
                Logger.error("DateUtils", "getTimeInMsFromDate", e)
                0L
            }
            System.currentTimeMillis() - createdAtMillis < TimeUnit.DAYS.toMillis(7L)
        }.also { newCache = it }

    // A quiz is "other" when none of its flags is the prize flag or a sport name
    fun isOther(): Boolean {
        // The prize check ignores case, but sport names must match exactly. Null flags and an
        // empty list both give true.
        return flags?.all {
            it.lowercase() != QuizFlags.PRIZE.lowercase() &&
                when (it) {
                    "Hockey",
                    "Tennis",
                    "Baseball",
                    "Cricket",
                    "Basketball",
                    "Rugby Union",
                    "Football",
                    "American Football" -> false
                    else -> true
                }
        }
            ?: true
    }

    private var timedCache: Boolean? = null
    val isTimed: Boolean
        get() = timedCache ?: (type == "timed").also { timedCache = it }

}
