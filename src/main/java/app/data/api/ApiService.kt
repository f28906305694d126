package app.data.api

import retrofit2.Call as ApiCall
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
import retrofit2.http.Body as BodyParam
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam
import retrofit2.http.POST as PostRequest
import retrofit2.http.Query as QueryParam
import retrofit2.http.Url as UrlParam
import okhttp3.RequestBody as ApiConstants

interface ApiService {
    /**
     * Unlike trendingmarkets and streaks, this call and valuebets also send oddsProviderIds.
     */
    @GetRequest("v1/{lang}/lantetix/{sport}/acca")
    fun getLanteTixAcca(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String,
        @QueryParam("oddsPresentationConfigsId") oddsList: String,
        @QueryParam("oddsProviderIds") oddsProviderIds: String
    ): ApiCall<BettingToolDailyAcca?>

    @GetRequest("v1/{lang}/lantetix/{sport}/trendingmarkets")
    fun getTrendingMarkets(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String
    ): ApiCall<LanteTixTrends?>

    @GetRequest("v1/{lang}/lantetix/{sport}/valuebets")
    fun getLanteTixValueBets(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String,
        @QueryParam("oddsProviderIds") oddsProviderIds: String
    ): ApiCall<LanteTixValueBets?>

    @GetRequest("v1/{lang}/lantetix/{sport}/streaks")
    fun getLanteTixStreaks(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String
    ): ApiCall<LanteTixStreaks?>

    /**
     * Live and upcoming take the same parameters, and both return a list of Stage rather than of
     * Match.
     */
    @GetRequest("v1/{lang}/matches/{sport}/live")
    fun getLiveMatches(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String,
        @QueryParam("oddsProviderIds") oddsProviders: String
    ): ApiCall<List<Stage?>?>

    @GetRequest("v1/{lang}/matches/{sport}/upcoming")
    fun getUpcomingMatches(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String,
        @QueryParam("oddsProviderIds") oddsProviders: String
    ): ApiCall<List<Stage?>?>

    /**
     * Broadcasts take no sport. The from and to segments are passed through as given, so their
     * format is whatever the caller builds.
     */
    @GetRequest("v1/{lang}/broadcasts/from/{from}/to/{to}")
    fun getTvBroadcasts(
        @PathParam("lang") lang: String?, @PathParam("from") date: String?,
        @PathParam("to") toDate: String?,
        @QueryParam("oddsProviderIds") oddsProviders: String
    ): ApiCall<TvChannels?>

    /**
     * This is the only v3 path, and it parses into ScoreRawDataV3.
     */
    @GetRequest("v3/{lang}/matches/{sport}/from/{from}/to/{to}")
    fun getScoresByDateRange(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @PathParam("from") startDate: String?,
        @PathParam("to") endDate: String?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String,
        @QueryParam("oddsProviderIds") oddsProviderIds: String
    ): ApiCall<ScoreRawDataV3?>

    /**
     * Draw data sits under v2, while the other stage calls use v1.
     */
    @GetRequest("v2/{lang}/stage/draw/{sport}/{stageId}")
    fun getStageDraw(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @PathParam("stageId") stageId: String?
    ): ApiCall<StageDrawRawData?>

    /**
     * eForm, epstats and eStats go out as integers. The query keys differ in case and must be sent
     * exactly as written.
     */
    @GetRequest("v1/{lang}/stage/{sport}/{sid}")
    fun getStage(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @PathParam("sid") stageId: String?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String,
        @QueryParam("oddsProviderIds") oddsProviderIds: String,
        @QueryParam("eForm") eForm: Int,
        @QueryParam("epstats") epStats: Int,
        @QueryParam("eStats") eStats: Int
    ): ApiCall<Stage?>

    @GetRequest("v1/{lang}/stage/ts/{sport}/{stageId}")
    fun getStageTimeline(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @PathParam("stageId") stageId: String?
    ): ApiCall<Stage?>

    @GetRequest("v1/{lang}/stage/lg/{sport}/{sid}")
    fun getStageLeague(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @PathParam("sid") stageId: String?
    ): ApiCall<Stage?>

    @GetRequest("v1/{lang}/team/{sport}/teampage/{teamId}")
    fun getTeamDetail(
        @PathParam("lang") language: String,
        @PathParam("sport") sport: String?,
        @PathParam("teamId") teamId: String?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String,
        @QueryParam("oddsProviderIds") oddsProviderIds: String,
        @QueryParam("epstats") epStats: Int
    ): ApiCall<TeamDetail?>

