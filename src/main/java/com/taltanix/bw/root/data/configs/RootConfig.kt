package com.taltanix.bw.root.data.configs

import com.taltanix.bw.root.data.enums.LanguageLocale
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.models.widget.OptaWidget

/**
 * Addresses of the app's servers and the language lists the screens read. Every address is a
 * setting (a Java system property) whose default points at this machine, where the stand-in of
 * stubs/server answers; "app.server.url" moves them all at once.
 */
object RootConfig {
    @JvmField
    val SERVER_URL: String = System.getProperty("app.server.url", "http://127.0.0.1:8085/")

    /** Base of the main API; the v1/v2/v3 paths of ApiService are relative to it. */
    @JvmField
    val BASE_API_URL: String = System.getProperty("app.api.url", SERVER_URL + "api/")

    /** Base of the news, social and video feeds. */
    @JvmField
    val FLOW_URL: String = System.getProperty("app.flow.url", SERVER_URL + "flow/")

    /** Base of the bet slip service. */
    @JvmField
    val BET_URL: String = System.getProperty("app.bet.url", SERVER_URL + "bet/")

    /** Base of the match predictions (read as text). */
    @JvmField
    val PREDICTIONS_URL: String = System.getProperty("app.predictions.url", SERVER_URL + "predictions/")

    /** Base of the GraphQL comments endpoint ("graphql" is relative to it). */
    @JvmField
    val COMMENTS_URL: String = System.getProperty("app.comments.url", SERVER_URL + "comments/")

    /** Base of the team, stage, country, player and channel images. */
    @JvmField
    val IMAGE_URL: String = System.getProperty("app.image.url", SERVER_URL + "img/")

    /** Base of the match widget pages. */
    @JvmField
    val WIDGET_URL: String = System.getProperty("app.widget.url", SERVER_URL + "widget/")

    /** Languages that have feeds of their own. */
    @JvmField
    val LANGUAGES: List<String> = LanguageLocale.supportedLanguages.distinct()

    /** Languages that read the general feed even though they are supported. */
    @JvmField
    val LANGUAGES_MEDIA_EXCEPTION: List<String> = listOf("am", "sw")

    @JvmField
    val LOCALE_LANGUAGES: List<LanguageLocale> = LanguageLocale.entries

    /** How far back (ms) a past head-to-head match stays clickable: one year. */
    const val HISTORY_LIMIT: Long = 365L * 24 * 60 * 60 * 1000

    @JvmStatic
    fun getCategoryImageUrl(categoryId: String?): String? =
        categoryId?.let { IMAGE_URL + "category/" + it + ".png" }

    @JvmStatic
    fun getCountryFlagImageUrl(countryCode: String): String = IMAGE_URL + "flag/" + countryCode + ".png"

    @JvmStatic
    fun getCricketPlayerUrl(playerId: String?): String = IMAGE_URL + "player/cricket/" + playerId + ".png"

    @JvmStatic
    fun getStageImageUrl(stageId: String?): String? = stageId?.let { IMAGE_URL + "stage/" + it + ".png" }

    @JvmStatic
    fun getTeamImageUrl(teamId: String?, sport: Sport): String? =
        teamId?.let { IMAGE_URL + "team/" + sport.getBackendSport() + "/" + it + ".png" }

    @JvmStatic
    fun getTvChannelImageUrl(channelName: String?): String? =
        channelName?.let { IMAGE_URL + "channel/" + it.lowercase().replace(' ', '_') + ".png" }

    /** A page address: one relative to the server (as the page strings hold them) is resolved against it. */
    @JvmStatic
    fun pageUrl(url: String): String = java.net.URI(SERVER_URL).resolve(url).toString()

    /** Null unless the widget names both its match and its competition. */
    @JvmStatic
    fun getOptaWidgetUrl(widget: OptaWidget?): String? {
        val matchId = widget?.matchId ?: return null
        val competitionId = widget.competitionId ?: return null
        return WIDGET_URL + "match?id=" + matchId + "&comp_id=" + competitionId
    }
}
