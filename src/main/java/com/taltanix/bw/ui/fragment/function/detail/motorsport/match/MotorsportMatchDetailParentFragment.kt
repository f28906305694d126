/*
 * Hosts the motorsport event detail screen and owns its MatchViewModel. It reloads the match from
 * the base class's timed callbacks. On each emission of matchLiveData it redraws the header and
 * sets up the tab pager. The five child tabs are created only on the first emission, and each one
 * receives the same event id. The videos child gets this same view model through
 * requireParentFragment, so its pull-to-refresh feeds the same LiveData. onDestroyView clears the
 * fragments list, so a recreated view builds its tabs again.
 */
package com.taltanix.bw.ui.fragment.function.detail.motorsport.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.u_2
import app.jalvedor.RefreshIntervals
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.ScreenLogger as ListUtils
import app.sports.match.MatchViewModel
import app.ui.binding.DetailMotorsportBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment
import com.taltanix.bw.ui.fragment.function.detail.motorsport.match.live.MotorSportDetailChildResultsFragment
import com.taltanix.bw.ui.fragment.function.detail.motorsport.match.upcoming.MotorSportDetailChildInfoFragment
import com.taltanix.bw.ui.fragment.function.detail.motorsport.match.upcoming.MotorSportDetailChildScheduleFragment

class MotorsportMatchDetailParentFragment :
    BaseParentFragment<DetailMotorsportBinding>() {

    private var detailViewModel: MatchViewModel? = null

    private var argMotorSportArg: String? = null

    /**
     * Decides whether getMainRefreshInterval returns the short or the long refresh interval.
     */
    private var isLive = false

    override fun getMainRefreshInterval(): Long {
        return if (isLive) RefreshIntervals.getShortInterval() else RefreshIntervals.getLongInterval()
    }

    override fun initArguments() {
        super.initArguments()

        // This is the same MOTOR_SPORT_ID key that the child getInstance methods write, and the id
        // is passed unchanged to every child tab and to loadMatch.
        argMotorSportArg = requireArguments().getString("MOTOR_SPORT_ID")
        // The id may be null; string concatenation then writes the text null into the message.
        ListUtils.log("EventDetail", sport.name, "eventId (" + argMotorSportArg + ")", argMotorSportArg)
    }

    override fun initViewModels() {
        super.initViewModels()
        // The view model is scoped to this fragment, so a child that requests MatchViewModel from
        // requireParentFragment, as the videos tab does, gets this same instance.
        detailViewModel = ViewModelProvider(this@MotorsportMatchDetailParentFragment).get(MatchViewModel::class.java)
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_MOTOSPORT)
        initToolbar(binding?.toolbar, MenuStateEnum.DETAIL_EVENT)
        showAdsBanner(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailMotorsportBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Both timed callbacks start the same reload, and the result comes back through
        // matchLiveData in subscribeViewModels.
        detailViewModel?.loadMatch(sport, argMotorSportArg)
    }

    override fun callEndpointInLongInterval() {
        super.callEndpointInLongInterval()
        detailViewModel?.loadMatch(sport, argMotorSportArg)
    }

    override fun subscribeViewModels() {
        // This runs on every emission, so the header and pager are set up again after each reload;
        // only initFragments guards against repeating its work.
        detailViewModel?.matchLiveData?.observe(viewLifecycleOwner) { match ->
            initHeader(match)
            initFragments(match)
            initViewPager()
            setViewsOnDataChange()
        }
    }

    private fun initHeader(match: Match?) {
        (binding?.header?.h as LinearLayout?)?.visibility = View.VISIBLE
        (binding?.header?.f as ImageView?)?.let { iv ->
            try {
                iv.setImageDrawable(iv.context.getDrawable(R.drawable.placeholder_motorsport))
            } catch (e: Exception) {
                // keep the current image if the placeholder cannot be loaded
            }
        }
        (binding?.header?.g as TextView?)?.text = "Formula 1"
        ((binding?.header?.e as u_2?)?.h as TextView?)?.text = "Feb 14"
        ((binding?.header?.e as u_2?)?.g as TextView?)?.text = "Aug 26"
    }

    /**
     * Adds the child tabs on the first update; on later updates only logs the match id.
     */
    private fun initFragments(match: Match?) {

        // The list is empty on the first emission and again after onDestroyView clears it. Tabs
        // are added in this order: schedule, info, results, videos, news.
        if (fragments.isEmpty()) {

            fragments.add(MotorSportDetailChildScheduleFragment.getInstance(argMotorSportArg))
            fragments.add(MotorSportDetailChildInfoFragment.getInstance(argMotorSportArg))
            fragments.add(MotorSportDetailChildResultsFragment.getInstance(argMotorSportArg))
            fragments.add(MotorSportMatchDetailChildVideosFragment.getInstance(argMotorSportArg))
            fragments.add(MotorSportMatchDetailChildNewsFragment.getInstance(argMotorSportArg))

        } else if (match != null) {
            val id = match.id
            // A null or empty id sends nothing to Crashlytics.
            if (!id.isNullOrEmpty()) {
                FirebaseCrashlytics.getInstance().apply {
                    setCustomKey("sport", sport.name)
                    setCustomKey("id", id)
                    log("Invalid Data:  id=$id")
                }
            }
        }
    }

    private fun initViewPager() {
        // This is called after initFragments on every emission, so the pager always receives the
        // list that the first emission filled.
        initViewpager2(binding?.pager, binding?.tabs?.payload as TabLayout?, 1)
        (binding?.header?.h as LinearLayout?)?.visibility = View.VISIBLE
        (binding?.tabs?.payload as TabLayout?)?.visibility = View.VISIBLE
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MOTOR_SPORT
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the list makes initFragments treat the next view's first emission as a fresh
        // start and build new child fragments, instead of reusing ones tied to the destroyed view.
        fragments.clear()
    }
}
