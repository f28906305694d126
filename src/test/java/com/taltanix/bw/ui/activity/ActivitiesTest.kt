package com.taltanix.bw.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.usercomments.RootCommentAdapter
import app.viewmodel.TeamStatsViewModel
import auth.AuthState
import auth.AuthTokens
import app.jalvedor.AppNavigator
import app.jalvedor.Prefs
import app.remoteconfig.HuaweiRemoteConfigHolder
import com.betway.scores.android.R
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildCommentUsersFragment
import com.taltanix.bw.ui.fragment.function.detail.common.match.MatchDetailParentFragment
import com.taltanix.bw.ui.fragment.function.menu.bottom.ChatTextBottomSheetDialogFragment
import com.taltanix.bw.testing.AppJobTest
import com.taltanix.bw.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.json.JSONObject
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prediction.PredictionVoteHelper
import vote.VotePredictionInterface

/** The app's screens, each started the way the app starts it, and the launcher's routes. */
class ActivitiesTest : AppJobTest() {
    private val app get() = App.instance

    /** Prefs and the remote config are objects that outlive a test: each test starts from a new install. */
    @Before
    fun newInstall() {
        Prefs.preferences.edit().clear().commit()
        HuaweiRemoteConfigHolder.huaweiConfig.clearAll()
        AuthState.isLoggedIn = false
    }

