/*
 * Robolectric tests that start the app's activities and fragments the way the app does, on a
 * phone-sized screen, and check what they show once their data has arrived. Most asynchronous work
 * is waited for with idleUntil, which repeats a check while the main looper runs; pass moves the
 * looper's clock on for code that waits before it acts. Prefs, the remote config and AuthState
 * outlive a test, so newInstall clears them before each test, and a test then sets the values it
 * needs before it builds an activity. Helpers find views and fragments by walking the hierarchy,
 * and the sign-in and account pages are driven through ShadowLoadingWebView's tap. Tests that
 * change global flags or server data put them back in a finally block.
 */
package com.taltanix.bw.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import app.jalvedor.AppNavigator
import app.jalvedor.Favourites
import app.jalvedor.Prefs
import app.match.holder.FavouriteToggleAction
import app.match.holder.MatchViewHolder2
import app.scores.adapter.StagesAdapter
import app.ui.binding.OddsBinding
import app.remoteconfig.HuaweiRemoteConfigHolder
import auth.UserSession
import app.viewmodel.PlayerDetailViewModel
import app.viewmodel.SearchViewModel
import app.viewmodel.TeamSquadChildViewModel
import com.betway.scores.android.R
import app.viewmodel.MediaNewsViewModel
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.odds.ApiOddsRow
import com.taltanix.bw.data.models.odds.ApiOddsValue
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.dialog.MediaDetailUrlDialogFragment
import com.taltanix.bw.ui.fragment.function.menu.main.MediaChildNewsFragment
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.data.models.api.main.Player
import odds.OddsFeatureFlags
import com.taltanix.bw.testing.AppJobTest
import com.taltanix.bw.testing.ShadowLoadingWebView
import com.taltanix.bw.testing.StandIn
import org.robolectric.shadow.api.Shadow
import com.taltanix.bw.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import app.usercomments.RootCommentAdapter
import app.viewmodel.MatchOddsViewModel
import app.viewmodel.TeamStatsViewModel
import auth.AuthState
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildCommentUsersFragment
import com.taltanix.bw.ui.fragment.function.detail.common.match.MatchDetailParentFragment
import com.taltanix.bw.ui.fragment.function.menu.bottom.ChatTextBottomSheetDialogFragment
import prediction.PredictionVoteHelper
import app.viewmodel.PredictionsViewModel
import com.taltanix.bw.data.models.prediction.PredictionItem
import com.taltanix.bw.ui.fragment.function.detail.common.match.MatchDetailChildMediaFragment
import com.taltanix.bw.ui.fragment.function.detail.common.match.MatchDetailChildOddsFragment
import com.taltanix.bw.ui.fragment.function.detail.common.match.MatchDetailChildVideosFragment
import vote.VotePredictionInterface
import app.viewmodel.CommentViewModel
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.root.data.models.bus.BusOnCommentEdit
import org.greenrobot.eventbus.EventBus

/** The app's screens, each started the way the app starts it, and the launcher's routes, on a phone-sized screen. */
@Config(qualifiers = "w411dp-h891dp")
class ActivitiesTest : AppJobTest() {
    /**
     * A getter rather than a stored value, so each read returns the application object of the test
     * that is running.
     */
    private val app get() = App.instance

    /** Prefs and the remote config are objects that outlive a test: each test starts from a new install. */
    @Before
    fun newInstall() {
        // commit writes synchronously, so the cleared preferences are already on disk before the
        // test's first read.
        Prefs.preferences.edit().clear().commit()
        // Drops every value that serverConfig applied in an earlier test, so each test sees only
        // its own remote config.
        HuaweiRemoteConfigHolder.huaweiConfig.clearAll()
        // The sign-in state is global too; each test begins signed out.
        AuthState.isLoggedIn = false
    }

