/*
 * Shows value bets for today or tomorrow in a swipe-refreshable list, with an empty-state layout
 * when there are none. Each tab button calls changeData, which asks the view model to load that
 * day and restyles the tabs. The view model's betsLive feeds onValueBetsChanged, which toggles the
 * empty view, hands the list to the adapter and stops the refresh spinner. A swipe calls
 * callEndpointInMainInterval, which fetches value bets and passes them, tagged with the current
 * day, to the view model. subscribeViewModels and callEndpointInMainInterval do nothing until
 * initViewModels has set viewModel.
 */
package com.taltanix.bw.ui.fragment.function.menu.side.lantetix

import adapters.BettingToolsValueBetsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.CustomLanteTixBinding
import app.adapter.DispatchAdapter as ApiResponseCallback
import app.network.enqueue
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum
import com.taltanix.bw.data.models.lantetix.LanteTixBet
import com.taltanix.bw.data.models.lantetix.LanteTixValueBets
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.jalvedor.AppLocale as LocaleUtils
import app.network.ApiServiceProvider as ApiClient
import app.remoteconfig.RemoteConfigValues
import app.viewmodel.LanteTixViewModel
import app.league.ui.styleTabButton

class LanteTixChildValueBetsFragment :
    BaseChildFragment<CustomLanteTixBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by changeData and cleared on the next list delivery, so only the first list after a day
     * switch clears the adapter.
     */
    private var switchChanged = false
    private var viewModel: LanteTixViewModel? = null

    private var adapter = BettingToolsValueBetsAdapter(this)

    private var lanteTixDayEnum = LanteTixDayEnum.TODAY

    private fun onValueBetsChanged(list: List<LanteTixBet>?) {
        // Null and empty lists both count as no data: the empty view is shown and the list
        // container hidden.
        binding?.noDataInclude?.layout?.visibility =
            if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding?.swInclude?.refreshContainer?.visibility =
            if (list.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        // After a day switch the adapter is emptied first, so the new day's rows replace the old
        // ones rather than being matched against them.
        if (switchChanged) {
            switchChanged = false
            adapter.submitList(null)
        }
        adapter.submitList(list)
        setViewsOnDataChange()
    }

    /**
     * Public, so a caller can switch the day from outside the fragment as well as from the tab
     * buttons.
     */
    fun changeData(lanteTixDayEnum: LanteTixDayEnum) {
        switchChanged = true
        this@LanteTixChildValueBetsFragment.lanteTixDayEnum = lanteTixDayEnum
        viewModel?.loadBetsForDay(lanteTixDayEnum)
        setButtons()
    }

    private fun initButtons() {
        binding?.buttonToday?.button?.text = getString(R.string.today)
        binding?.buttonToday?.button?.setOnClickListener { changeData(LanteTixDayEnum.TODAY) }
        binding?.buttonTomorrow?.button?.text = getString(R.string.tomorrow)
        binding?.buttonTomorrow?.button?.setOnClickListener { changeData(LanteTixDayEnum.TOMORROW) }
        setButtons()
    }

    /**
     * Exactly one tab is styled active, chosen by the stored day.
     */
    private fun setButtons() {
        when (lanteTixDayEnum) {
            LanteTixDayEnum.TODAY -> {
                binding?.buttonToday?.button.styleTabButton(true)
                binding?.buttonTomorrow?.button.styleTabButton(false)
            }
            LanteTixDayEnum.TOMORROW -> {
                binding?.buttonToday?.button.styleTabButton(false)
                binding?.buttonTomorrow?.button.styleTabButton(true)
            }
        }
    }

    override fun onRefresh() {
        binding?.swInclude?.swipeRefreshLayout?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun getScreen(): Screen = Screen.BETTING_TOOLS_VALUE_BETS

    override fun initViews() {
        binding?.noDataInclude?.message?.text = getString(R.string.betting_tools_error_no_data_bets)
        // Without an item animator, rows change in place without animation.
        binding?.swInclude?.recyclerView?.itemAnimator = null
        binding?.swInclude?.recyclerView?.adapter = adapter

        binding?.swInclude?.swipeRefreshLayout?.setOnRefreshListener(this)
        initButtons()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = CustomLanteTixBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun setViewsOnDataChange() {
        // Stops the spinner that onRefresh starts; it runs after every list delivery.
        binding?.swInclude?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.betting_tools_value_bets_title)

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this)[LanteTixViewModel::class.java]
    }

    override fun subscribeViewModels() {
        // Tied to the view lifecycle, so deliveries stop once the view is destroyed.
        viewModel?.betsLive?.observe(viewLifecycleOwner, ::onValueBetsChanged)
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Returns without a request while the view model is not yet created.
        val model = viewModel ?: return
        val sport = getSport()
        // Read before the request, so switching tabs while it is in flight does not change which
        // day the response is filed under.
        val day = lanteTixDayEnum
        // The response is handed to the view model together with the day it was requested for
        val responseInterface = { response: LanteTixValueBets? -> model.onValueBetsLoaded(day, response) }
        // The request carries no day; the same call serves both tabs and the day travels only with
        // the callback.
        ApiClient.mainService.getLanteTixValueBets(
            LocaleUtils.getLanguageCode(),
            sport.getBackendSport(),
            OddsConfig.getOddsMatchDetailOdds(sport),
            RemoteConfigValues.getOddsProviderIds()
        ).enqueue(ApiResponseCallback(responseInterface))
    }
}
