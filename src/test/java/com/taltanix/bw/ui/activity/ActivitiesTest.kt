package com.taltanix.bw.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.jalvedor.AppNavigator
import app.jalvedor.Prefs
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.viewmodel.PlayerDetailViewModel
import app.viewmodel.SearchViewModel
import com.betway.scores.android.R
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.testing.AppJobTest
import com.taltanix.bw.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app's screens, each started the way the app starts it, and the launcher's routes. */
class ActivitiesTest : AppJobTest() {
    private val app get() = App.instance

    /** Prefs and the remote config are objects that outlive a test: each test starts from a new install. */
    @Before
    fun newInstall() {
        Prefs.preferences.edit().clear().commit()
        HuaweiRemoteConfigHolder.huaweiConfig.clearAll()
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

    /** The screen that the app's navigation shows in [main], once it shows one of type [T]. */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T {
        var shown: Fragment? = null
        idleUntil("${T::class.simpleName} shows") {
            shown = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment
            shown is T
        }
        return shown as T
    }

    /** Lets [millis] pass on the main thread's clock (the search waits before it asks). */
    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun searchKeepsPopularUnderThreeLettersThenListsTeams() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppNavigator.showSearch(null)
        val search = ViewModelProvider(shown<com.taltanix.bw.ui.fragment.function.search.SearchParentFragment>(main))[SearchViewModel::class.java]
        val field = main.findViewById<EditText>(R.id.searchEdit)!!
        field.setText("ha")
        pass(600)
        idleUntil("the popular items load") { search.popular?.teams?.isNotEmpty() == true }
        assertTrue(search.searchState.value != SearchEnum.Search && search.search == null)
        field.setText("har")
        idleUntil("the teams tab lists Harbour City") {
            pass(100)
            search.searchState.value == SearchEnum.Search && search.cachedTeams?.any { it.teamName == "Harbour City" } == true
        }
    }

    @Test
    fun playerCareerListsTheClubAndAFailedCallShowsTheNetworkError() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppNavigator.showPlayerDetail(Player(playerId = "5001", playerName = "Ada Stone"), "test")
        val player = ViewModelProvider(shown<com.taltanix.bw.ui.fragment.function.detail.common.player.PlayerDetailParentFragment>(main))[PlayerDetailViewModel::class.java]
        idleUntil("the career lists Harbour City") { player.clubTeamsLive.value?.any { it.teamName == "Harbour City" } == true }
        AppNavigator.showPlayerDetail(Player(playerId = "404", playerName = "Nobody"), "test")
        val error = app.getString(R.string.error_internet_not_available)
        idleUntil("the network error shows") { error in texts(main.window.decorView) }
    }
}
