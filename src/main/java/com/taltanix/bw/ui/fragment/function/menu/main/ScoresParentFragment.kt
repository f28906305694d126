/*
 * Shows scores as a ViewPager2 of 60 per-day child pages, centred on a chosen day, with tabs and
 * calendar controls above them. onCreate sets the starting page, and initViews then builds the
 * toolbar, the sport selector, the pages, the pager and the calendar buttons, in that order. Each
 * onStart rebuilds the pages if the active sport changed or the stored day is no longer today.
 * EventBus date events rebuild the pager around a new day, and calendar events swap the open and
 * close icons. Once a page is settled, its neighbouring pages are told to fetch their data ahead
 * of time.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AppUtils
import app.jalvedor.Prefs
import app.jalvedor.SportPrefs
import app.ui.binding.ViewPagerSelectorBinding
import dates.DateUtils
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuActionEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresCalendar
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateChanged
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.time.Instant
import java.time.ZoneId

open class ScoresParentFragment : BaseParentFragment<ViewPagerSelectorBinding>() {
    /**
     * Start of the day shown on the middle page; getDay counts every other page's day from this
     * value.
     */
    private var day = DateUtils.startOfDay(System.currentTimeMillis())
    /**
     * Number of pages; page max / 2 = 30 shows `day`.
     */
    private val max = 60
    /**
     * handleScrollChanged shows the today shortcut when the scrolled tab index is at least this
     * far from `center`.
     */
    private val limit = 4
    private val center = 27

    /**
     * Sport the pages were built for, compared with the active sport in checkSportChange.
     */
    private var sportOfView = SportPrefs.getActiveSport()
    override fun getScreen(): Screen = Screen.MAIN_SCORES

    override fun initFragments() {
        // Pages are built only when the list is empty, so changeViewPager clears the list to force
        // a rebuild.
        if (fragments.isEmpty()) {
            for (i in 0 until max) {
                fragments.add(
                    ScoresChildFragment.newInstance(
                        getDay(i),
                        500
                    )
                )
            }
            // Resets the selection to page 30, the page showing `day`.
            viewPagerPosition = fragments.size / 2
        }
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SCORES)
        initToolbar(
            binding?.compToolbarBinding,
            MenuStateEnum.SCORES
        )

        initSportSelector(
            binding?.compSportBinding?.payload as RecyclerView?,
            ArrayList()
        )

        // initViewPager needs the pages to exist, because it hands them to initViewpager2 and then
        // selects viewPagerPosition.
        initFragments()
        initViewPager()
        initCalendar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPagerOffscreenPageLimit = 3
        // Starts on the middle page, which shows `day`.
        viewPagerPosition = max / 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewPagerSelectorBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        startDuration()
        // Either check can call changeViewPager, so both changes at once rebuild the pages twice.
        checkSportChange()
        checkNewDay()
        EventBus.getDefault().post(
            BusOnFeatureChanged(
                javaClass
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Timing is stopped before it is reported.
        stopDuration()
        reportDuration()
    }

    /**
     * After 250 ms, loads the neighbour in the direction of travel. Moving back needs position >
     * 0, so page 0 is loaded when arriving at page 1.
     */
    override fun onTabPreload(lastPosition: Int, position: Int) {
        Handler(Looper.myLooper()!!).postDelayed(
            {
                if (fragments.isNotEmpty()) {
                    // Moving from page 5 to page 4 loads page 3, and moving from 5 to 6 loads page
                    // 7; page 0 and the last page have no further neighbour to load.
                    if ((lastPosition > position) && (position > 0)) getChildFragment(
                        position - 1
                    )?.run {
                        callEndpointCall()
                    } else if ((lastPosition < position) && (position < fragments.size - 1)) getChildFragment(
                        position + 1
                    )?.run {
                        callEndpointCall()
                    }
                }
            }, 250
        )
    }

    override fun onTabSelected(position: Int) {
        super.onTabSelected(position)
        fragments.size
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(changed: BusOnScoresDateChanged?) {
        changed?.let { changeViewPager(it.day) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(calendar: BusOnScoresCalendar?) {
        calendar?.let {
            // Exactly one icon shows: f (open) while the calendar is hidden, and e (close) while
            // it is visible.
            if (!calendar.visible) {
                (binding?.compTabsBinding?.f as ImageView?)?.visibility = View.VISIBLE
            } else {
                (binding?.compTabsBinding?.f as ImageView?)?.visibility = View.GONE
            }
            if (calendar.visible) {
                (binding?.compTabsBinding?.e as ImageView?)?.visibility = View.VISIBLE
            } else {
                (binding?.compTabsBinding?.e as ImageView?)?.visibility = View.GONE
            }
        }
    }

    private fun changeViewPager(day: Long) {
        // The new day takes effect only because initFragments rebuilds the empty list from it and
        // resets the selection to page 30.
        this.day = day
        fragments = ArrayList()
        initFragments()
        initViewPager()
    }

    private fun checkNewDay() {
        val time = DateUtils.startOfDay(System.currentTimeMillis())
        // loadTime falls back to today when nothing is stored, so the first start does not trigger
        // a rebuild.
        if (loadTime() != time) {
            changeViewPager(time)
        }
        // Saved on every start, so the next start compares against this day.
        saveTime(time)
    }

    private fun checkSportChange() {
        if (sportOfView != SportPrefs.getActiveSport()) {
            sportOfView = SportPrefs.getActiveSport()
            changeViewPager(day)
        }
    }

    private fun initViewPager() {
        initViewpager2(
            binding?.compViewPagerBinding?.payload as ViewPager2?,
            binding?.compTabsBinding?.g as TabLayout?,
            0,
            false
        )
        (binding?.compViewPagerBinding?.payload as ViewPager2?)?.currentItem =
            viewPagerPosition
        (binding?.compViewPagerBinding?.payload as ViewPager2?)?.post {
            initPreload()
        }
    }

    private fun initCalendar() {
        (binding?.compTabsBinding?.f as ImageView?)?.setOnClickListener { openCalendar() }
        (binding?.compTabsBinding?.e as ImageView?)?.setOnClickListener { closeCalendar() }
        (binding?.compTabsBinding?.h as LinearLayout?)?.setOnClickListener { showToday() }
        // Shows the "today" shortcut once the tabs are scrolled away from the current day
        (binding?.compTabsBinding?.g as TabLayout?)?.viewTreeObserver?.addOnScrollChangedListener { handleScrollChanged() }
    }

    fun openCalendar() {
        AppUtils.logEnumEvent(Event.BUTTON, "calendar_tab_open")
        compMenuViewModel?.onMenuAction(MenuActionEnum.CALENDAR_OPEN)
    }

    fun closeCalendar() {
        AppUtils.logEnumEvent(Event.BUTTON, "calendar_tab_close")
        compMenuViewModel?.onMenuAction(MenuActionEnum.CALENDAR_CLOSE)
    }

    fun showToday() {
        AppUtils.logEnumEvent(Event.BUTTON, "calendar_tab_today")
        changeViewPager(DateUtils.startOfDay(System.currentTimeMillis()))
    }

    fun handleScrollChanged() {
        (binding?.compTabsBinding?.g as TabLayout?)?.let {
            if (it.tabCount > 0) {
                val visible: Boolean
                // Tab width is the strip width divided by tabCount. For example, 6000 px over 60
                // tabs gives 100 px, so scrollX 2300 gives index 23.
                val index = it.scrollX / ((it.getChildAt(0)?.width ?: 0) / it.tabCount)
                // True when the index is 23 or below, or 31 or above; with the example index 23,
                // 27 - 23 = 4 shows the shortcut.
                visible = (center - index <= -limit || center - index >= limit)
                if (visible) {
                    (binding?.compTabsBinding?.h as LinearLayout?)?.visibility = View.VISIBLE
                } else {
                    (binding?.compTabsBinding?.h as LinearLayout?)?.visibility = View.GONE
                }
            }
        }
    }

    private fun initPreload() {
        // onTabPreload only handles moves between pages, so after the pager is built, both
        // neighbours of the start page are loaded here directly.
        onTabSelected(viewPagerPosition)
        viewPagerPosition.let {
            getChildFragment(it - 1)?.run {
                callEndpointCall()
            }
            getChildFragment(it + 1)?.run {
                callEndpointCall()
            }
        }
    }

    private fun loadTime(): Long {
        // Defaults to the start of today when no day has been saved yet.
        return Prefs.preferences.getLong(
            "SCORES_CALENDAR_TIME",
            DateUtils.startOfDay(System.currentTimeMillis())
        )
    }

    private fun saveTime(time: Long) {
        Prefs.putLong("SCORES_CALENDAR_TIME", time)
    }

    private fun getChildFragment(i: Int): ScoresChildFragment? {
        // Out-of-range indexes give null, so callers at either end of the pager skip the load.
        return if (fragments.size > i && i >= 0) {
            fragments[i] as ScoresChildFragment
        } else null
    }

    private fun getDay(i: Int): Long {
        // Adds calendar days to the local date and takes that date's start in the system zone,
        // rather than adding fixed 24-hour steps. For example, i = 29 gives the day before `day`.
        return Instant.ofEpochMilli(day)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .plusDays((i - max / 2).toLong())
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    }
}
