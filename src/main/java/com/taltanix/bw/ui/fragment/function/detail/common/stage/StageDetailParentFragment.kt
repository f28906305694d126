/*
 * Shows the detail screen for one stage: a toolbar with a favourite toggle, a header with the
 * stage name, country image, start and end dates and a time progress bar, and a tab pager of child
 * fragments. Stage ids and names come from the arguments built by getBundle, and the stage itself
 * arrives from StageOddsViewModel, which the base class's interval calls and swipe refresh ask to
 * reload. Each delivered stage is stored in data, and then the header is redrawn, the tabs are
 * built once and the screen is tracked once. The tab list is cleared when the view is destroyed,
 * so a new view builds its tabs again.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import app.analytics.AnalyticsLogger
import app.jalvedor.AppLocale
import app.jalvedor.Favourites
import app.jalvedor.SportPrefs
import app.config.ImageLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dates.DateUtils
import app.tracking.Analytics
import app.ui.binding.MainHeaderBinding
import app.ui.binding.ToolbarLayoutBinding
import app.ui.binding.LineupCardBinding
import app.notify.MultiTypeWrapper as TabsBinding
import logging.ScreenLogger as ScreenLog
import formatting.ModifierUtils as TextFormatter
import androidx.viewbinding.ViewBindings
import app.viewmodel.StageOddsViewModel

import com.betway.scores.android.R
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.u_2
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.root.databinding.ComponentProgressBarBinding
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Inflates fragment_detail_stage itself and hands the hand-built MainHeaderBinding to
 * BaseParentFragment, whose lifecycle hooks drive the overridden methods below.
 */
class StageDetailParentFragment : BaseParentFragment<MainHeaderBinding>() {

    /**
     * The latest stage delivered by the view model; it stays null until the first delivery, and a
     * null delivery leads to the network error view.
     */
    private var data: Stage? = null

    private var viewModel: StageOddsViewModel? = null
    /**
     * Guards trackDetail so that each fragment instance logs the analytics event once, although
     * the stage is delivered on every reload.
     */
    private var isTracked = false

    /**
     * These four are read from the arguments in initIds; any key missing from the bundle leaves
     * its field null.
     */
    private var stageId: String? = ""
    private var stageName: String? = ""
    private var categoryId: String? = ""
    private var categoryName: String? = ""
    /**
     * The tab index of the player stats page, set only when that tab is added and passed on to
     * setTabCustomView.
     */
    private var playerStatsPosition: Int? = null

    override fun getScreen() = Screen.DETAIL_STAGE

    /**
     * Reads the ids right after the base arguments, so that the log line and every later call see
     * the stage id.
     */
    override fun initArguments() {
        super.initArguments()
        initIds()
        ScreenLog.log("StageDetail", sport.name, "stageId", stageId)
    }

    private fun initViewPager() {
        // Flags a small tab count, fewer than five, for initViewpager2; with the four tabs that
        // are always added plus standings, the flag is true, and a sixth tab makes it false.
        val smartTabLayout = fragments.size < 5
        initViewpager2(binding?.pager, binding?.tabs?.root as TabLayout?, smartTabLayout)
        setTabCustomView(binding?.tabs?.root as TabLayout?, playerStatsPosition)
        binding?.tabs?.root?.visibility = View.VISIBLE
    }

    private fun initIds() {
        // The keys must match those written by getBundle in the companion object.
        stageId = requireArguments().getString("stage_id")
        stageName = requireArguments().getString("league_name")
        categoryId = requireArguments().getString("COUNTRY_ID")
        categoryName = requireArguments().getString("COUNTRY_NAME")
    }

    private fun isStageFavourite(): Boolean {
        return Favourites.isFavouriteStage(sport, stageId)
    }

