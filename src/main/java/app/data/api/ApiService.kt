/*
 * Declares the Retrofit HTTP endpoints the app calls: match, stage, team, player, odds, broadcast
 * and betting-tool data on routes relative to the client's base URL, plus a bet endpoint and news,
 * social and video feeds on absolute URLs that override that base. Retrofit fills each {name}
 * segment from the @Path argument of that name and appends @Query arguments, URL-encoding both by
 * default. Each method returns a Call that does nothing until the caller executes or enqueues it,
 * and the body is converted into the declared type by the converter the client was built with.
 */
package app.data.api

import retrofit2.Call
import com.taltanix.bw.data.models.SportLiveCounters
import com.taltanix.bw.data.models.Teams
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.tvchannel.TvChannels
import com.taltanix.bw.data.models.jalvedor.JalveDorPost
import com.taltanix.bw.data.models.jalvedor.JalveDorResponse
import com.taltanix.bw.data.models.lantetix.BettingToolDailyAcca
import com.taltanix.bw.data.models.lantetix.LanteTixStreaks
import com.taltanix.bw.data.models.lantetix.LanteTixTrends
import com.taltanix.bw.data.models.lantetix.LanteTixValueBets
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.data.models.detail.TeamDetail
import com.taltanix.bw.data.models.h2h.H2h
import com.taltanix.bw.data.models.odds.ApiOdds
import com.taltanix.bw.data.models.search.Popular
import com.taltanix.bw.data.models.search.Search
import com.taltanix.bw.data.models.shared.ScoreRawDataV3
import com.taltanix.bw.data.models.shared.StageDrawRawData
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import okhttp3.RequestBody

interface ApiService {
    /**
     * Both odds strings are non-null, so the two query params are always present, e.g.
     * ?oddsPresentationConfigsId=a&oddsProviderIds=b.
     */
    @GET("v1/{lang}/lantetix/{sport}/acca")
    fun getLanteTixAcca(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Query("oddsPresentationConfigsId") oddsList: String,
        @Query("oddsProviderIds") oddsProviderIds: String
    ): Call<BettingToolDailyAcca?>

    @GET("v1/{lang}/lantetix/{sport}/trendingmarkets")
    fun getTrendingMarkets(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Query("oddsPresentationConfigsId") oddsList: String
    ): Call<LanteTixTrends?>

    /**
     * Value bets and the acca feed are the betting-tool routes that also filter by provider ids.
     */
    @GET("v1/{lang}/lantetix/{sport}/valuebets")
    fun getLanteTixValueBets(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Query("oddsPresentationConfigsId") oddsList: String,
        @Query("oddsProviderIds") oddsProviderIds: String
    ): Call<LanteTixValueBets?>

    /**
     * Unlike value bets, streaks and trending markets send only the presentation config ids, with
     * no provider filter.
     */
    @GET("v1/{lang}/lantetix/{sport}/streaks")
    fun getLanteTixStreaks(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Query("oddsPresentationConfigsId") oddsList: String
    ): Call<LanteTixStreaks?>

    /**
     * Live and upcoming share one signature; the body parses to a nullable list whose Stage
     * elements may also be null, so consumers check both levels.
     */
    @GET("v1/{lang}/matches/{sport}/live")
    fun getLiveMatches(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Query("oddsPresentationConfigsId") oddsList: String,
        @Query("oddsProviderIds") oddsProviders: String
    ): Call<List<Stage?>?>

    @GET("v1/{lang}/matches/{sport}/upcoming")
    fun getUpcomingMatches(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Query("oddsPresentationConfigsId") oddsList: String,
        @Query("oddsProviderIds") oddsProviders: String
    ): Call<List<Stage?>?>

    /**
     * No sport segment here; from and to are inserted as given after encoding, so their text
     * format is set by the caller.
     */
    @GET("v1/{lang}/broadcasts/from/{from}/to/{to}")
    fun getTvBroadcasts(
        @Path("lang") lang: String?, @Path("from") date: String?,
        @Path("to") toDate: String?,
        @Query("oddsProviderIds") oddsProviders: String
    ): Call<TvChannels?>

    /**
     * Path values are encoded by default, so a value containing a slash is sent as %2F inside one
     * segment rather than split into extra segments.
     */
    @GET("v3/{lang}/matches/{sport}/from/{from}/to/{to}")
    fun getScoresByDateRange(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Path("from") startDate: String?,
        @Path("to") endDate: String?,
        @Query("oddsPresentationConfigsId") oddsList: String,
        @Query("oddsProviderIds") oddsProviderIds: String
    ): Call<ScoreRawDataV3?>

    /**
     * Draw data uses the v2 route and takes only path params, with no odds filtering.
     */
    @GET("v2/{lang}/stage/draw/{sport}/{stageId}")
    fun getStageDraw(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Path("stageId") stageId: String?
    ): Call<StageDrawRawData?>

