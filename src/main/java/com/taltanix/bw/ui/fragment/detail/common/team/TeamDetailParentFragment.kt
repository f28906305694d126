/*
 * Shows a team detail screen: a header with the team image, name and country taken from the
 * arguments, a favourite toggle in the toolbar, and a tabbed pager of child fragments chosen by
 * sport and by what the loaded TeamDetail contains. Reloads from the periodic endpoint call and
 * from swipe refresh go through the view model, and each emission of teamDetail reaches
 * onTeamDetailLoaded, which stores the data, builds the tabs and records the screen event once.
 * The fragments list is shared state: it is filled only while empty and cleared in onDestroyView,
 * so a new view gets its tabs rebuilt. onCreateView binds views by hand and throws when a required
 * view is missing.
 */
package com.taltanix.bw.ui.fragment.detail.common.team

import app.tracking.Analytics as EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.betway.scores.android.R
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.detail.TeamDetail
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment
import com.taltanix.bw.ui.fragment.function.detail.common.team.TeamDetailChildMediaFragment
import com.taltanix.bw.ui.fragment.function.detail.common.team.TeamDetailChildResultFragment
import com.taltanix.bw.ui.fragment.function.detail.common.team.TeamDetailChildSquadFragment
import com.taltanix.bw.ui.fragment.function.detail.common.team.TeamDetailChildStatsPlayerFragment
import com.taltanix.bw.ui.fragment.function.detail.common.team.TeamDetailChildUpcomingFragment
import com.taltanix.bw.ui.fragment.function.detail.common.team.TeamDetailChildVideosFragment
import databinding.FragmentDetailTeamBinding
import app.ui.binding.ToolbarLayoutBinding
import app.analytics.AnalyticsLogger as EventRecorder
import app.jalvedor.Favourites
import app.config.ImageLoader
import app.notify.MultiTypeWrapper as MergedBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.ScreenLogger as ListUtils
import app.viewmodel.TeamDetailParentViewModel
import androidx.viewbinding.ViewBindings
import java.util.Locale

class TeamDetailParentFragment : BaseParentFragment<FragmentDetailTeamBinding>() {

    /**
     * Set on the first emission with non-null data and never reset, so the detail event is sent at
     * most once per fragment instance.
     */
    private var isTracked: Boolean = false

    /**
     * Latest team detail from the view model; a null emission leads to the network error view
     * through setViewsOnDataChange.
     */
    private var data: TeamDetail? = null

    /**
     * Filled from the arguments in initArguments; while argTeamId is null, initFragments builds no
     * tabs.
     */
    private var argTeamId: String? = null
    private var argTeamName: String? = null
    private var argTeamCountry: String? = null

    // Tab index of the player stats page, -1 when there is none
    private var playerStatsPosition = -1

    /**
     * Created in initViewModels; subscribeViewModels dereferences it with !!, so it must be set
     * before subscribing.
     */
    private var viewModel: TeamDetailParentViewModel? = null