    /**
     * Shows the selected or unselected icon from the current favourite state; a failure while
     * loading the drawable is caught and leaves the old icon.
     */
    private fun setFavourite() {
        binding?.toolbar?.iconFavourite?.let {
            val drawableId = if (isStageFavourite())
                R.drawable.ic_favourite_stage_selected
            else
                R.drawable.ic_favourite_stage_unselected_detail
            try {
                it.setImageDrawable((it.context.getDrawable(drawableId)))
            } catch (e: java.lang.Exception) {}
        }
    }

    /**
     * Runs from initViews before any stage has arrived, which fills only the name, country and
     * image, and again on each delivery, which also fills the date block.
     */
    private fun setHeader() {
        binding?.header?.name?.text = stageName
        binding?.header?.country?.text = categoryName
        ImageLoader.loadStageImage(binding?.header?.image, categoryId)

        val dateBlockBinding = binding?.header?.dateBlock
        val stage = data
        if (stage != null) {
            if (dateBlockBinding != null) {
                val startCalendar = Calendar.getInstance(AppLocale.getLocale())
                // DateUtils.toMillis turns the stage's start value into epoch milliseconds for the
                // formatter; the end date is handled the same way below.
                startCalendar.timeInMillis = DateUtils.toMillis(stage.start)
                (dateBlockBinding.h as TextView).text = TextFormatter.formatTitle(
                    SimpleDateFormat("MMM dd", AppLocale.getLocale()).format(startCalendar.time)
                )

                val endCalendar = Calendar.getInstance(AppLocale.getLocale())
                endCalendar.timeInMillis = DateUtils.toMillis(stage.end)
                (dateBlockBinding.g as TextView).text = TextFormatter.formatTitle(
                    SimpleDateFormat("MMM dd", AppLocale.getLocale()).format(endCalendar.time)
                )

                val progressBar = (dateBlockBinding.f as ComponentProgressBarBinding?)?.progressBar
                if (progressBar != null) {
                    val start = stage.start
                    val end = stage.end
                    // Share of the stage's time span that has already passed, in percent
                    var progress = 0
                    if (start != null && end != null) {
                        val startMillis = DateUtils.toMillis(start)
                        val endMillis = DateUtils.toMillis(end)
                        // The current time is shifted by the device's time zone offset before it
                        // is compared with the stage bounds.
                        val now = System.currentTimeMillis() + TimeZone.getDefault().getOffset(Date().time)
                        // Progress is 0 before the start, 100 after the end, and otherwise a
                        // linear share; with a start of 1000, an end of 3000 and a now of 1500, it
                        // is (500 * 100 / 2000) = 25.
                        if (now >= startMillis) {
                            progress = 100
                            if (now <= endMillis) {
                                progress = ((now - startMillis) * 100 / (endMillis - startMillis)).toInt()
                            }
                        }
                    }
                    // If either bound is null, the bar is set to 0.
                    progressBar.progress = progress
                }

                (dateBlockBinding.e as LinearLayout).visibility = View.VISIBLE
            }
        }

        // Only stages with highlighted equal to 1 get a custom header background; other stages
        // keep the layout's own background.
        val rootLayout: LinearLayout? = binding?.header?.root as LinearLayout?
        if (rootLayout != null && data?.highlighted == 1) {
            // Use the highlighted background only if the drawable can be resolved
            val context = rootLayout.context
            var drawableFound = false
            if (context != null) {
                try {
                    // A lookup that throws Resources.NotFoundException counts as not found, and
                    // the fallback drawable is then used.
                    drawableFound = a4_2.i(context, 2131231171) != null
                } catch (e: Resources.NotFoundException) { }
            }
            if (drawableFound) {
                rootLayout.background = rootLayout.context.getDrawable(2131231171)
                // Returning here skips the fallback background below.
                return
            }
            rootLayout.background = rootLayout.context.getDrawable(R.drawable.background_world_cup_not_found)
        }
    }

    /**
     * Stores the inverted favourite state with the stage name, then redraws the icon from the
     * stored state rather than from a local flag.
     */
    private fun switchFavourite() {
        Favourites.setStageFavourite(sport, stageId, stageName, !isStageFavourite())
        setFavourite()
    }