    /**
     * eForm, epstats and eStats are non-null Ints, so all three are sent on every request, e.g.
     * eForm=1&epstats=0&eStats=1.
     */
    @GET("v1/{lang}/stage/{sport}/{sid}")
    fun getStage(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Path("sid") stageId: String?,
        @Query("oddsPresentationConfigsId") oddsList: String,
        @Query("oddsProviderIds") oddsProviderIds: String,
        @Query("eForm") eForm: Int,
        @Query("epstats") epStats: Int,
        @Query("eStats") eStats: Int
    ): Call<Stage?>

    /**
     * Same lang, sport and id pattern as getStage but with no odds or flag params.
     */
    @GET("v1/{lang}/stage/ts/{sport}/{stageId}")
    fun getStageTimeline(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Path("stageId") stageId: String?
    ): Call<Stage?>

    @GET("v1/{lang}/stage/lg/{sport}/{sid}")
    fun getStageLeague(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Path("sid") stageId: String?
    ): Call<Stage?>

    /**
     * epStats is a required Int flag here as well, and the path places teampage between sport and
     * teamId.
     */
    @GET("v1/{lang}/team/{sport}/teampage/{teamId}")
    fun getTeamDetail(
        @Path("lang") language: String,
        @Path("sport") sport: String?,
        @Path("teamId") teamId: String?,
        @Query("oddsPresentationConfigsId") oddsList: String,
        @Query("oddsProviderIds") oddsProviderIds: String,
        @Query("epstats") epStats: Int
    ): Call<TeamDetail?>

    /**
     * The Int pid is written with toString, so 7 yields .../h2h/{sport}/7/{teamId1}/{teamId2}.
     */
    @GET("v1/{lang}/match/h2h/{sport}/{pid}/{teamId1}/{teamId2}")
    fun getHeadToHead(
        @Path("lang") language: String,
        @Path("sport") sport: String?,
        @Path("pid") participantId: Int,
        @Path("teamId1") teamId1: String?,
        @Path("teamId2") teamId2: String?
    ): Call<H2h?>

    @GET("v1/{lang}/match/odds/{sport}/{matchId}")
    fun getMatchOdds(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Path("matchId") matchId: String?,
        @Query("oddsPresentationConfigsId") oddsList: String,
        @Query("oddsProviderIds") oddsProviderIds: String
    ): Call<ApiOdds?>

    @GET("v1/{lang}/player/{sport}/profile/{playerId}")
    fun getPlayerDetail(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Path("playerId") playerId: String?
    ): Call<PlayerDetail?>

    /**
     * Bare form of the full match route: no odds params or detail flags are sent.
     */
    @GET("v1/{lang}/match/{sport}/full/{mid}")
    fun getMatchDetails(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Path("mid") matchId: String?
    ): Call<Match?>

    /**
     * Same path as getMatchDetails; each nullable Int flag is left out of the query when null, so
     * passing null for all ten gives that URL plus only the two odds params.
     */
    @GET("v1/{lang}/match/{sport}/full/{mid}")
    fun getMatchDetailsWithOptions(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Path("mid") matchId: String?,
        @Query("oddsPresentationConfigsId") oddsList: String,
        @Query("oddsProviderIds") oddsProviderIds: String,
        @Query("boxscore") boxscore: Int?,
        @Query("bttm") bttm: Int?,
        @Query("estats") estats: Int?,
        @Query("gl") gl: Int?,
        @Query("pbp") pbp: Int?,
        @Query("tf") tf: Int?,
        @Query("tlge") tlge: Int?,
        @Query("wh2h") wh2h: Int?,
        @Query("wstats") wstats: Int?,
        @Query("wtops") wtops: Int?
    ): Call<Match?>

    @GET
    fun getPopular(@Url url: String): Call<Popular?>?

    @POST("v1/{lang}/favourites/{sport}")
    fun postFavourites(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Body postBody: RequestBody?,
        @Query("oddsPresentationConfigsId") oddsList: String,
        @Query("oddsProviderIds") oddsProviderIds: String
    ): Call<List<Stage?>?>?

    @GET
    fun searchByUrl(@Url url: String): Call<Search?>?

    @GET("v1/sports")
    fun getSportLiveCounters(): Call<List<SportLiveCounters?>?>

    @POST("v1/{lang}/myteams/{sport}")
    fun postMyTeams(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Body postBody: RequestBody?
    ): Call<Teams?>

    /**
     * Same shape as postMyTeams, but the response parses into an ArrayList of possibly null Stage
     * items.
     */
    @POST("v1/{lang}/mystages/{sport}")
    fun postMyStages(
        @Path("lang") lang: String,
        @Path("sport") sport: String?,
        @Body postBody: RequestBody?
    ): Call<ArrayList<Stage?>?>

