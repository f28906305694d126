/*
 * Shows trend lists for the selected sport in a swipe-to-refresh list, with a today/tomorrow
 * button pair choosing the day. The view model's trends data drives everything on screen: each
 * emission toggles the error and list views, fills the adapter and stops the refresh spinner. The
 * timed endpoint call fetches trending markets and hands the result to the view model along with
 * the day it was asked for. A day button records the new day, flags a switch, asks the view model
 * to load that day and restyles both buttons, and the observer clears the old list once before
 * showing the new one.
 */
package com.taltanix.bw.ui.fragment.function.menu.side.lantetix

import app.lantetix.LanteTixTrendsParentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.api.ApiRequests
import app.ui.binding.CustomLanteTixBinding
import app.adapter.DispatchAdapter as ApiCallback
import app.network.enqueue
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.jalvedor.AppLocale
import app.callback.ResultCallback as ResponseHandler
import com.taltanix.bw.data.models.lantetix.LanteTixTrends
import app.league.ui.AppUtils
import app.viewmodel.LanteTixTrendsViewModel

class LanteTixChildTrendsFragment : BaseChildFragment<CustomLanteTixBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Held as a field, so the same adapter is reattached to the list whenever the view is rebuilt.
     */
    private val adapter = LanteTixTrendsParentAdapter(RecyclerView.RecycledViewPool(), this)

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.betting_tools_trends_title)

    private var viewModel: LanteTixTrendsViewModel? = null
    override fun getScreen(): Screen? = Screen.BETTING_TOOLS_TRENDS

    /**
     * Starts as TODAY. It decides which button is highlighted and is captured by each request.
     */
    private var lanteTixDayEnum = LanteTixDayEnum.TODAY
    /**
     * Set by changeData and reset by the observer on its next emission, so the list is cleared
     * only once per switch.
     */
    private var switchChanged = false


    /* -------------------- Implementation -------------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CustomLanteTixBinding.inflate(inflater, container)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to this fragment, so the trends data outlives view recreation.
        viewModel = ViewModelProvider(this)[LanteTixTrendsViewModel::class.java]
    }

    override fun initViews() {
        binding?.compErrorBinding?.run { mainScoreText?.text = getString(R.string.betting_tools_error_no_data_trends) }

        binding?.compSwipeBinding?.secondary?.run {
            // With no item animator, swapping whole lists plays no item animations.
            itemAnimator = null
            adapter = this@LanteTixChildTrendsFragment.adapter
            setHasFixedSize(true)
            setRecycledViewPool(RecyclerView.RecycledViewPool())
        }

        binding?.compSwipeBinding?.tertiary?.run { setOnRefreshListener(this@LanteTixChildTrendsFragment) }

        initButtons()
    }

    override fun subscribeViewModels() {
        viewModel?.trends?.run {
            observe(viewLifecycleOwner) {
                // A null or empty list shows the error text and hides the list. Any non-empty list
                // does the opposite.
                binding?.compErrorBinding?.extraScoreText?.isVisible = it.isNullOrEmpty()
                binding?.compSwipeBinding?.primary?.isVisible = it.isNullOrEmpty().not()

                // Clears the list when the day has been switched.
                if (switchChanged) {
                    switchChanged = false
                    // Empties the adapter before the new day's list is submitted below.
                    adapter.submitList(null)
                }

                adapter.submitList(it)
                // Setting isRefreshing(false)
                setViewsOnDataChange()
            }
        }
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        viewModel?.let { viewModel ->
            // Requests the trends for the current sport and the selected day.
            val currentSport = sport
            // The request carries no day; the selected day reaches the handler instead.
            val day = lanteTixDayEnum
            // A null result casts to null. A result of another type would throw at this cast.
            val responseHandler = ResponseHandler { viewModel.onTrendsLoaded(day, it as LanteTixTrends?) }
            // Sends the lower-case language, the sport's backend name and that sport's odds
            // setting.
            ApiRequests.mainApi.getTrendingMarkets(
                AppLocale.getLowerCaseLanguage(),
                currentSport.getBackendSport(),
                OddsConfig.getOddsMatchDetailOdds(currentSport)
            ).enqueue(ApiCallback(16, responseHandler))
        }
    }

    override fun onRefresh() {
        // Shows the spinner explicitly. It is hidden again only when the trends observer fires.
        binding?.compSwipeBinding?.tertiary?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun setViewsOnDataChange() {
        binding?.compSwipeBinding?.tertiary?.isRefreshing = false
    }

    /* -------------------- Logic -------------------- */

    private fun initButtons() {
        binding?.buttonTodayBinding?.button?.text = getString(R.string.today)
        // Tapping the day that is already selected still runs changeData, which clears the list
        // and reloads.
        binding?.buttonTodayBinding?.button?.setOnClickListener {
            changeData(LanteTixDayEnum.TODAY)
        }

        binding?.buttonTomorrowBinding?.button?.text = getString(R.string.tomorrow)
        binding?.buttonTomorrowBinding?.button?.setOnClickListener {
            changeData(LanteTixDayEnum.TOMORROW)
        }

        // Styles the buttons for the starting day, TODAY.
        setButtons()
    }

    private fun setButtons() {
        // Each branch highlights exactly one of the two buttons.
        when (lanteTixDayEnum) {
            LanteTixDayEnum.TODAY -> {
                AppUtils.styleTabButton(binding?.buttonTodayBinding?.button, true)
                AppUtils.styleTabButton(binding?.buttonTomorrowBinding?.button, false)
            }
            LanteTixDayEnum.TOMORROW -> {
                AppUtils.styleTabButton(binding?.buttonTodayBinding?.button, false)
                AppUtils.styleTabButton(binding?.buttonTomorrowBinding?.button, true)
            }
        }
    }

    fun changeData(lanteTixDayEnum: LanteTixDayEnum) {
        // Set before the load so the next trends emission clears the list first.
        switchChanged = true
        this.lanteTixDayEnum = lanteTixDayEnum
        viewModel?.loadTrends(lanteTixDayEnum)
        // Runs after lanteTixDayEnum is updated, so the highlighted button matches the day
        // just chosen.
        setButtons()
    }
}
