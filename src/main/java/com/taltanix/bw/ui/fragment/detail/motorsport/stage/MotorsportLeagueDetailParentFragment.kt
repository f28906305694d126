/*
 * Shows a motorsport league detail screen for the id passed in the arguments, with four child
 * pages (races, standings, videos, news) in a pager with tabs. Both refresh callbacks ask the
 * fragment-scoped MatchViewModel to load the match for that id. The matchLiveData observer then
 * builds the pages once, when the first valid match arrives, and shows the pager and tabs. The
 * inherited fragments list is the shared state: both builders add pages only while it is empty,
 * and onDestroyView clears it so a recreated view builds them again. When FeaturesConfig.isMyDebug
 * is set, a placeholder header and the pages are filled in without waiting for data.
 */
package com.taltanix.bw.ui.fragment.detail.motorsport.stage

import logging.ScreenLogger as Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import markers.UnifiedTitleMarker as UnifiedTitle
import com.betway.scores.android.R
import com.google.firebase.messaging.u_2
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.configs.FeaturesConfig
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment
import app.jalvedor.RefreshIntervals
import app.ui.binding.DetailMotorsportBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.sports.match.MatchViewModel

class MotorsportLeagueDetailParentFragment : BaseParentFragment<DetailMotorsportBinding>() {

    /* FIELDS */
    private var argMotorSportArg: String? = null
    private var detailViewModel: MatchViewModel? = null
    private var isLive = false
    /* FRAGMENT METHODS */

    override fun initArguments() {
        super.initArguments()
        // The id comes from the "MOTOR_SPORT_ID" argument and may be null if that key is absent;
        // it is passed unchecked to every child factory and to loadMatch.
        argMotorSportArg = requireArguments().getString("MOTOR_SPORT_ID")
        Analytics.log("EventDetail", sport.name, "eventId ($argMotorSportArg)", argMotorSportArg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored in the inherited field because initViews, initFakeHeader and
        // initViewPager all reach the views through this.binding.
        val binding = DetailMotorsportBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both page builders skip work while the list is non-empty, so without this clear a
        // recreated view would keep the old pages and never set up its new pager.
        fragments.clear()
    }
    /* OVERRIDE: BASE FRAGMENT */

    override fun getScreen(): Screen {
        return Screen.DETAIL_MOTOR_SPORT
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_MOTOSPORT)
        initToolbar(this.binding?.toolbar, MenuStateEnum.DETAIL_EVENT)
        showAdsBanner(false)
        // The placeholder path builds the pages up front, so the later observer call finds a
        // non-empty list and adds nothing.
        if (FeaturesConfig.isMyDebug) {
            initFake()
        }
    }

    @UnifiedTitle
    private fun initFake() {
        initFakeHeader()
        initFakeFragments()
    }


    @UnifiedTitle
    private fun initFakeFragments() {
        // This is the same isEmpty guard initFragments uses, so whichever builder runs first adds
        // the four pages and the other adds none.
        if (fragments.isEmpty()) {
            fragments.add(
                MotorSportLeagueDetailChildRacesFragment.getInstance(
                    argMotorSportArg
                )
            )
            fragments.add(
                MotorSportLeagueDetailChildStandingsFragment.getInstance(
                    argMotorSportArg
                )
            )
            fragments.add(
                MotorSportLeagueDetailChildVideosFragment.getInstance(
                    argMotorSportArg
                )
            )
            fragments.add(
                MotorSportLeagueDetailChildNewsFragment.getInstance(
                    argMotorSportArg
                )
            )

            initViewPager()
        }
    }

    @UnifiedTitle
    private fun initFakeHeader()  {
        binding?.header?.let { header ->
            (header.h as LinearLayout?)?.visibility = View.VISIBLE
            (header.f as ImageView?)?.run {
                try {
                    this.setImageDrawable(
                        context.getDrawable(R.drawable.placeholder_motorsport)
                    )
                } catch (e: Exception) {

                }
            }
            (header.g as TextView?)?.text = "Formula 1"
            (header.e as u_2?)?.let { subHeader ->
                (subHeader.h as TextView?)?.text = "Feb 14"
                (subHeader.g as TextView?)?.text = "Aug 26"
            }
        }
    }


    override fun initViewModels() {
        super.initViewModels()

        // ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
        // changes for as long as the fragment does.
        detailViewModel = ViewModelProvider(this)[MatchViewModel::class.java]
    }

    override fun subscribeViewModels() {
        /*==== MATCH DETAIL ====*/
        detailViewModel?.matchLiveData?.observe(viewLifecycleOwner) {
            initHeader(it)
            initFragments(it)
            setViewsOnDataChange()
        }
    }


    override fun getMainRefreshInterval(): Long {
        // A live event refreshes on the short interval and anything else on the long one.
        return if (isLive) RefreshIntervals.getShortInterval() else RefreshIntervals.getLongInterval()
    }

    override fun callEndpointInLongInterval() {
        super.callEndpointInLongInterval()
        // The load result is not returned here; it reaches the screen only through matchLiveData.
        detailViewModel?.loadMatch(sport, argMotorSportArg)
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval().run {
            // Both refresh callbacks issue the same load, so either timer updates the same live
            // data.
            detailViewModel?.loadMatch(sport, argMotorSportArg)
        }
    }

    /* DATA */

    private fun initHeader(match: Match?) {
    }

    fun initFragments(match: Match?) {
        // Pages are built only for the first valid match. A later valid match matches neither
        // branch and changes nothing, while a null or invalid match goes to the else branch.
        if (match != null && match.isValid && fragments.isEmpty()) {
            fragments.add(
                MotorSportLeagueDetailChildRacesFragment.getInstance(
                    argMotorSportArg
                )
            )
            fragments.add(
                MotorSportLeagueDetailChildStandingsFragment.getInstance(
                    argMotorSportArg
                )
            )
            fragments.add(
                MotorSportLeagueDetailChildVideosFragment.getInstance(
                    argMotorSportArg
                )
            )
            fragments.add(
                MotorSportLeagueDetailChildNewsFragment.getInstance(
                    argMotorSportArg
                )
            )

            initViewPager()
        } else if (match == null || !match.isValid) {
            val id = match?.id
            // The invalid-data log is written only when an id is known, so a null match or an
            // invalid match with a null or empty id is dropped silently.
            if (!id.isNullOrEmpty()) {
                val log = FirebaseCrashlytics.getInstance()
                log.setCustomKey("sport", sport.name)
                log.setCustomKey("id", id)
                log.log("Invalid Data:  id=$id")
            }
        }
    }

    private fun initViewPager() {
        // Both callers add exactly four pages to an empty list, so 4 < 5 makes this flag true
        // whenever this runs.
        val onLoadSingleItem = fragments.size < 5
        // Tab and header visibility are set only after the pager is wired, so they appear together
        // with the pages.
        initViewpager2(binding?.pager, binding?.tabs?.payload as TabLayout?, onLoadSingleItem)
        (binding?.header?.h as LinearLayout?)?.visibility = View.VISIBLE
        (binding?.tabs?.payload as TabLayout?)?.visibility = View.VISIBLE
    }
}