    /** Starts [type] (with [intent]'s extras) and waits until it starts the next screen; returns that one's intent. */
    private fun <T : Activity> nextScreen(type: Class<T>, intent: Intent? = null, act: (T) -> Unit = {}): Intent {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        act(activity)
        var next: Intent? = null
        idleUntil("${type.simpleName} starts a screen") { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    private fun serverConfig(vararg values: Pair<String, Any>) =
        HuaweiRemoteConfigHolder.huaweiConfig.apply(ConfigValues().apply { this.values.putAll(values) })

    /** All fragments under [fragments], nested ones included. */
    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** Opens a match's detail on the scores as a match row does; returns the detail once its tabs are built. */
    private fun matchDetail(sport: Sport, id: String): Pair<MainActivity, MatchDetailParentFragment> {
        Prefs.putLong("AGE_CONFIRMATION_TIMESTAMP", Long.MAX_VALUE)
        Prefs.putBoolean("ONBOARDING_COMPONENT_KEY", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppNavigator.showMatchDetailFromMatch(sport, Match(id = id, round = null))
        var detail: MatchDetailParentFragment? = null
        idleUntil("the detail of $id has its tabs") {
            detail = allFragments(main.supportFragmentManager.fragments).filterIsInstance<MatchDetailParentFragment>().firstOrNull()
            detail?.fragments?.isNotEmpty() == true
        }
        return main to detail!!
    }

    private fun tabs(sport: Sport, id: String) = matchDetail(sport, id).second.fragments.map { it.getTabTitle() }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun launcherAsksTheAgeFirst() {
        assertEquals(AgeActivity::class.java.name, nextScreen(SplashActivity::class.java).component!!.className)
    }

    @Test
    fun launcherRoutes() {
        // A confirmed age and a finished onboarding go straight to the scores.
        Prefs.putLong("AGE_CONFIRMATION_TIMESTAMP", Long.MAX_VALUE)
        Prefs.putBoolean("ONBOARDING_COMPONENT_KEY", true)
        assertEquals(MainActivity::class.java.name, nextScreen(SplashActivity::class.java).component!!.className)
        // A blocked country goes to the block screen whatever else holds.
        serverConfig("block_country" to true)
        assertEquals(BlockActivity::class.java.name, nextScreen(SplashActivity::class.java).component!!.className)
    }

    @Test
    fun blockScreenShows() {
        val block = Robolectric.buildActivity(BlockActivity::class.java).setup().get()
        assertTrue(texts(block.window.decorView).isNotEmpty())
    }

    @Test
    fun ageAnswersAreKept() {
        val next = nextScreen(AgeActivity::class.java) { it.findViewById<View>(R.id.age_over)!!.performClick() }
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertEquals(Long.MAX_VALUE, Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0))
        // Under 18 the question comes back in 90 days.
        nextScreen(AgeActivity::class.java) { it.findViewById<View>(R.id.age_under)!!.performClick() }
        val asked = Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0) - System.currentTimeMillis()
        assertTrue(asked in 89L * 86_400_000..90L * 86_400_000)
    }

    @Test
    fun skippingOnboardingOpensTheScores() {
        val next = nextScreen(OnboardingActivity::class.java) {
            idleUntil("the skip button shows") { it.findViewById<View>(R.id.buttonSkip) != null }
            it.findViewById<View>(R.id.buttonSkip)!!.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes)!!.performClick()
        }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun scoresShowTodaysMatchesFromTheServer() {
        Prefs.putLong("AGE_CONFIRMATION_TIMESTAMP", Long.MAX_VALUE)
        Prefs.putBoolean("ONBOARDING_COMPONENT_KEY", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Today's soccer matches of the stand-in's data are in the stage Northland Premier.
        idleUntil("today's stages show") { "Northland Premier" in texts(main.window.decorView) }
    }

    @Test
    fun userScreenOpensFromTheDrawer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.userIsNotSet)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UserActivity::class.java.name, next.component!!.className)
        val user = Robolectric.buildActivity(UserActivity::class.java, next).setup().get()
        assertTrue(user.supportFragmentManager.fragments.isNotEmpty())
    }

    @Test
    fun videoPlaysInTheEmbeddedPlayer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppNavigator.showYoutube(main, "abc123", "test")
        val next = shadowOf(main).nextStartedActivity
        val youtube = Robolectric.buildActivity(YoutubeActivity::class.java, next).setup().get()
        val player = youtube.findViewById<WebView>(R.id.youtube_player)
        assertEquals("https://www.youtube.com/embed/abc123?autoplay=1", shadowOf(player).lastLoadedUrl)
    }

    @Test
    fun soccerMatchDetailOffersItsTabs() {
        val detail = matchDetail(Sport.SOCCER, "9001").second
        assertEquals(listOf("Info", "Lineups", "Play by play", "Table", "H2h", "Stats", "Videos", "News", "Top scorers"),
            detail.fragments.map { it.getTabTitle() })
        // The stats tab's rows are built from both teams' figures.
        val stats = ViewModelProvider(detail)[TeamStatsViewModel::class.java]
        idleUntil("the match stats are built") { stats.teamsLiveData.value?.isNotEmpty() == true }
    }

    @Test
    fun otherSportsOfferTheirOwnTabs() {
        assertEquals(listOf("Info", "Box score tab title", "Play by play", "Table", "Stats", "Videos", "News"), tabs(Sport.AMERICAN_FOOTBALL, "9401"))
        assertEquals(listOf("Scorecard", "Ball by ball", "Info", "Table", "H2h", "Fantasy", "Videos", "News"), tabs(Sport.CRICKET, "9601"))
    }

    @Test
    fun predictionVoteIsCounted() {
        var counted: String? = null
        PredictionVoteHelper.votePrediction(Sport.SOCCER, "9006", "x", object : VotePredictionInterface {
            override fun voted(eventId: String?, vote: String?) { counted = vote }
        })
        idleUntil("the vote is counted") { counted == "x" }
    }

    /** Signed in, the chat button opens the text sheet; returns the sheet and the comments tab. */
    private fun commentSheet(): Pair<ChatTextBottomSheetDialogFragment, MatchDetailChildCommentUsersFragment> {
        AuthTokens.saveTokens(JSONObject("""{"access_token": "a", "refresh_token": "r"}"""))
        val (main, detail) = matchDetail(Sport.SOCCER, "9002")
        val comments = detail.fragments.filterIsInstance<MatchDetailChildCommentUsersFragment>().single()
        detail.binding!!.viewPager.currentItem = detail.fragments.indexOf(comments)
        main.findViewById<View>(R.id.chatButton)!!.performClick()
        var sheet: ChatTextBottomSheetDialogFragment? = null
        idleUntil("the comment sheet shows") {
            sheet = allFragments(main.supportFragmentManager.fragments).filterIsInstance<ChatTextBottomSheetDialogFragment>().firstOrNull()
            sheet?.view != null
        }
        return sheet!! to comments
    }

    @Test
    fun newCommentShowsInTheList() {
        val (sheet, comments) = commentSheet()
        sheet.requireView().findViewById<EditText>(R.id.editText)!!.setText("Great game")
        sheet.requireView().findViewById<View>(R.id.sendComment)!!.performClick()
        idleUntil("the comment is listed") {
            val list = comments.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as RootCommentAdapter?
            list?.items?.any { UserGetRootComments.getCommentText(it) == "Great game" } == true
        }
    }

    @Test
    fun emptyCommentIsRefused() {
        val (sheet, _) = commentSheet()
        sheet.requireView().findViewById<View>(R.id.sendComment)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)
    }
}