    /**
     * pid is an Int path segment while the team ids are strings; teamId1 and teamId2 keep their
     * order in the path.
     */
    @GetRequest("v1/{lang}/match/h2h/{sport}/{pid}/{teamId1}/{teamId2}")
    fun getHeadToHead(
        @PathParam("lang") language: String,
        @PathParam("sport") sport: String?,
        @PathParam("pid") participantId: Int,
        @PathParam("teamId1") teamId1: String?,
        @PathParam("teamId2") teamId2: String?
    ): ApiCall<H2h?>

    @GetRequest("v1/{lang}/match/odds/{sport}/{matchId}")
    fun getMatchOdds(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @PathParam("matchId") matchId: String?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String,
        @QueryParam("oddsProviderIds") oddsProviderIds: String
    ): ApiCall<ApiOdds?>

    @GetRequest("v1/{lang}/player/{sport}/profile/{playerId}")
    fun getPlayerDetail(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @PathParam("playerId") playerId: String?
    ): ApiCall<PlayerDetail?>

    /**
     * Same path as getMatchDetailsWithOptions, but this form sends no odds values or flags.
     */
    @GetRequest("v1/{lang}/match/{sport}/full/{mid}")
    fun getMatchDetails(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @PathParam("mid") matchId: String?
    ): ApiCall<Match?>

    /**
     * The Int? flags are the only nullable query values here; the odds config and provider ids are
     * always required.
     */
    @GetRequest("v1/{lang}/match/{sport}/full/{mid}")
    fun getMatchDetailsWithOptions(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @PathParam("mid") matchId: String?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String,
        @QueryParam("oddsProviderIds") oddsProviderIds: String,
        @QueryParam("boxscore") boxscore: Int?,
        @QueryParam("bttm") bttm: Int?,
        @QueryParam("estats") estats: Int?,
        @QueryParam("gl") gl: Int?,
        @QueryParam("pbp") pbp: Int?,
        @QueryParam("tf") tf: Int?,
        @QueryParam("tlge") tlge: Int?,
        @QueryParam("wh2h") wh2h: Int?,
        @QueryParam("wstats") wstats: Int?,
        @QueryParam("wtops") wtops: Int?
    ): ApiCall<Match?>

    /**
     * No path is given: the caller passes the whole URL, as getPopularSearch does with its
     * hand-built query.
     */
    @GetRequest
    fun getPopular(@UrlParam url: String): ApiCall<Popular?>?

    @PostRequest("v1/{lang}/favourites/{sport}")
    fun postFavourites(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String,
        @BodyParam postBody: ApiConstants?,
        @QueryParam("oddsPresentationConfigsId") oddsList: String,
        @QueryParam("oddsProviderIds") oddsProviderIds: String
    ): ApiCall<List<Stage?>?>?

    @GetRequest
    fun searchByUrl(@UrlParam url: String): ApiCall<Search?>?

    @GetRequest("v1/sports")
    fun getSportLiveCounters(): ApiCall<List<SportLiveCounters?>?>

    @PostRequest("v1/{lang}/myteams/{sport}")
    fun postMyTeams(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @BodyParam postBody: ApiConstants?
    ): ApiCall<Teams?>

    /**
     * mystages returns an ArrayList, while favourites returns a List.
     */
    @PostRequest("v1/{lang}/mystages/{sport}")
    fun postMyStages(
        @PathParam("lang") lang: String,
        @PathParam("sport") sport: String?,
        @BodyParam postBody: ApiConstants?
    ): ApiCall<ArrayList<Stage?>?>

    /**
     * Bet slips post to an absolute URL, so the base used for relative paths does not apply.
     */
    @PostRequest("https://betbasket.mediafeed.example/v1/bet")
    fun postJalveDor(@BodyParam jalveDor: JalveDorPost?): ApiCall<JalveDorResponse?>