    /**
     * Tabs are built only once per view: later deliveries find fragments non-empty and skip this
     * step. The order of the adds is the tab order, and the upcoming, result, media and videos
     * tabs are always present.
     */
    override fun initFragments() {
        if (data?.isValid() == true && stageId != null && fragments.isEmpty()) {
            fragments.add(StageDetailChildUpcomingFragment.getInstance(sport.id))
            fragments.add(StageDetailChildResultFragment.getInstance(sport.id))
            if (data?.hasStandings() == true && sport != Sport.TENNIS) {
                fragments.add(StageDetailChildStandingsFragment.getInstance(sport.id, stageId))
            }
            if (data?.hasDraw() == true) {
                fragments.add(StageDetailChildDrawFragment.getInstance(sport.id, stageId))
            }
            fragments.add(StageDetailChildMediaFragment.getInstance(sport.id, data?.categoryName!!, data!!.stageName!!))
            fragments.add(StageDetailChildVideosFragment.getInstance(sport.id, data?.categoryName!!, data!!.stageName!!))
            if (data?.hasTopScorers() == true && SportPrefs.isSoccerOrHockey(sport)) {
                fragments.add(StageDetailChildTopScorerFragment.getInstance(sport.id, stageId))
            }
            if (data?.hasPlayerStats() == true) {
                // The size before the add is the new tab's index; with upcoming, result, media and
                // videos already present, the index is 4.
                playerStatsPosition = fragments.size
                fragments.add(StageDetailChildStatsPlayerFragment.getInstance(sport.id, stageId))
            }
            if (data?.hasTeamStats() == true) {
                fragments.add(StageDetailChildStatsTeamFragment.getInstance(sport.id, stageId))
            }
            initViewPager()
        } else if (data?.isValid() == false) {
            val invalidStageId = stageId
            if (!invalidStageId.isNullOrEmpty()) {
                val crashReporter = FirebaseCrashlytics.getInstance()
                crashReporter.setCustomKey("sport", sport.name)
                crashReporter.setCustomKey("id", invalidStageId)
                crashReporter.log("Invalid Data:  id=$invalidStageId")
            }
        }
    }

    /**
     * Sends the event only when all four stage fields from the loaded data are present; isTracked
     * is set first, so a stage that is missing a field is never tracked later.
     */
    private fun trackDetail() {
        if (!isTracked && data != null) {
            isTracked = true
            val sport = sport
            val stageId: String? = data?.stageId
            val stageName = data?.stageName
            val categoryId = data?.categoryId
            val categoryName = data?.categoryName
            if (stageId != null && stageName != null && categoryId != null && categoryName != null) {
                // The event name is detail_stage, and it goes to both analytics sinks with the
                // same bundle.
                val event = "DETAIL_STAGE".lowercase()

                Bundle().also { bundle ->
                    bundle.putString("country", e_2.k())
                    bundle.putString("id_country", categoryId)
                    bundle.putString("id_stage", stageId)
                    bundle.putString("name_country", categoryName)
                    bundle.putString("name_stage", stageName)
                    bundle.putString("sport", sport.name)
                    AnalyticsLogger.logEvent(bundle, event)
                    Analytics.logEvent(f_2.i().applicationContext, event, bundle)
                }
            }
        }
    }

