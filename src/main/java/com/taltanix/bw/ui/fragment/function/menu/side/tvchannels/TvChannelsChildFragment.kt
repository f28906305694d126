/*
 * Shows one day's TV channel listings as a tab page. newInstance stores the day and a delay as
 * arguments, and initArguments reads them back and works out whether that day is today. A load
 * runs callEndpointInMainInterval, then callEndpointCall, then viewModel.loadChannels. The
 * LiveData observer set in subscribeViewModels fills the adapter and calls setViewsOnDataChange to
 * switch between the list and the empty message. Loads are started by tab selection,
 * swipe-to-refresh and BusOnJalveDorChanged events, which are debounced by 250 ms.
 */
package com.taltanix.bw.ui.fragment.function.menu.side.tvchannels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics2.AppUtils
import app.jalvedor.RefreshIntervals
import app.scores.SportGroupAdapter
import databinding.LiveFragmentBinding
import dates.DateUtils
import app.viewmodel.TvChannelsParentViewModel
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnJalveDorChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateMoved
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Tv channels child fragment
 *
 */
class TvChannelsChildFragment : BaseChildFragment<LiveFragmentBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Both keys are read with Bundle.getLong in initArguments, so the names must match
         * exactly.
         */
        fun newInstance(day: Long, delay: Long) = TvChannelsChildFragment().also {
            it.arguments = Bundle().apply {
                putLong("ARG_DAY", day)
                putLong("ARG_DELAY", delay)
            }
        }
    }

    /**
     * Holds the pending debounced reload so that a newer event can cancel it; onDestroyView also
     * cancels it.
     */
    private var updateJob: Job? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Set in initArguments; when true, reportDay logs nothing.
     */
    private var isToday = false
    private var argDay: Long? = null
    private var argDelay: Long? = null
    private var isSelected = false


    private var tvChannelsAdapter = SportGroupAdapter(this)
    private var viewModel: TvChannelsParentViewModel? = null

    /**
     * Logs a "calendar" event with the signed, bucketed number of days between the tab's day and
     * the start of today. For example, a day 3 days in the past gives "-3", and a day 45 days
     * ahead gives "+40-49".
     */
    private fun reportDay() {
        argDay?.let { day ->
            if (!isToday) {
                val today = DateUtils.startOfDay(System.currentTimeMillis())
                val diff = today - day
                if (diff > 0) {
                    // Rounding turns the millisecond gap into whole days, so a gap of 2.6 days
                    // counts as 3.
                    val calendar = "-${returnInterval(Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)))}"
                    AppUtils.logLowerCaseEvent("calendar", calendar)
                } else {
                    val calendar = "+${returnInterval(Math.round((day - today).toDouble() / TimeUnit.DAYS.toMillis(1)))}"
                    AppUtils.logLowerCaseEvent("calendar", calendar)
                }
            }
        }
    }

    /**
     * Gaps under 30 days are reported exactly and larger ones as ranges: 29 gives "29", 30 gives
     * "30-39", 365 gives "240-365" and 366 gives ">365".
     */
    private fun returnInterval(diff: Long): String {
        return when {
            diff < 30 -> diff.toString()
            diff < 40 -> "30-39"
            diff < 50 -> "40-49"
            diff < 60 -> "50-59"
            diff < 90 -> "60-89"
            diff < 120 -> "90-119"
            diff < 240 -> "120-239"
            diff < 366 -> "240-365"
            else -> ">365"
        }
    }

    fun callEndpointCall() {
        // Needs initArguments to have run first, because argDay!! throws while argDay is still
        // null. The from and to dates are both built from the same day.
        viewModel?.loadChannels(DateUtils.formatFromDate(argDay!!), DateUtils.formatToDate(argDay!!))
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        callEndpointCall()
    }

    /**
     * Reloads only when event.updateAdapter is set and the list is idle and not in layout. Events
     * that arrive while the list is scrolling are dropped, not queued. Each new event cancels the
     * previous job, so a burst of events within 250 ms leads to a single reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnJalveDorChanged) {
        // Comparing to false and to SCROLL_STATE_IDLE with == makes a null binding fail the check,
        // so nothing is scheduled once the view is gone.
        if (binding?.swipe?.recyclerView?.isComputingLayout == false && binding?.swipe?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (event.updateAdapter) {
                updateJob?.cancel()
                updateJob = coroutineScope.launch {
                    delay(250)
                    callEndpointInMainInterval()
                }
            }
        }
    }

    override fun getMainRefreshInterval(): Long {
        return RefreshIntervals.getLongInterval()
    }

    override fun getScreen(): Screen? = null

    override fun getTabTitle(): String {
        // Lowercases the formatted date and then capitalises its first character, so "MON 12"
        // becomes "Mon 12". Returns "" when formatTabDate gives null.
        DateUtils.formatTabDate(requireArguments().getLong("ARG_DAY"))?.run {
            this.lowercase(Locale.ROOT).replaceFirstChar {
                it.uppercase(Locale.ROOT)
            }
        }?.let {
            return it
        }
        return ""
    }

    override fun initArguments() {
        super.initArguments()
        // getLong returns 0 for a missing key, so argDay is never null after this line.
        argDay = requireArguments().getLong("ARG_DAY")
        argDelay = requireArguments().getLong("ARG_DELAY")

        // Compares start-of-day values, so any time within the current day counts as today.
        isToday = DateUtils.startOfDay(System.currentTimeMillis()) == DateUtils.startOfDay(
            argDay!!
        )
    }

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this)[TvChannelsParentViewModel::class.java]
    }

    override fun initViews() {
        // ConcatAdapter places the channel rows before the footer.
        setRecyclerView(binding?.swipe?.recyclerView, ConcatAdapter(tvChannelsAdapter, footerSpanishAdapter))

        binding?.swipe?.recyclerView?.animation = null

        binding?.swipe?.recyclerView?.setNestedScrollingEnabled(false)

        binding?.swipe?.refreshLayout?.setOnRefreshListener(this);

        binding?.error?.message?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            binding?.error?.message?.context?.getDrawable(R.drawable.ic_drawer_tv_channel),
            null,
            null
        )
        binding?.error?.message?.setText(getString(R.string.tv_channel_there_are_no_matches))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = LiveFragmentBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cancels the pending reload before the view is destroyed and detaches the adapter from
        // the list.
        updateJob?.cancel()
        updateJob = null
        binding?.swipe?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    fun onDataReady() {
        setViewsOnDataChange()
    }

    override fun onRefresh() {
        // Shows the spinner until setViewsOnDataChange clears it when the observer receives data.
        binding?.swipe?.refreshLayout?.setRefreshing(true)
        callEndpointInMainInterval()
    }

    override fun onTabSelected() {
        super.onTabSelected()
        isSelected = true
        callEndpointInMainInterval()

        // Posts this tab's day to other subscribers, then logs the day distance.
        EventBus.getDefault().post(BusOnScoresDateMoved(TvChannelsChildFragment::class.java, argDay))

        reportDay()
    }

    override fun onTabUnselected() {
        super.onTabUnselected()
        isSelected = false
    }

    override fun setViewsOnDataChange() {
        // The footer is made visible only when there are channel rows. Otherwise the list is
        // hidden and the empty message, with the icon set in initViews, is shown.
        if (tvChannelsAdapter.itemCount != 0) {
            footerSpanishAdapter.setVisible()
            binding?.swipe?.refreshLayout?.visibility = View.VISIBLE
            binding?.error?.message?.visibility = View.GONE
        } else {
            binding?.swipe?.refreshLayout?.visibility = View.GONE
            binding?.error?.message?.visibility = View.VISIBLE
        }
        binding?.swipe?.refreshLayout?.isRefreshing = false
    }

    override fun subscribeViewModels() {
        viewModel?.channels?.let {
            // Uses viewLifecycleOwner so the observer stops when the view is destroyed, matching
            // the adapter reset in onDestroyView.
            it.observe(viewLifecycleOwner) { data ->
                tvChannelsAdapter.items = data
                setViewsOnDataChange()
            }
        }
    }
}