    /**
     * The absolute URL ignores the client's base URL; the JalveDorPost is serialized by the
     * installed converter.
     */
    @POST("https://betbasket.mediafeed.example/v1/bet")
    fun postJalveDor(@Body jalveDor: JalveDorPost?): Call<JalveDorResponse?>

    /**
     * encoded = true sends the url argument unescaped, slashes included, so a value like
     * api/v1/flow/x fills several path segments.
     */
    @GET("https://flow.mediafeed.example/{url}")
    fun getFlowFeedByUrl(@Path("url", encoded = true) url: String?): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    /**
     * Arguments bind by name, not position: sport comes first in the signature yet fills the slot
     * after language in the path.
     */
    @GET("https://flow.mediafeed.example/api/v1/flow/news/{language}/{sport}/topic/{stageName}")
    fun getNewsStageFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String?,
        @Path("stageName") stageName: String?
    ): Call<ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?>

    @GET("https://flow.mediafeed.example/api/v1/flow/news/{language}/{sport}/topic/{topic}")
    fun getNewsTopicFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String,
        @Path("topic") topic: String?
    ): Call<ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?>

    @GET("https://flow.mediafeed.example/api/v1/flow/news/{language}/{sport}/participant/{teamId}")
    fun getNewsParticipantFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String,
        @Path("teamId") teamId: String?
    ): Call<ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?>

    /**
     * Topic-and-country variant; all four nullable path values still must be non-null when the
     * call is created.
     */
    @GET("https://flow.mediafeed.example/api/v1/flow/news/{language}/{sport}/topic/{topic}/country/{country}")
    fun getNewsTopicCountryFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String?,
        @Path("topic") topic: String?,
        @Path("country") country: String?
    ): Call<ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?>

    /**
     * Match feeds take both team ids and a start value, each placed in its own path segment in
     * that order.
     */
    @GET("https://flow.mediafeed.example/api/v1/flow/news/{language}/{sport}/match/{team1Id}/{team2Id}/start/{start}")
    fun getNewsMatchFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String?,
        @Path("team1Id") team1: String?,
        @Path("team2Id") team2: String?,
        @Path("start") start: String?
    ): Call<ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?>

    /**
     * Social feeds parse into MediaSocialRecyclerAdapter items, whereas news feeds parse into
     * MediaNewsRecyclerAdapter items.
     */
    @GET("https://flow.mediafeed.example/api/v1/flow/social/{language}/{sport}/topic/{stageName}")
    fun getSocialStageFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String?,
        @Path("stageName") stageName: String?
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    /**
     * The caller supplies the full URL, as with getPopular; the response shape matches the other
     * social feeds.
     */
    @GET
    fun getSocialFeedByUrl(@Url url: String): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GET("https://flow.mediafeed.example/api/v1/flow/social/{language}/{sport}/topic/{topic}")
    fun getSocialTopicFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String,
        @Path("topic") topic: String?
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GET("https://flow.mediafeed.example/api/v1/flow/social/{language}/{sport}/participant/{teamId}")
    fun getSocialParticipantFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String,
        @Path("teamId") teamId: String?
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GET("https://flow.mediafeed.example/api/v1/flow/social/{language}/{sport}/topic/{topic}/country/{country}")
    fun getSocialTopicCountryFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String?,
        @Path("topic") topic: String?,
        @Path("country") country: String?
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    /**
     * Video feeds reuse the social item type rather than a separate video model.
     */
    @GET("https://flow.mediafeed.example/api/v1/flow/video/{language}/{sport}/topic/{stageName}")
    fun getVideoStageFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String?,
        @Path("stageName") stageName: String?
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GET("https://flow.mediafeed.example/api/v1/flow/video/{language}/{sport}/topic/{topic}")
    fun getVideoTopicFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String,
        @Path("topic") topic: String?
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GET("https://flow.mediafeed.example/api/v1/flow/video/{language}/{sport}/participant/{teamId}")
    fun getVideoParticipantFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String,
        @Path("teamId") teamId: String?
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GET("https://flow.mediafeed.example/api/v1/flow/video/{language}/{sport}/topic/{topic}/country/{country}")
    fun getVideoTopicCountryFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String?,
        @Path("topic") topic: String?,
        @Path("country") country: String?
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GET("https://flow.mediafeed.example/api/v1/flow/video/{language}/{sport}/match/{team1Id}/{team2Id}/start/{start}")
    fun getVideoMatchFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String?,
        @Path("team1Id") team1: String?,
        @Path("team2Id") team2: String?,
        @Path("start") start: String?
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    /**
     * Same segment order as the news and video match feeds, on the social route.
     */
    @GET("https://flow.mediafeed.example/api/v1/flow/social/{language}/{sport}/match/{team1Id}/{team2Id}/start/{start}")
    fun getSocialMatchFeed(
        @Path("sport") sport: String?,
        @Path("language") language: String?,
        @Path("team1Id") team1: String?,
        @Path("team2Id") team2: String?,
        @Path("start") start: String?
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>
}