    /**
     * Only asks the view model to load for the current sport and team id; the result arrives
     * through the teamDetail observer.
     */
    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        viewModel?.loadTeamDetail(sport, argTeamId)
    }

    /**
     * Builds the tabs only when data is valid, the team id is present and the list is empty, so
     * repeated loads add no duplicate tabs. Tab order is upcoming, results, videos, media, squad,
     * player stats; for example American football with squad and stats gives videos, media, squad
     * and stats, four tabs with stats at index 3.
     */
    override fun initFragments() {
        if (data?.isValid() == true && argTeamId != null && fragments.isEmpty()) {
            val sport = sport

            // Upcoming and results tabs are left out for American football and baseball.
            if (sport != Sport.AMERICAN_FOOTBALL && sport != Sport.BASEBALL) {
                fragments.add(TeamDetailChildUpcomingFragment.getInstance(sport.id))
            }

            if (sport != Sport.AMERICAN_FOOTBALL && sport != Sport.BASEBALL) {
                fragments.add(TeamDetailChildResultFragment.getInstance(sport.id, argTeamId!!))
            }

            fragments.add(TeamDetailChildVideosFragment.getInstance(sport.id, argTeamId!!))
            fragments.add(TeamDetailChildMediaFragment.getInstance(sport.id, argTeamId!!))

            // Cricket never gets a squad tab, even when the data has a squad.
            if (sport != Sport.CRICKET && data != null && data!!.hasSquad()) {
                fragments.add(TeamDetailChildSquadFragment.getInstance(sport.id))
            }

            if (data != null && data!!.hasPlayerStats()) {
                // Read before the add, so it is the index of the new tab: football with upcoming,
                // results, videos, media and squad puts stats at 5.
                playerStatsPosition = fragments.size
                fragments.add(TeamDetailChildStatsPlayerFragment.getInstance(sport.id, argTeamId!!))
            }

            initViewPager()
        } else if (data != null && !data!!.isValid()) {
            logInvalidTeam(sport, argTeamId)
        }
    }

    // Reports invalid team data
    private fun logInvalidTeam(sport: Sport, id: String?) {
        // Sets Crashlytics custom keys and writes a log line without recording an exception;
        // nothing is logged for a null or empty id.
        if (id != null && id.isNotEmpty()) {
            val b = FirebaseCrashlytics.getInstance()
            b.setCustomKey("sport", sport.name)
            b.setCustomKey("id", id)
            b.log("Invalid Data:  id=$id")
        }
    }

    private fun initViewPager() {
        // The last argument is true when there are fewer than five tabs, so four tabs pass true
        // and six pass false.
        initViewpager2(
            binding?.viewPager,
            binding?.compTabs?.root as TabLayout?,
            fragments.size < 5
        )

        // Gets the player stats index, which stays -1 when no stats tab was added.
        setTabCustomView(binding?.compTabs?.root as TabLayout?, playerStatsPosition)

        (binding?.compTabs?.root as TabLayout?)?.visibility = View.VISIBLE
    }

    /**************************************************************
     ********************   VIEW MODELS   **************************
     *************************************************************/
    override fun initViewModels() {
        super.initViewModels()

        // Scoped to the fragment rather than its view, so the view model outlives a destroyed
        // view.
        viewModel = ViewModelProvider(this)[TeamDetailParentViewModel::class.java]
    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; null
        // emissions are passed on as well.
        viewModel!!.teamDetail.observe(
            viewLifecycleOwner
        ) { d: TeamDetail? ->
            onTeamDetailLoaded(d)
        }
    }

    /**************************************************************
     ********************   VIEWS   **************************
     *************************************************************/
    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_TEAM)

        initToolbar(binding?.compToolbar, MenuStateEnum.DETAIL_TEAM)

        // setFavourite and setHeader read the argument fields, so they show empty values if those
        // were not read yet.
        setFavourite()

        setHeader()

        showAdsBanner(false)
    }

    /**************************************************************
     ********************   HELPERS   **************************
     *************************************************************/

    override fun getScreen(): Screen = Screen.DETAIL_TEAM

    /**
     * Set favourite team status onto actionbar
     */
    private fun setFavourite() {
        // Skipped when the toolbar icon is not bound; any failure loading the drawable is
        // swallowed and the icon keeps its old image.
        if (binding?.compToolbar?.iconFavourite != null) {
            val drawableResource = if (isTeamFavourite()) {
                R.drawable.ic_favourite_team_selected
            } else {
                R.drawable.ic_favourite_team_unselected_detail
            }

            try {
                binding!!.compToolbar.iconFavourite.setImageDrawable(
                    binding!!.compToolbar.iconFavourite.context.getDrawable(
                        drawableResource
                    )
                )
            } catch (ignored: Exception) {
            }
        }
    }

    private fun isTeamFavourite(): Boolean {
        // Checks favourites under activeSport, while the header and tabs use sport.
        return Favourites.isFavouriteTeam(activeSport, argTeamId)
    }

    private fun setHeader() {
        ImageLoader.loadTeamImageWithPlaceholder(binding?.teamImage, sport, argTeamId)

        binding?.teamName?.text = argTeamName
        binding?.teamCountry?.text = argTeamCountry
    }

    /**
     * Switch team favourite status
     */
    private fun switchFavourite() {
        // Stores the negation of the current state, then setFavourite redraws the icon from the
        // new state.
        Favourites.setTeamFavourite(
            activeSport,
            argTeamId,
            argTeamName,
            !isTeamFavourite()
        )
        setFavourite()
    }

    private fun onTeamDetailLoaded(d: TeamDetail?) {
        // Stored first because setViewsOnDataChange and trackDetail both read the field.
        data = d
        setViewsOnDataChange()
        trackDetail()
    }

    // Track only once in fragment lifecycle
    private fun trackDetail() {
        // A null load returns before the flag is set, so a later successful load can still be
        // tracked.
        if (isTracked || data == null) {
            return
        }
        // Set before the id and name check, so a missing id or name suppresses the event for good
        // in this instance.
        isTracked = true
        val sport = sport
        val id = argTeamId
        val name = argTeamName
        if (id == null || name == null) {
            return
        }
        // Locale.ROOT keeps the event name the same whatever the device locale.
        val event = "DETAIL_TEAM".lowercase(Locale.ROOT)
        val bundle = Bundle()
        bundle.putString("country", e_2.k())
        bundle.putString("id_team", id)
        bundle.putString("name_team", name)
        bundle.putString("sport", sport.name)
        // The same bundle and event name go to both loggers.
        EventRecorder.logEvent(bundle, event)
        EventTracker.logEvent(f_2.i().applicationContext, event, bundle)
    }

    /**************************************************************
     ********************   LIFECYCLE   **************************
     *************************************************************/
    override fun initArguments() {
        super.initArguments()
        // requireArguments throws when the fragment has no arguments; a missing key leaves the
        // field null.
        argTeamId =
            requireArguments().getString("ARG_TEAM_ID")
        argTeamName =
            requireArguments().getString("ARG_TEAM_NAME")
        argTeamCountry =
            requireArguments().getString("ARG_TEAM_COUNTRY")
        ListUtils.log(
            "TeamDetail",
            sport.name,
            "teamId",
            argTeamId
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the list lets initFragments build tabs again for the next view when data next
        // arrives.
        fragments.clear()
    }

    /**************************************************************
     ********************   EVENTS   **************************
     *************************************************************/
    override fun onFavouriteClick() {
        // Runs the base handling first, then toggles this team's favourite state.
        super.onFavouriteClick()
        switchFavourite()
    }

    override fun setViewsOnDataChange() {
        // Non-null data goes to tab building, where invalid data is only logged; null data shows
        // the network error.
        if (data != null) {
            initFragments()
        } else {
            showNetworkError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Looks up each required view in turn; the first one missing sets i to its id, and every
        // missing case ends in the exception naming that resource.
        val view: View =
            inflater.inflate(R.layout.fragment_detail_team, container, false)
        val i: Int
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)
        if (appBarLayout != null) {
            val compTabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.compTabs)
            if (compTabs != null) {
                val tabBinding = MergedBinding(17, compTabs)
                val compToolbar = ViewBindings.findChildViewById<View>(view, R.id.compToolbar)
                if (compToolbar != null) {
                    val binding = ToolbarLayoutBinding.bind(compToolbar)
                    // The root view is cast to CoordinatorLayout and returned as the fragment view
                    // once all children are found.
                    val appBar = view as CoordinatorLayout
                    val teamCountry = ViewBindings.findChildViewById<TextView>(view, R.id.teamCountry)
                    if (teamCountry != null) {
                        val teamImage = ViewBindings.findChildViewById<ImageView>(view, R.id.teamImage)
                        if (teamImage != null) {
                            val teamName = ViewBindings.findChildViewById<TextView>(view, R.id.teamName)
                            if (teamName != null) {
                                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
                                if (viewPager != null) {
                                    // Assigns the fragment's binding property; the local binding
                                    // here is only the toolbar binding.
                                    this.binding = FragmentDetailTeamBinding(
                                        teamImage, teamCountry, teamName, appBar,
                                        viewPager, tabBinding, binding
                                    )
                                    return appBar
                                }
                                i = R.id.viewPager
                            } else {
                                i = R.id.teamName
                            }
                        } else {
                            i = R.id.teamImage
                        }
                    } else {
                        i = R.id.teamCountry
                    }
                } else {
                    i = R.id.compToolbar
                }
            } else {
                i = R.id.compTabs
            }
        } else {
            i = R.id.appBarLayout
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }

    override fun onSwipeRefresh(refresh: BusOnSwipeRefresh) {
        // A swipe refresh reloads exactly as the periodic call does.
        callEndpointInMainInterval()
    }
}