    /** Starts [type] (with [intent]'s extras) and waits until it starts the next screen; returns that one's intent. */
    private fun <T : Activity> nextScreen(type: Class<T>, intent: Intent? = null, act: (T) -> Unit = {}): Intent {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist when act runs.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        act(activity)
        var next: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue as it reads it, so the
        // loop stops at the first screen started after act and returns that one's intent.
        idleUntil("${type.simpleName} starts a screen") { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Puts each name-to-value pair into a fresh ConfigValues and applies it, merged with what is
     * already applied; for example serverConfig("block_country" to true) sets that one flag and
     * leaves the others as they are.
     */
    private fun serverConfig(vararg values: Pair<String, Any>) =
        HuaweiRemoteConfigHolder.huaweiConfig.apply(ConfigValues().apply { this.values.putAll(values) })

    /**
     * Depth-first walk that collects the text of every TextView leaf, EditTexts and buttons
     * included, whether the view is visible or not; use shown when visibility matters.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * FIND_VIEWS_WITH_TEXT matches on the view's text ignoring case and also matches a part of a
     * longer text; first throws NoSuchElementException when nothing matches.
     */
    private fun View.findViewWithText(text: String): View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    /**
     * Unlike texts, it needs an exact match and isShown, which is true only if the view and all
     * its ancestors are visible and attached to a window.
     */
    private fun shown(view: View, text: String): Boolean =
        if (view is ViewGroup) (0 until view.childCount).any { shown(view.getChildAt(it), text) }
        else view is TextView && view.text.toString() == text && view.isShown

    /**
     * Pre-order flattening: each fragment comes before the fragments nested in its child manager,
     * to any depth.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Sets the two values that SplashActivity's routes read, so the scores open directly instead
     * of the age question or the onboarding.
     */
    private fun mainActivity(): MainActivity {
        Prefs.putLong("AGE_CONFIRMATION_TIMESTAMP", Long.MAX_VALUE)
        Prefs.putBoolean("ONBOARDING_COMPONENT_KEY", true)
        // Long.MAX_VALUE is what the age screen stores for an over-18 answer (see
        // ageAnswersAreKept).
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens a match's detail on the scores as a match row does; returns the detail once its tabs are built. */
    private fun matchDetail(sport: Sport, id: String, main: MainActivity = mainActivity()): MatchDetailParentFragment {
        // A match with only an id, as a bare row would pass; the detail loads the rest from the
        // server.
        AppNavigator.showMatchDetailFromMatch(sport, Match(id = id, round = null))
        var detail: MatchDetailParentFragment? = null
        // The detail exists before its tabs do; waiting until its fragment list is non-empty lets
        // callers index it and read the tab titles.
        idleUntil("the detail of $id has its tabs") {
            detail = fragments(main.supportFragmentManager).filterIsInstance<MatchDetailParentFragment>().firstOrNull()
            detail?.fragments?.isNotEmpty() == true
        }
        return detail!!
    }

    /**
     * Each call builds a new MainActivity through matchDetail's default argument.
     */
    private fun tabs(sport: Sport, id: String) = matchDetail(sport, id).fragments.map { it.getTabTitle() }

    @Test
    fun launcherAsksTheAgeFirst() {
        // With the preferences cleared by newInstall, no age has been confirmed yet.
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
        // Prefs still holds the confirmed age and the finished onboarding from above, yet the flag
        // alone decides the route.
        assertEquals(BlockActivity::class.java.name, nextScreen(SplashActivity::class.java).component!!.className)
    }

    @Test
    fun blockScreenShows() {
        val block = Robolectric.buildActivity(BlockActivity::class.java).setup().get()
        // Only checks that the layout inflated some visible text, not which text.
        assertTrue(texts(block.window.decorView).isNotEmpty())
    }

    @Test
    fun ageAnswersAreKept() {
        // The click happens after setup, and nextScreen then waits for the screen that the answer
        // starts.
        val next = nextScreen(AgeActivity::class.java) { it.findViewById<View>(R.id.age_over)!!.performClick() }
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertEquals(Long.MAX_VALUE, Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0))
        // Under 18 the question comes back in 90 days.
        nextScreen(AgeActivity::class.java) { it.findViewById<View>(R.id.age_under)!!.performClick() }
        // Stored time minus now: stored as 90 days ahead, so the difference is at most 90 days,
        // and the lower bound of 89 days leaves room for the time the test takes.
        val asked = Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0) - System.currentTimeMillis()
        // Long factors keep the product from overflowing Int: 90 × 86,400,000 ms is 7,776,000,000,
        // above Int.MAX_VALUE.
        assertTrue(asked in 89L * 86_400_000..90L * 86_400_000)
    }

    @Test
    fun skippingOnboardingOpensTheScores() {
        val next = nextScreen(OnboardingActivity::class.java) {
            // The skip button is found only once the onboarding has built it.
            idleUntil("the skip button shows") { it.findViewById<View>(R.id.buttonSkip) != null }
            it.findViewById<View>(R.id.buttonSkip)!!.performClick()
            // Runs the posted work so the confirmation dialog exists before getLatestDialog reads
            // it.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes)!!.performClick()
        }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which the stages show below the featured matches
    fun scoresShowTodaysMatchesFromTheServer() {
        // A featured-matches config left empty reads "", which parses to no list.
        serverConfig("featured_matches_config" to "")
        // Built after serverConfig, so the scores read the empty featured-matches value.
        val main = mainActivity()
        // Today's soccer matches of the stand-in's data are in the stage Northland Premier, shown on the first answer.
        idleUntil("today's stages show") { shown(main.window.decorView, "Northland Premier") }
        // Opened, the stage lists its live match (Northgate Rovers 0 - 1 Harbour City) with the score of each side.
        fun onScreen(id: Int, v: View = main.window.decorView): List<View> = (if (v.id == id && v.getGlobalVisibleRect(Rect())) listOf(v) else listOf<View>()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { onScreen(id, g.getChildAt(it)) } } ?: listOf())
        // onScreen keeps only views whose global visible rect is non-empty, so the first arrow is
        // that of a stage row actually laid out on the screen.
        onScreen(R.id.stageArrow).first().performClick()
        // The away score is checked first with a safe cast, because the rows may not exist yet
        // while idleUntil keeps polling.
        idleUntil("the live match's row shows its scores") {
            (onScreen(R.id.awayScore).firstOrNull() as TextView?)?.text?.toString() == "0" && (onScreen(R.id.homeScore).first() as TextView).text.toString() == "1"
        }
    }

    @Test
    fun adsOnShowTheBannerWithTheAdPage() {
        // The property's value is the server's base address, with the page's path appended as it
        // is.
        val page = System.getProperty("app.server.url") + "pages/free-bet-club"
        // A postpone of 0 lets the banner show on the first start instead of later.
        serverConfig("config_enable_ads" to true, "config_ads_postpone" to 0L, "config_ad_url" to page)
        val banner = mainActivity().binding.compBanner
        // The page loaded, the banner shows with the height of the ads (Firebase's default) on the scores.
        idleUntil("the banner shows") { banner.bannerRootView.isShown }
        // lastLoadedUrl is what the banner passed to loadUrl, before any redirect that
        // ShadowLoadingWebView might follow.
        assertEquals(page, shadowOf(banner.bannerWebView).lastLoadedUrl)
        // A non-zero height depends on ShadowLoadingWebView's setFrame and onMeasure, since
        // Robolectric's WebView keeps 0 x 0.
        assertTrue(banner.bannerWebView.height > 0)
    }

    @Test
    fun aStarredMatchReadsAsFavouriteAndASecondTapRemovesIt() {
        // Two teams, listed as 2002 then 2001, in the order starred() passes them to
        // isFavouriteMatchOrTeams.
        val match = Match(id = "9202", teams = mutableListOf(Team(teamId = "2002"), Team(teamId = "2001")), round = null)
        val icon = ImageView(app)
        // The action is invoked as a function below; a first call stars the match and a second one
        // removes the star.
        val star = FavouriteToggleAction(Sport.BASKETBALL, match, null, MatchViewHolder2(icon), icon)
        fun starred() = Favourites.isFavouriteMatchOrTeams(Sport.BASKETBALL, "9202", "2002", "2001", null, null)
        star()
        assertTrue(starred())
        star()
        assertFalse(starred())
        // A followed team's other matches read as favourite.
        Favourites.setTeamFavourite(Sport.BASKETBALL, "2001", null, true)
        assertTrue(Favourites.isFavouriteMatchOrTeams(Sport.BASKETBALL, "9203", "2001", "2002", null, null))
    }

    @Test
    fun aFollowedTeamShowsInTheFavouritesTab() {
        // The team is followed before the activity starts, so the favourites tab reads it on its
        // first load.
        Favourites.setTeamFavourite(Sport.SOCCER, "1002", null, true)
        val main = mainActivity()
        // A click on the bottom menu's favourites entry, as a user's tap would do.
        main.findViewById<View>(R.id.menuFavouritesLayout)!!.performClick()
        idleUntil("the followed team shows") { "Riverside United" in texts(main.window.decorView) }
    }

    @Test
    fun newsShowTheirAuthorsAndAFailedCallShowsTheError() {
        val main = mainActivity()
        main.findViewById<View>(R.id.menuNewsLayout)!!.performClick()
        // A news author's name shows only after the list has loaded from the server.
        idleUntil("the news show") { "Mara Quill" in texts(main.window.decorView) }
        // A news item opens its page, which the server serves.
        var row = main.window.decorView.findViewWithText("Harbour City stay top")
        // The text view itself may not take clicks; the walk climbs to the row that does, as a
        // finger's tap would reach it.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        idleUntil("the page opens") { fragments(main.supportFragmentManager).any { it is MediaDetailUrlDialogFragment } }
        val page = fragments(main.supportFragmentManager).filterIsInstance<MediaDetailUrlDialogFragment>().single()
        // The dialog's web view was asked to load the item's page, which the server serves under
        // /media/n1.
        assertTrue(shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/media/n1"))
        val news = fragments(main.supportFragmentManager).filterIsInstance<MediaChildNewsFragment>().single()
        // ViewModelProvider on the same fragment returns the view model that the fragment
        // observes, so a null value here reaches the fragment as a failed call would.
        ViewModelProvider(news)[MediaNewsViewModel::class.java].mediaLiveData.value = null
        // The error view shows at once, with no idling, once the null value has been set.
        assertTrue(news.requireView().findViewById<View>(R.id.compError)!!.isShown)
    }

    @Test
    fun matchRowsShowOddsOnlyInTheApuestasSectionWhereTheLawApplies() {
        Prefs.putLong("AGE_CONFIRMATION_TIMESTAMP", Long.MAX_VALUE)
        // Both values together turn the odds on for Spain at level 2, which the Apuestas flag then
        // gates.
        serverConfig("config_country_spain" to true, "config_enable_odds" to 2L)
        // Inflated without a parent: the odds view is bound directly, with no list or screen
        // around it.
        val odds = OddsBinding.bind(LayoutInflater.from(app).inflate(R.layout.comp_odds, null))
        val match = Match(id = "9006", round = null).apply {
            this.odds = ApiOddsRow(values = arrayListOf(ApiOddsValue(title = "1", decimal = "2.10"),
                ApiOddsValue(title = "X", decimal = "3.20"), ApiOddsValue(title = "2", decimal = "3.40")))
        }
        // Each call sets the global flag before StagesAdapter reads its oddsConfig, so the config
        // follows the flag of that call.
        fun bind(apuestas: Boolean) {
            OddsFeatureFlags.apuestasSelected = apuestas
            val config = StagesAdapter(ActiveFragmentEnum.SCORES, MatchesListType.MATCHES, { Sport.SOCCER }, null).oddsConfig
            MatchViewHolder2(odds.root).setOdds(odds, Sport.SOCCER, match, config, ConcatAdapter(), 0)
        }
        bind(apuestas = false)
        // With the section not selected, the odds stay hidden even though the match has prices.
        assertEquals(View.GONE, odds.odds.visibility)
        bind(apuestas = true)
        assertEquals(View.VISIBLE, odds.odds.visibility)
        // The first price of the three, the one titled "1", goes to the first odds view.
        assertEquals("2.10", odds.odds1b.text.toString())
        // OddsFeatureFlags is global: it is put back so later tests start with the section off.
        OddsFeatureFlags.apuestasSelected = false
    }

    @Test
    fun liveTabBadgeShowsTheLiveCount() {
        // No Prefs are set here, yet the live badge is read from the activity's own views.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The stand-in's data has one soccer match in progress.
        idleUntil("the live badge shows 1") { main.findViewById<TextView>(R.id.tvLiveSum)!!.text == "1" }
    }

    /** The drawer's sign-in row: the sign-in page waits until its button signs the data's user in. */
    private fun signIn(main: MainActivity) {
        // Opens the sign-in page in a dialog whose web view is a ShadowLoadingWebView.
        main.findViewById<View>(R.id.userIsNotSet)!!.performClick()
        // tap returns false until the page has loaded and offers the button, so idleUntil retries
        // until the form is found and sent.
        idleUntil("the sign-in page shows its button") { page().tap("Sign in as jordan.reed") }
        // The drawer shows the user's name only once the app has taken the session from the page.
        idleUntil("the drawer shows the signed-in user") { main.findViewById<TextView>(R.id.userName)!!.text == "jordan.reed" }
    }

    /**
     * The most recent dialog holds the page; Shadow.extract gives its ShadowLoadingWebView so its
     * text can be read and its controls tapped.
     */
    private fun page() = Shadow.extract<ShadowLoadingWebView>(ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView))

    @Test
    fun profileRowsSignInEditAndSignOut() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signIn(main)
        assertTrue(UserSession.isLoggedIn())
        main.findViewById<View>(R.id.userIsSet)!!.performClick()
        // The account page loads asynchronously, so its text is polled until it begins with the
        // signed-in line.
        idleUntil("the account page shows the user") { page().pageText().orEmpty().startsWith("Signed in as jordan.reed") }
        main.findViewById<View>(R.id.profileAction)!!.performClick()
        // The sign-out runs through posted work, which idle lets finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserSession.isLoggedIn())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.userIsNotSet)!!.visibility)
    }

