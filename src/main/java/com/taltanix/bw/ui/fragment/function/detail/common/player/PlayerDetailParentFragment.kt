/*
 * Shows a player's detail screen: a header with name, team image and a team, position and jersey
 * line, plus tabs for profile, career and stats. The player and source come in as arguments, and
 * callEndpointInMainInterval, which a swipe refresh also calls, requests a PlayerDetail for that
 * player. The observer on the view model's live data stores each value in data and rebuilds the
 * views from it. Tabs are built once per view from the first valid value, and the header is
 * redrawn once with the fetched team details. Arguments and the view model must be set up before
 * the request and the subscription run, because both silently skip when their inputs are null.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import logging.ScreenLogger as ListUtils
import app.data.api.ApiRequests
import app.adapter.DispatchAdapter
import app.network.enqueue
import app.ui.binding.PlayerDetailBinding
import app.ui.binding.ToolbarLayoutBinding
import responses.ResponseHandler
import app.config.ImageLoader
import app.jalvedor.AppLocale
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.viewbinding.ViewBindings
import app.viewmodel.PlayerDetailViewModel
import app.notify.MultiTypeWrapper as TabsBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.root.data.enums.ParticipantPositionEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment

class PlayerDetailParentFragment : BaseParentFragment<PlayerDetailBinding>() {
    //arguments
    private var argPlayer: Player? = null
    /**
     * Passed unchanged to the response handler as its source.
     */
    private var argSource: String? = null

    //live data
    private var data: PlayerDetail? = null

    /**
     * Set once updateArgs has copied the fetched team details into argPlayer, so later values do
     * not overwrite them or redraw the header again.
     */
    private var isHeaderSet = false
    /**
     * Stays null until initViewModels runs, and the request and subscription do nothing while it
     * is null.
     */
    private var viewModel: PlayerDetailViewModel? = null

    override fun getScreen(): Screen? = Screen.DETAIL_PLAYER

    /**
     * Builds the header subtitle by joining parts with " | ". For a coach it gives team name plus
     * the manager string. Otherwise it gives team name, then the position label if any, then the
     * jersey if any. For example, position index 3 and jersey 10 give "Team | <label 3> | 10". It
     * is null whenever teamName is null.
     */
    private val playerDescription: String?
        /**
         * PLAYER DESCRIPTION
         */
        get() {
            val position = data?.participantPosition
            val positionIndex = data?.position

            val playerPositions = requireContext().resources.getStringArray(
                R.array.participant_position
            )
            // Only an index from 1 through 87 is looked up in the string array, and anything else
            // leaves the position out.
            val playerPosition = if (positionIndex != null && positionIndex >= 1 && positionIndex <= 87)
                playerPositions[positionIndex]
            else
                null

            val teamName = argPlayer?.teamName
            val jersey = argPlayer?.jerseyNumber

            val sb1 = StringBuilder()
            if (position == ParticipantPositionEnum.COACH) {
                sb1.append(teamName)
                sb1.append(" | ")
                sb1.append(requireContext().getString(R.string.player_manager))
            } else {
                sb1.append(teamName)
                if (playerPosition != null) {
                    sb1.append(" | ")
                    sb1.append(playerPosition)
                }
                // The check reads argPlayer again, but it appends the jersey value captured above,
                // which holds the same value.
                if (argPlayer?.jerseyNumber != null) {
                    sb1.append(" | ")
                    sb1.append(jersey)
                }
            }
            return if (teamName != null) sb1.toString() else null
        }

    /**
     * Always false here, so setFavourite always shows the unselected icon.
     */
    private val isTeamFavourite: Boolean
        /**
         * IS TEAM FAVOURITE
         */
        get() = false

    /**
     * Inflates the layout and binds each required child by hand, checking them in a fixed order.
     * missingId always holds the id being looked up, so the exception names the first view that is
     * absent. For example, if compTabs is found but compToolbar is not, the message names
     * compToolbar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_detail_player, container, false)
        // id of the child view currently being looked up, reported when it is missing
        var missingId = R.id.appBarLayout
        if ((ViewBindings.findChildViewById(view, R.id.appBarLayout) as AppBarLayout?) != null) {
            missingId = R.id.compTabs
            val compTabs = ViewBindings.findChildViewById<View>(view, R.id.compTabs)
            if (compTabs != null) {
                // The tab layout is wrapped together with the number 17 to form the tabs part of
                // the binding.
                val tabs = TabsBinding(17, compTabs as TabLayout)
                missingId = R.id.compToolbar
                val compToolbar = ViewBindings.findChildViewById<View>(view, R.id.compToolbar)
                if (compToolbar != null) {
                    val toolbar = ToolbarLayoutBinding.bind(compToolbar)
                    val root = view as CoordinatorLayout
                    missingId = R.id.playerDescription
                    val playerDescription = ViewBindings.findChildViewById(view, R.id.playerDescription) as TextView?
                    if (playerDescription != null) {
                        missingId = R.id.playerName
                        val playerName = ViewBindings.findChildViewById(view, R.id.playerName) as TextView?
                        if (playerName != null) {
                            missingId = R.id.teamImage
                            val teamImage = ViewBindings.findChildViewById(view, R.id.teamImage) as ImageView?
                            if (teamImage != null) {
                                missingId = R.id.viewPager
                                val viewPager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager2?
                                if (viewPager != null) {
                                    binding = PlayerDetailBinding(
                                        teamImage,
                                        playerDescription,
                                        playerName,
                                        root,
                                        viewPager,
                                        tabs,
                                        toolbar
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Reads the required ARG_PLAYER. The cast to a non-null Player throws if the argument is
     * absent. It also logs the screen with the sport and player id.
     */
    override fun initArguments() {
        super.initArguments()
        argPlayer =
            requireArguments().getSerializable("ARG_PLAYER") as Player
        argSource = requireArguments().getString("ARG_SOURCE")
        ListUtils.log(
            "PlayerDetail",
            sport.name,
            "playerId",
            argPlayer?.playerId
        )
    }

    /**
     * Tabs are added only for valid data, a known player and an empty list, which stops repeated
     * live-data values from adding duplicate tabs. Profile is always first, and career and stats
     * are added only when the data has teams or stats. Invalid data is not shown, but when the
     * player id is non-empty it is recorded in Crashlytics with the sport.
     */
    override fun initFragments() {
        if (data != null && data!!.isValid && argPlayer != null && fragments.isEmpty()) {
            val sportId = sport.id
            val position = data!!.position

            // PROFILE TAB
            fragments.add(PlayerDetailChildProfileFragment.getInstance(sportId, position))

            // CAREER AND SUMMARY TABS
            if (data!!.hasTeams()) {
                fragments.add(PlayerDetailChildCareerFragment.getInstance(sportId))
            }

            // STATS TAB
            if (data!!.hasStats()) {
                fragments.add(
                    PlayerDetailChildStatsFragment.getInstance(
                        sportId,
                        data!!.playerId,
                        position
                    )
                )
            }
            initViewPager()
        } else if (data != null && !data!!.isValid) {
            val sport = sport
            val playerId = argPlayer?.playerId
            if (!playerId.isNullOrEmpty()) {
                val logger = FirebaseCrashlytics.getInstance()
                logger.setCustomKey("sport", sport.name)
                logger.setCustomKey("id", playerId)
                logger.log("Invalid Data:  id=$playerId")
            }
        }
    }

    /**
     * Draws the header from the arguments alone, so the description is already shown before any
     * data arrives.
     */
    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_PLAYER)
        initToolbar(binding?.toolbar, MenuStateEnum.DETAIL_PLAYER)
        setFavourite()
        setHeader()
        showAdsBanner(false)
    }

    public override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this).get(PlayerDetailViewModel::class.java)
    }

    /**
     * Builds a handler that carries the view model, sport, player id, name and source. It then
     * enqueues the player-detail call for the current language and backend sport through a
     * DispatchAdapter. Nothing is sent until initViewModels has run.
     */
    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        //get core data
        val viewModel = this.viewModel
        if (viewModel != null) {
            //get values
            val sport = sport
            val playerId = argPlayer?.playerId
            val playerName = argPlayer?.playerName

            //call endpoint
            val responseHandler = ResponseHandler(0)
            responseHandler.viewModel = viewModel
            responseHandler.sport = sport
            responseHandler.playerId = playerId
            responseHandler.playerName = playerName
            responseHandler.source = argSource
            ApiRequests.mainApi.getPlayerDetail(AppLocale.getLanguageCode(), sport.getBackendSport(), playerId)
                ?.enqueue(DispatchAdapter(16, responseHandler))
        }
    }

    /**
     * A null value from the live data is treated as a failed load and shows the network error. A
     * non-null value builds the tabs, which initFragments only does for valid data, and updates
     * the header.
     */
    override fun setViewsOnDataChange() {
        if (data != null) { //handle valid data
            initFragments()
            updateArgs()
        } else {
            showNetworkError()
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and must
     * be registered again for each new view.
     */
    public override fun subscribeViewModels() {
        val playerDetailLive = viewModel?.playerDetailLive
        if (playerDetailLive != null) {
            playerDetailLive.observe(viewLifecycleOwner) { value: PlayerDetail? ->
                data = value
                setViewsOnDataChange()
            }
        }
    }

    override fun onSwipeRefresh(busOnSwipeRefresh: BusOnSwipeRefresh) {
        callEndpointInMainInterval()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the list lets initFragments build the tabs again for the next view.
        fragments.clear()
    }

    private fun initViewPager() {
        // With the at most three tabs initFragments adds, for example profile, career and stats
        // giving 3, the size stays below 5 and true is passed.
        val isViewPager2 = fragments.size < 5

        initViewpager2(
            binding?.viewPager,
            binding?.tabs?.root as TabLayout?,
            isViewPager2
        )
    }

    private fun setHeader() {
        //tv_player_name
        binding?.playerName?.text = argPlayer?.playerName

        //tv_player_description
        binding?.playerDescription?.text = playerDescription

        //team_image
        ImageLoader.loadTeamImageWithPlaceholder(
            binding?.teamImage,
            sport,
            argPlayer?.teamId
        )
    }

    /**
     * Any failure while loading or setting the drawable is swallowed, so the icon is left as it
     * was.
     */
    private fun setFavourite() {
        val iconFavourite = binding?.toolbar?.iconFavourite
        if (iconFavourite != null) {
            try {
                iconFavourite.setImageDrawable(
                    iconFavourite.context.getDrawable(
                        if (isTeamFavourite)
                            R.drawable.ic_favourite_team_selected
                        else
                            R.drawable.ic_favourite_team_unselected_detail
                    )
                )
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Runs on every non-null value, but it copies country, team, team id and jersey from the data
     * only the first time a player name is present. It then redraws the header so the subtitle and
     * team image use the fetched team.
     */
    private fun updateArgs() {
        if (data != null) {
            if (data?.playerName != null && !isHeaderSet) {
                argPlayer?.categoryName = data?.countryName
                argPlayer?.categoryId = data?.countryId
                argPlayer?.teamId = data?.currentTeamId
                argPlayer?.teamName = data?.currentTeamName
                argPlayer?.jerseyNumber = data?.currentJerseyNumber
                isHeaderSet = true
                setHeader()
            }
        }
    }

    /**
     * Creates a Player with only the id and name set, and every other field stays at its default.
     */
    companion object {
        /**
         * Player
         */
        fun getPlayer(
            playerId: String?,
            playerName: String?
        ): Player {
            val player = Player()
            player.playerId = playerId
            player.playerName = playerName
            return player
        }
    }
}