    /**
     * Depends on initViewModels having run first, because viewModel is dereferenced with a
     * non-null assertion.
     */
    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        viewModel!!.loadStageOdds(sport, stageId)
    }

    /**
     * Sets up the chrome before any data is loaded; the banner ad is turned off for this screen.
     */
    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_STAGE)
        initToolbar(binding?.toolbar, MenuStateEnum.DETAIL_MATCH)
        setFavourite()
        setHeader()
        showAdsBanner(false)
    }

    /**
     * Looks up each required child in turn and sets missingId or missingHeaderId just before each
     * lookup, so that the exception names the first view that is not found. Header children are
     * searched inside the header view, and the other children inside the root.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_detail_stage, group, false)
        var missingId = R.id.appBarLayout
        if (ViewBindings.findChildViewById<View>(view, R.id.appBarLayout) != null) {
            missingId = R.id.compHeader
            val headerView = ViewBindings.findChildViewById<View>(view, R.id.compHeader)
            if (headerView != null) {
                val headerLayout = headerView as LinearLayout
                var missingHeaderId = R.id.compProgress
                val progressView = ViewBindings.findChildViewById<View>(headerView, R.id.compProgress)
                if (progressView != null) {
                    val dateBlock = u_2.d(progressView)
                    missingHeaderId = R.id.stageCountry
                    val countryView = ViewBindings.findChildViewById(headerView, R.id.stageCountry) as TextView?
                    if (countryView != null) {
                        missingHeaderId = R.id.stageImage
                        val imageView = ViewBindings.findChildViewById(headerView, R.id.stageImage) as ImageView?
                        if (imageView != null) {
                            missingHeaderId = R.id.stageName
                            val nameView = ViewBindings.findChildViewById(headerView, R.id.stageName) as TextView?
                            if (nameView != null) {
                                val header = LineupCardBinding(headerLayout, dateBlock, countryView, imageView, nameView)
                                missingId = R.id.compTabs
                                val tabsView = ViewBindings.findChildViewById<View>(view, R.id.compTabs)
                                if (tabsView != null) {
                                    val tabLayout = tabsView as TabLayout
                                    val tabs = TabsBinding(17, tabLayout)
                                    missingId = R.id.compToolbar
                                    val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.compToolbar)
                                    if (toolbarView != null) {
                                        val toolbar = ToolbarLayoutBinding.bind(toolbarView)
                                        val root = view as CoordinatorLayout
                                        missingId = R.id.viewPager
                                        val pager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager2?
                                        if (pager != null) {
                                            // The binding is assigned only when every view has
                                            // been found, and the CoordinatorLayout root is
                                            // returned as the fragment's view.
                                            binding = MainHeaderBinding(root, header, tabs, toolbar, pager)
                                            return root
                                        }
                                    }
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + headerView.resources.getResourceName(missingHeaderId)
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Scoped to this fragment, so the view model survives configuration changes together with the
     * fragment.
     */
    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this)[StageOddsViewModel::class.java]
    }

    override fun subscribeViewModels() {
        // Bound to the view lifecycle, so deliveries stop when the view is destroyed and start
        // again with a new view.
        viewModel?.stageOddsLiveData?.observe(viewLifecycleOwner) { stage -> onStageLoaded(stage) }
    }

    /**
     * Stores the stage before it redraws, because setHeader, initFragments and trackDetail all
     * read data.
     */
    fun onStageLoaded(stage: Stage?) {
        data = stage
        setViewsOnDataChange()
        trackDetail()
    }

    /**
     * A swipe refresh asks for the stage again; the result comes back through onStageLoaded.
     */
    override fun onSwipeRefresh(refresh: BusOnSwipeRefresh) {
        callEndpointInMainInterval()
    }

    /**
     * A null stage shows the network error and leaves the header and tabs as they were.
     */
    override fun setViewsOnDataChange() {
        if (data != null){
            setHeader()
            initFragments()
        }else{
            showNetworkError()
        }
    }

    override fun onFavouriteClick() {
        super.onFavouriteClick()
        switchFavourite()
    }

    /**
     * Clearing the list lets initFragments pass its isEmpty check and build the tabs again when a
     * new view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragments.clear()
    }

    companion object {
        /**
         * Builds the arguments that initIds reads; the stage and category names go in under the
         * league_name and COUNTRY_NAME keys.
         */
        fun getBundle(stageId: String, stageName: String, categoryId: String, categoryName: String) =
            Bundle().apply {
                putString("stage_id", stageId)
                putString("league_name", stageName)
                putString("COUNTRY_ID", categoryId)
                putString("COUNTRY_NAME", categoryName)
            }
    }


}