    @Test
    fun theAccountIntroSignsInOnItsPageAndOpensTheScores() {
        val intro = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        // The intro's own web view, not a dialog's, is the one that loads the sign-in page.
        val page = Shadow.extract<ShadowLoadingWebView>(intro.findViewById<WebView>(R.id.webView))
        // Its second page loads the sign-in page at once; the page waits for the user.
        idleUntil("the sign-in page has loaded") { page.pageText() == "Sign in as jordan.reed" }
        assertFalse(UserSession.isLoggedIn())
        // The intro's sign-in button is pressed first; the page's button then completes the
        // sign-in.
        intro.findViewById<View>(R.id.buttonSignIn)!!.performClick()
        // The page was checked as loaded above, so this tap finds its button at once.
        assertTrue(page.tap("Sign in as jordan.reed"))
        idleUntil("the scores open") { shadowOf(intro).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertTrue(UserSession.isLoggedIn())
    }

    @Test
    fun deletingTheAccountOnItsPageSignsTheUserOut() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signIn(main)
        main.findViewById<View>(R.id.userIsSet)!!.performClick()
        // The deletion changes the server's data, so the finally block below runs even when an
        // assertion fails.
        try {
            // tap returns false until the account page offers the button, so the wait also covers
            // the page's loading.
            idleUntil("the account page offers the deletion") { page().tap("Delete account") }
            idleUntil("the drawer shows the sign-in row again") { main.findViewById<View>(R.id.userIsNotSet)!!.visibility == View.VISIBLE }
            assertFalse(UserSession.isLoggedIn())
            // The account dialog is expected to have closed once the deletion has signed the user
            // out.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // The stand-in deleted its one account: later tests sign in to a new stand-in.
            StandIn.restart()
        }
    }