    /**
     * The caller supplies everything after the host through the url placeholder.
     */
    @GetRequest("https://flow.mediafeed.example/{url}")
    fun getFlowFeedByUrl(@PathParam("url", encoded = true) url: String?): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GetRequest("https://flow.mediafeed.example/api/v1/flow/news/{language}/{sport}/topic/{stageName}")
    fun getNewsStageFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String?,
        @PathParam("stageName") stageName: String?
    ): ApiCall<ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?>

    /**
     * Parameters bind by name, not by position: sport is declared first, yet it fills the segment
     * after language.
     */
    @GetRequest("https://flow.mediafeed.example/api/v1/flow/news/{language}/{sport}/topic/{topic}")
    fun getNewsTopicFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String,
        @PathParam("topic") topic: String?
    ): ApiCall<ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?>

    /**
     * Participant feeds take the team id as a string path segment after the sport.
     */
    @GetRequest("https://flow.mediafeed.example/api/v1/flow/news/{language}/{sport}/participant/{teamId}")
    fun getNewsParticipantFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String,
        @PathParam("teamId") teamId: String?
    ): ApiCall<ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?>

    @GetRequest("https://flow.mediafeed.example/api/v1/flow/news/{language}/{sport}/topic/{topic}/country/{country}")
    fun getNewsTopicCountryFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String?,
        @PathParam("topic") topic: String?,
        @PathParam("country") country: String?
    ): ApiCall<ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?>

    /**
     * team1Id, team2Id and start are all strings, and start goes into the path as given.
     */
    @GetRequest("https://flow.mediafeed.example/api/v1/flow/news/{language}/{sport}/match/{team1Id}/{team2Id}/start/{start}")
    fun getNewsMatchFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String?,
        @PathParam("team1Id") team1: String?,
        @PathParam("team2Id") team2: String?,
        @PathParam("start") start: String?
    ): ApiCall<ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?>

    /**
     * Stage feeds put the stage name in the topic segment of the path.
     */
    @GetRequest("https://flow.mediafeed.example/api/v1/flow/social/{language}/{sport}/topic/{stageName}")
    fun getSocialStageFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String?,
        @PathParam("stageName") stageName: String?
    ): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    /**
     * Like getPopular, the caller passes a complete URL.
     */
    @GetRequest
    fun getSocialFeedByUrl(@UrlParam url: String): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GetRequest("https://flow.mediafeed.example/api/v1/flow/social/{language}/{sport}/topic/{topic}")
    fun getSocialTopicFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String,
        @PathParam("topic") topic: String?
    ): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GetRequest("https://flow.mediafeed.example/api/v1/flow/social/{language}/{sport}/participant/{teamId}")
    fun getSocialParticipantFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String,
        @PathParam("teamId") teamId: String?
    ): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GetRequest("https://flow.mediafeed.example/api/v1/flow/social/{language}/{sport}/topic/{topic}/country/{country}")
    fun getSocialTopicCountryFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String?,
        @PathParam("topic") topic: String?,
        @PathParam("country") country: String?
    ): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    /**
     * Video feeds parse into MediaSocialRecyclerAdapter items, the same item type as the social
     * feeds, not the news type.
     */
    @GetRequest("https://flow.mediafeed.example/api/v1/flow/video/{language}/{sport}/topic/{stageName}")
    fun getVideoStageFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String?,
        @PathParam("stageName") stageName: String?
    ): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GetRequest("https://flow.mediafeed.example/api/v1/flow/video/{language}/{sport}/topic/{topic}")
    fun getVideoTopicFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String,
        @PathParam("topic") topic: String?
    ): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GetRequest("https://flow.mediafeed.example/api/v1/flow/video/{language}/{sport}/participant/{teamId}")
    fun getVideoParticipantFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String,
        @PathParam("teamId") teamId: String?
    ): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GetRequest("https://flow.mediafeed.example/api/v1/flow/video/{language}/{sport}/topic/{topic}/country/{country}")
    fun getVideoTopicCountryFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String?,
        @PathParam("topic") topic: String?,
        @PathParam("country") country: String?
    ): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    /**
     * Video and social match feeds take the same five values as getNewsMatchFeed, declared in the
     * same order.
     */
    @GetRequest("https://flow.mediafeed.example/api/v1/flow/video/{language}/{sport}/match/{team1Id}/{team2Id}/start/{start}")
    fun getVideoMatchFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String?,
        @PathParam("team1Id") team1: String?,
        @PathParam("team2Id") team2: String?,
        @PathParam("start") start: String?
    ): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>

    @GetRequest("https://flow.mediafeed.example/api/v1/flow/social/{language}/{sport}/match/{team1Id}/{team2Id}/start/{start}")
    fun getSocialMatchFeed(
        @PathParam("sport") sport: String?,
        @PathParam("language") language: String?,
        @PathParam("team1Id") team1: String?,
        @PathParam("team2Id") team2: String?,
        @PathParam("start") start: String?
    ): ApiCall<ArrayList<MediaSocialRecyclerAdapter.AdapterItem?>?>
}