    @Test
    fun settingsRowOpensItsScreenAndBackReturnsToTheScores() {
        // A fresh activity with cleared Prefs; the settings row is in its drawer.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.languageItem)!!.performClick()
        // Lets the navigation run before the destination and the active fragment are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.languageSettingsFragment, AppNavigator.fragmentHost!!.currentDestination!!.id)
        assertEquals(ActiveFragmentEnum.SETTINGS, AppNavigator.activeFragment)
        main.findViewById<View>(R.id.toolbarBack)!!.performClick()
        // The back press returns through posted work, so the scores are waited for rather than
        // idled once.
        idleUntil("the scores are back") { AppNavigator.activeFragment == ActiveFragmentEnum.SCORES }
        assertEquals(R.id.scoresParentDefaultFragment, AppNavigator.fragmentHost!!.currentDestination!!.id)
    }

    @Test
    fun playTabPromotionOpensItsTitledPage() {
        // A JSON list with one promotion; its url is a relative path and useInternalBrowser keeps
        // it inside the app.
        serverConfig("config_menu_promotion_links" to """[{"title": "Spin", "url": "pages/spin", "useInternalBrowser": true}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.menuPlayLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.menuPlayPopularRecyclerView)!!
        // Robolectric lays out nothing by itself: MeasureSpec 0 is UNSPECIFIED with a size of 0,
        // and the layout then gives the list 1000 by 1000 pixels so it creates its rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // The first row is the only promotion configured above.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.menuPlayFragment, AppNavigator.fragmentHost!!.currentDestination!!.id)
        assertEquals("Spin", main.findViewById<TextView>(R.id.toolbarTitle)!!.text)
        assertEquals(ActiveFragmentEnum.MENU_PLAY, AppNavigator.activeFragment)
    }

    @Test
    fun videoPlaysInTheEmbeddedPlayer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // showYoutube only starts an activity; the test builds that activity itself from the
        // intent it was started with.
        AppNavigator.showYoutube(main, "abc123", "test")
        val next = shadowOf(main).nextStartedActivity
        val youtube = Robolectric.buildActivity(YoutubeActivity::class.java, next).setup().get()
        val player = youtube.findViewById<WebView>(R.id.youtube_player)
        // The player loads the embed address of the given id, asking to play at once.
        assertEquals("https://www.youtube.com/embed/abc123?autoplay=1", shadowOf(player).lastLoadedUrl)
    }

    /** The screen that the app's navigation shows in [main], once it shows one of type [T]. */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T {
        // A local variable that the polling block sets, so its last value is returned after the
        // wait.
        var shown: Fragment? = null
        idleUntil("${T::class.simpleName} shows") {
            // The nav host's primary navigation fragment is the destination that is on screen; it
            // changes only after the navigation has run, hence the wait.
            shown = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment
            shown is T
        }
        // The cast holds, since the wait ends only once shown is a T.
        return shown as T
    }

    /** Lets [millis] pass on the main thread's clock (the search waits before it asks). */
    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun searchKeepsPopularUnderThreeLettersThenListsTeams() {
        // A fresh activity; the search is opened through the navigator with no extra argument.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppNavigator.showSearch(null)
        // ViewModelProvider on the shown search fragment returns the view model that its screen
        // uses.
        val search = ViewModelProvider(shown<com.taltanix.bw.ui.fragment.function.search.SearchParentFragment>(main))[SearchViewModel::class.java]
        val field = main.findViewById<EditText>(R.id.searchEdit)!!
        // Two letters: under three, the search keeps showing the popular items and asks nothing.
        field.setText("ha")
        // 600 ms of main-looper time, more than the search waits before it acts on the field.
        pass(600)
        idleUntil("the popular items load") { search.popular?.teams?.isNotEmpty() == true }
        // Neither the search state nor a search result has changed from the two letters.
        assertTrue(search.searchState.value != SearchEnum.Search && search.search == null)
        // Three letters start a search; each poll below moves the clock on by 100 ms so the
        // delayed request can go out.
        field.setText("har")
        idleUntil("the teams tab lists Harbour City") {
            pass(100)
            search.searchState.value == SearchEnum.Search && search.cachedTeams?.any { it.teamName == "Harbour City" } == true
        }
    }

    @Test
    fun playerCareerListsTheClubAndAFailedCallShowsTheNetworkError() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The detail is opened the way a player row would open it, with the player's id and name.
        AppNavigator.showPlayerDetail(Player(playerId = "5001", playerName = "Ada Stone"), "test")
        val player = ViewModelProvider(shown<com.taltanix.bw.ui.fragment.function.detail.common.player.PlayerDetailParentFragment>(main))[PlayerDetailViewModel::class.java]
        // The career comes from the server, so it is polled until its club list holds the expected
        // team.
        idleUntil("the career lists Harbour City") { player.clubTeamsLive.value?.any { it.teamName == "Harbour City" } == true }
        // A second detail, for id 404, whose failed call is expected to show the network error on
        // screen.
        AppNavigator.showPlayerDetail(Player(playerId = "404", playerName = "Nobody"), "test")
        // The expected text is read from the app's resources, so it matches whatever the current
        // locale gives.
        val error = app.getString(R.string.error_internet_not_available)
        idleUntil("the network error shows") { error in texts(main.window.decorView) }
    }

    @Test
    fun soccerMatchDetailOffersItsTabs() {
        // The same activity is passed to matchDetail, so the text checks below search this
        // activity's views.
        val main = mainActivity()
        val detail = matchDetail(Sport.SOCCER, "9001", main)
        // The exact order of the titles is part of the check, not only the set.
        assertEquals(listOf("Info", "Lineups", "Play by play", "Table", "H2h", "Stats", "Videos", "News", "Top scorers"),
            detail.fragments.map { it.getTabTitle() })
        // The info page draws its incidents on screen, each on its team's side: Ada Stone scored for the home team, on the left.
        idleUntil("the info page shows the home scorer on the left") {
            // Only a shown view counts, since hidden pages of the pager can hold the same name.
            val scorer = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "Ada Stone", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
            val at = Rect()
            // The view's right edge must lie in the left half: on a screen 1080 pixels wide it
            // must end before pixel 540.
            scorer != null && scorer.getGlobalVisibleRect(at) && at.right < main.window.decorView.width / 2
        }
        // The stats tab's rows are built from both teams' figures.
        val stats = ViewModelProvider(detail)[TeamStatsViewModel::class.java]
        // The stats are read from the detail's view model rather than from the tab, which need not
        // be on screen.
        idleUntil("the match stats are built") { stats.teamsLiveData.value?.isNotEmpty() == true }
        // The lineups field leaves the keeper's number blank for Riverside United, which starts no keeper.
        detail.binding!!.viewPager.currentItem = 1
        idleUntil("the lineups field shows the home keeper") {
            // The lineups fragment is polled through a safe call, since its view exists only once
            // the page has been created.
            detail.fragments[1].view?.findViewById<TextView>(R.id.homeKeeperName)?.text?.toString() == "Ben Carter"
        }
        // An empty string, not a placeholder, where the away side starts no keeper.
        assertEquals("", detail.fragments[1].view!!.findViewById<TextView>(R.id.awayKeeperNumber)!!.text.toString())
    }

    @Test
    fun otherSportsOfferTheirOwnTabs() {
        // Each tabs call opens the detail in a new MainActivity, so the two sports do not share a
        // screen.
        assertEquals(listOf("Info", "Box score tab title", "Play by play", "Table", "Stats", "Videos", "News"), tabs(Sport.AMERICAN_FOOTBALL, "9401"))
        assertEquals(listOf("Scorecard", "Ball by ball", "Info", "Table", "H2h", "Fantasy", "Videos", "News"), tabs(Sport.CRICKET, "9601"))
    }

    @Test
    fun predictionVoteIsCounted() {
        var counted: String? = null
        // The helper reports the vote through the interface; the callback records the value the
        // server confirmed.
        PredictionVoteHelper.votePrediction(Sport.SOCCER, "9006", "x", object : VotePredictionInterface {
            override fun voted(eventId: String?, vote: String?) { counted = vote }
        })
        idleUntil("the vote is counted") { counted == "x" }
        val predictions = ViewModelProvider(matchDetail(Sport.SOCCER, "9006"))[PredictionsViewModel::class.java]
        // The predictions are a list of PredictionItem; the card shows the vote once one of them
        // holds it.
        idleUntil("the card shows the vote") { (predictions.predictionsLive.value as? List<*>)?.any { (it as PredictionItem).prediction?.voted == "x" } == true }
    }

    @Test
    fun theOddsTabShowsTheStandInsPricesInTheApuestasSection() {
        serverConfig("config_country_spain" to true, "config_enable_odds" to 2L)
        val main = mainActivity()
        // Set after the activity exists but before the detail opens, so the odds tab reads it; the
        // finally block puts it back.
        OddsFeatureFlags.apuestasSelected = true
        try {
            val detail = matchDetail(Sport.SOCCER, "9006", main)
            val odds = detail.fragments.filterIsInstance<MatchDetailChildOddsFragment>().single()
            // The tab loads the odds of the loaded match; a swipe refreshes them, as a user does once the match shows.
            idleUntil("the match has loaded") { ViewModelProvider(detail)[MatchOddsViewModel::class.java].matchLiveData.value != null }
            // The odds tab creates its view only when the pager moves to it.
            detail.binding!!.viewPager.currentItem = detail.fragments.indexOf(odds)
            idleUntil("the odds tab shows") { odds.view != null }
            // Called directly, as a swipe-to-refresh would call it, after the match has loaded.
            odds.onRefresh()
            // The first price of the server's odds for match 9006, the same as the one bound in
            // the odds row test.
            idleUntil("the odds tab shows the prices") { odds.view?.let { "2.10" in texts(it) } == true }
        } finally {
            OddsFeatureFlags.apuestasSelected = false
        }
    }

    @Test
    fun aMatchsVideosAndNewsTabsListTheirItems() {
        val detail = matchDetail(Sport.SOCCER, "9005")
        // Only the videos and news tabs are visited; each one loads its list once the pager has
        // moved to it.
        for (tab in detail.fragments.filter { it is MatchDetailChildVideosFragment || it is MatchDetailChildMediaFragment }) {
            detail.binding!!.viewPager.currentItem = detail.fragments.indexOf(tab)
            // A missing view, list or adapter counts as zero items, so the poll keeps going until
            // the list has filled.
            idleUntil("${tab.getTabTitle()} lists its items") { (tab.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        }
    }

    /** Signed in, the chat button opens the text sheet; returns the sheet and the comments tab. */
    private fun commentSheet(): Pair<ChatTextBottomSheetDialogFragment, MatchDetailChildCommentUsersFragment> {
        // Signing in comes first, since the chat button opens the text sheet only for a signed-in
        // user.
        val main = mainActivity()
        signIn(main)
        val detail = matchDetail(Sport.SOCCER, "9002", main)
        val comments = detail.fragments.filterIsInstance<MatchDetailChildCommentUsersFragment>().single()
        // The comments tab is made current before the chat button is pressed, so the sheet's
        // comment goes to this match.
        detail.binding!!.viewPager.currentItem = detail.fragments.indexOf(comments)
        main.findViewById<View>(R.id.chatButton)!!.performClick()
        var sheet: ChatTextBottomSheetDialogFragment? = null
        idleUntil("the comment sheet shows") {
            // The sheet is a dialog fragment, found among all fragments once its view exists.
            sheet = fragments(main.supportFragmentManager).filterIsInstance<ChatTextBottomSheetDialogFragment>().firstOrNull()
            sheet?.view != null
        }
        return sheet!! to comments
    }

    /** The comments tab's rows once one holds [text]. */
    private fun listed(comments: MatchDetailChildCommentUsersFragment, text: String): RootCommentAdapter {
        var list: RootCommentAdapter? = null
        idleUntil("a comment reads $text") {
            // The adapter is read anew on each poll, since the tab may replace it while it loads.
            list = comments.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as RootCommentAdapter?
            list?.items?.any { UserGetRootComments.getCommentText(it) == text } == true
        }
        return list!!
    }

    /** Writes [text] in the chat button's sheet and sends it; returns the comments tab once it lists it. */
    private fun newComment(text: String): Pair<MatchDetailChildCommentUsersFragment, RootCommentAdapter> {
        val (sheet, comments) = commentSheet()
        // The text is written into the sheet's field as typing would, then sent with the send
        // button.
        sheet.requireView().findViewById<EditText>(R.id.editText)!!.setText(text)
        sheet.requireView().findViewById<View>(R.id.sendComment)!!.performClick()
        return comments to listed(comments, text)
    }

    @Test
    fun newCommentShowsInTheList() {
        newComment("Great game")
    }

    @Test
    fun editedAndLikedCommentsShowInTheList() {
        val (comments, list) = newComment("Fine game")
        // The id of the new comment, which the edit event and the like below address.
        val id = list.items.first { UserGetRootComments.getCommentText(it) == "Fine game" }.id
        // The text sheet in edit mode posts this; the row takes the server's edited text.
        EventBus.getDefault().post(BusOnCommentEdit(javaClass, "Fine game indeed", id))
        listed(comments, "Fine game indeed")
        // The like goes through the view model of the detail fragment that is the comments tab's
        // parent.
        ViewModelProvider(comments.requireParentFragment())[CommentViewModel::class.java]
            .likeComment(UserLikeComment().apply { variables.id = id }, "match-9002", true)
        // The count of the comment's first reaction is a string; one like makes it "1".
        idleUntil("the like is counted") { listed(comments, "Fine game indeed").items.any { it.id == id && it.content?.reactions?.first()?.count == "1" } }
    }

    @Test
    fun eachCommentShowsTheReplyWrittenToIt() {
        val (first, comments) = commentSheet()
        fun send(sheet: ChatTextBottomSheetDialogFragment, text: String) {
            sheet.requireView().findViewById<EditText>(R.id.editText)!!.setText(text)
            sheet.requireView().findViewById<View>(R.id.sendComment)!!.performClick()
            listed(comments, text)
        }
        // All text sheets open on the activity's fragment manager, old and new.
        fun sheets() = fragments(comments.requireActivity().supportFragmentManager).filterIsInstance<ChatTextBottomSheetDialogFragment>()
        fun sheetAfter(tap: View): ChatTextBottomSheetDialogFragment {
            // The sheets that were open before the tap, so the new one is told apart from them.
            val before = sheets()
            tap.performClick()
            var sheet: ChatTextBottomSheetDialogFragment? = null
            idleUntil("the text sheet shows") {
                // The last sheet that was not there before the tap and has its view.
                sheet = sheets().lastOrNull { it !in before && it.view != null }
                sheet != null
            }
            return sheet!!
        }
        /** The row of the comment that reads [text], scrolled into view. */
        fun row(text: String): View {
            // listed waits until the comment is in the adapter, so the index is found.
            val at = listed(comments, text).items.indexOfFirst { UserGetRootComments.getCommentText(it) == text }
            val recycler = comments.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            recycler.scrollToPosition(at)
            // Gives the list time to lay out the scrolled row, so its view holder exists.
            pass(100)
            return recycler.findViewHolderForAdapterPosition(at)!!.itemView
        }
        fun reply(to: String, text: String) {
            // Each comment row has its own reply button, which opens a text sheet bound to that
            // comment.
            val sheet = sheetAfter(row(to).findViewById<View>(R.id.replyLayout)!!)
            sheet.requireView().findViewById<EditText>(R.id.editText)!!.setText(text)
            sheet.requireView().findViewById<View>(R.id.sendComment)!!.performClick()
        }
        send(first, "First comment")
        // The second comment goes through a new sheet from the chat button, since the first one
        // closed on sending.
        send(sheetAfter(comments.requireActivity().findViewById<View>(R.id.chatButton)!!), "Second comment")
        reply("Second comment", "Reply to second")
        // The reply shows inside its comment's row, its text ending with what was written.
        idleUntil("the second comment shows its reply") { texts(row("Second comment")).any { it.endsWith("Reply to second") } }
        reply("First comment", "Reply to first")
        idleUntil("the first comment shows its reply too") { texts(row("First comment")).any { it.endsWith("Reply to first") } }
    }

    @Test
    fun emptyCommentIsRefused() {
        val (sheet, _) = commentSheet()
        // Nothing was written in the field before the send.
        sheet.requireView().findViewById<View>(R.id.sendComment)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The sheet stays added: an empty comment neither closes it nor is sent.
        assertTrue(sheet.isAdded)
    }

    @Test
    fun aLeagueOffersItsTableAndACupItsDraw() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Stage 100 is a league, so its detail offers the table.
        AppNavigator.showStageDetail("100", 1, "Northland Premier", "Northland", "10")
        idleUntil("the league offers its table") { app.getString(R.string.table) in texts(main.window.decorView) }
        // Stage 101 is a cup, so it offers the draw instead.
        AppNavigator.showStageDetail("101", 1, "Southland Cup", "Southland", "11")
        idleUntil("the cup offers its draw") { app.getString(R.string.draw) in texts(main.window.decorView) }
    }

    /** Taps the view showing [text], as a finger would: its first clickable ancestor takes the tap. */
    private fun View.tap(text: String) = generateSequence(findViewWithText(text)) { it.parent as? View }.first { it.isClickable }.performClick()

    @Test
    fun aStarredLeagueIsListedInTheFavouritesAndAStarAgainRemovesIt() {
        // mainActivity sets the Prefs so the scores open without the age or onboarding screens.
        val main = mainActivity()
        fun starLeague() {
            AppNavigator.showStageDetail("100", 1, "Northland Premier", "Northland", "10")
            idleUntil("the league loads") { app.getString(R.string.table) in texts(main.window.decorView) }
            // The star on the stage's header; a second call to starLeague below removes it.
            main.findViewById<View>(R.id.iconFavourite)!!.performClick()
        }
        starLeague()
        main.findViewById<View>(R.id.menuFavouritesLayout)!!.performClick()
        idleUntil("the leagues tab shows") { shown(main.window.decorView, "Leagues") }
        // The favourites screen shows its tabs by title; tapping the Leagues title shows the
        // starred league.
        main.window.decorView.tap("Leagues")
        // The listed league reads as country, a dash and the league's name.
        idleUntil("the starred league is listed") { shown(main.window.decorView, "Northland - Northland Premier") }
        starLeague()
        // The second star removes the league from the favourites.
        assertFalse(Favourites.isFavouriteStage(Sport.SOCCER, "100"))
    }

    @Test
    fun aDrawPairOfTwoLegsOpensThePickerWhoseRowFollowsATeam() {
        val main = mainActivity()
        AppNavigator.showStageDetail("101", 1, "Southland Cup", "Southland", "11")
        // The draw's title is waited for as shown, not only present, before it is tapped.
        idleUntil("the cup offers its draw") { shown(main.window.decorView, app.getString(R.string.draw)) }
        main.window.decorView.tap(app.getString(R.string.draw))
        // Each poll moves the clock 100 ms and asks the list for a layout, which it needs before
        // its scrolled-in rows show.
        idleUntil("the final shows in the draw") { pass(100); main.findViewById<View>(R.id.recycler_view)?.let { it.requestLayout(); shown(it, "Southport Wanderers") } == true } // the list scrolled in lays its rows out once asked
        main.findViewById<View>(R.id.recycler_view)!!.tap("Southport Wanderers")
        // The picker is a dialog; its home team row shows once it has loaded both legs.
        idleUntil("the picker lists both legs") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.homeTeamName) != null }
        // Tapping the team row only offers to follow the team.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.homeTeamName)!!.performClick()
        // The tap offers to follow the team; only the user's choice follows it.
        assertFalse(Favourites.isFavouriteTeam(Sport.SOCCER, "1005"))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(null, 0, it.getItemIdAtPosition(0)) }
        // The first item of the offer's list follows team 1005.
        assertTrue(Favourites.isFavouriteTeam(Sport.SOCCER, "1005"))
    }

    @Test
    fun aCricketHeaderTeamOpensItsTeam() {
        val main = mainActivity()
        matchDetail(Sport.CRICKET, "9601", main)
        // The cricket header shows the team names once the detail has loaded.
        idleUntil("the header shows the teams") { shown(main.window.decorView, "Millbrook Royals") }
        main.window.decorView.tap("Millbrook Royals")
        // The tap opens the team's detail through the app's navigation.
        shown<com.taltanix.bw.ui.fragment.detail.common.team.TeamDetailParentFragment>(main)
        // The team's name shows once its detail has loaded.
        idleUntil("the team's name shows") { main.findViewById<TextView>(R.id.teamName)?.text == "Millbrook Royals" }
    }

    @Test
    fun aTeamsSquadListsItsPlayers() {
        // A team's detail is opened for sport id 1 with its id, name and country.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppNavigator.showTeamDetail(1, "1001", "Harbour City", "Northland")
        val team = shown<com.taltanix.bw.ui.fragment.detail.common.team.TeamDetailParentFragment>(main)
        // The squad's data comes from the squad tab's view model, polled until it lists the two
        // players in order.
        idleUntil("the squad lists the team's players") {
            pass(100)
            team.childFragmentManager.fragments.filterIsInstance<com.taltanix.bw.ui.fragment.function.detail.common.team.TeamDetailChildSquadFragment>()
                .firstOrNull()?.let { ViewModelProvider(it)[TeamSquadChildViewModel::class.java].staffAndSquadLiveData.value }
                ?.squad?.map { it.teamName } == listOf("Ada Stone", "Ben Carter")
        }
        // The squad tab is made current by tapping its title, as a user does.
        main.window.decorView.tap(app.getString(R.string.squad))
        // Each player row reads the player's name and country.
        idleUntil("the squad tab shows the players") { pass(100); shown(main.window.decorView, "Ada Stone, Northland") }
        // No empty-data message shows alongside the players.
        assertFalse(shown(main.window.decorView, app.getString(R.string.there_are_no_data)))
    }

    @Test
    fun aBaseballRosterListsItsPitchersAndCatchers() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Sport id 15 with a baseball team, whose squad tab is titled roster.
        AppNavigator.showTeamDetail(15, "8101", "Eastmarch Owls", "Eastmarch")
        shown<com.taltanix.bw.ui.fragment.detail.common.team.TeamDetailParentFragment>(main)
        // The roster tab title appears once the team detail has built its tabs.
        idleUntil("the roster tab shows") { pass(100); shown(main.window.decorView, app.getString(R.string.roster)) }
        main.window.decorView.tap(app.getString(R.string.roster))
        idleUntil("the roster lists the pitcher and the catcher under their titles") {
            pass(100)
            // A list filled after its first layout lays its rows out once asked, so each poll asks
            // again.
            fragments(main.supportFragmentManager).filterIsInstance<com.taltanix.bw.ui.fragment.function.detail.common.team.TeamDetailChildSquadFragment>()
                .forEach { it.view?.findViewById<View>(R.id.recyclerView)?.requestLayout() } // a list filled after its first layout lays its rows out once asked
            // The titles and the rows are all looked for at once, so each player is listed under
            // its title.
            texts(main.window.decorView).containsAll(listOf(app.getString(R.string.box_score_table_title_pitchers), "Pete Lowe, Eastmarch",
                app.getString(R.string.box_score_table_title_catchers), "Quin Reed, Eastmarch"))
        }
    }

    @Test
    fun aTennisMatchShowsItsSetsAndItsTabs() {
        // Tennis offers four tabs, fewer than soccer.
        val detail = matchDetail(Sport.TENNIS, "9701")
        assertEquals(listOf("Info", "H2h", "Videos", "News"), detail.fragments.map { it.getTabTitle() })
        // the second set went to a tiebreak: 6 (5) - 7 (7)
        idleUntil("the info page shows the sets") {
            // Each set's view holds two texts: the games and, after a tiebreak, the tiebreak
            // points; the second set reads 6 (5) against 7 (7).
            detail.fragments.first().view?.let { info -> listOf(R.id.set2Home, R.id.set2Away).map { info.findViewById<View>(it)?.let(::texts) } } ==
                listOf(listOf("6", "5"), listOf("7", "7"))
        }
    }

    @Test
    fun aBaseballMatchShowsEachTeamsBoxScore() {
        // A baseball detail's box score is a tab like any other.
        val detail = matchDetail(Sport.BASEBALL, "9801")
        val box = detail.fragments.filterIsInstance<com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildBoxScoreFragment>().single()
        // The box score creates its view only when the pager moves to it.
        detail.binding!!.viewPager.currentItem = detail.fragments.indexOf(box)
        // The first team's pitcher and one of their figures are checked before switching.
        idleUntil("the box score shows the first team's pitcher") { box.view?.let { shown(it, "Sol Tate") && shown(it, "4.10") } == true }
        // Tapping the other team's name in the box score switches it to that team.
        box.view!!.tap("Eastmarch Owls")
        // The second team's hitter, pitcher and figure replace the first team's.
        idleUntil("the other team's hitter and pitcher show") { box.view?.let { shown(it, "Quin Reed") && shown(it, "Pete Lowe") && shown(it, "2.85") } == true }
    }
}
