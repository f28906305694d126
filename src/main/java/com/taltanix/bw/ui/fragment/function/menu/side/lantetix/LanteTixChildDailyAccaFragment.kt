/*
 * Shows the daily accumulator list for the current sport as a child tab, refreshed by a swipe or
 * by the base class's interval call. initViewModels must create the view model first, because
 * callEndpointInMainInterval does nothing while it is null. Each request sends the locale, backend
 * sport, odds setting and provider ids, and its body, or null on failure, goes to the view model.
 * The fragment observes the view model's liveData, and onDataChanged hands the list to the
 * adapter, switches between the error text and the list, and stops the refresh spinner.
 */
package com.taltanix.bw.ui.fragment.function.menu.side.lantetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lantetix.DailyAccaAdapter
import app.data.api.ApiRequests
import app.ui.binding.CustomLanteTixBinding
import app.jalvedor.AppLocale as LocaleHelper
import app.remoteconfig.RemoteConfigValues
import app.viewmodel.LanteTixDailyAccaViewModel
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.models.lantetix.Accumulator
import com.taltanix.bw.data.models.lantetix.BettingToolDailyAcca
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LanteTixChildDailyAccaFragment:
    BaseChildFragment<CustomLanteTixBinding>(),
    SwipeRefreshLayout.OnRefreshListener
{

    // Null until initViewModels runs.
    private var viewModel: LanteTixDailyAccaViewModel? = null

    // Created once per fragment instance and attached to the RecyclerView again each time
    // initViews runs.
    private var adapter: DailyAccaAdapter = DailyAccaAdapter(
        this,
    )

    override fun getTabTitle(): String {
        // Reads through the application context, so it does not depend on this fragment being
        // attached.
        return App.instance.applicationContext.getString(R.string.betting_tools_acca_title)
    }

    override fun getScreen(): Screen {
        return Screen.BETTING_TOOLS_DAILY_ACCA
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CustomLanteTixBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun initViews() {
        binding?.compErrorBinding?.mainScoreText?.text = getString(R.string.betting_tools_error_no_data_acca)

        // With no animator, submitted lists replace rows without change animations.
        binding?.compSwipeBinding?.recyclerView?.itemAnimator = null

        binding?.compSwipeBinding?.recyclerView?.adapter = adapter
        binding?.compSwipeBinding?.swipeRefresh?.setOnRefreshListener(this)

        binding?.buttons?.visibility = View.GONE
    }

    override fun initViewModels() {
        super.initViewModels()

        // Scoped to this fragment, so the instance survives the fragment's configuration changes.
        viewModel = ViewModelProvider(this)[LanteTixDailyAccaViewModel::class.java]
    }

    override fun subscribeViewModels() {
        // Bound to the view lifecycle, so updates stop once the view and its binding are
        // destroyed.
        viewModel?.liveData?.observe(viewLifecycleOwner) { data ->
            onDataChanged(data)
        }
    }

    // A null list and an empty list are handled the same way: the extra error text is shown and
    // the list container is hidden. A list of three accumulators does the reverse.
    private fun onDataChanged(list: List<Accumulator>?) {
        binding?.compErrorBinding?.extraScoreText?.let { view ->
            if (list.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
        binding?.compSwipeBinding?.listContainer?.let { view ->
            if (list.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
        adapter.submitList(list)
        // Runs whether or not there is data, so the spinner always stops after an emission.
        setViewsOnDataChange()
    }

    override fun setViewsOnDataChange() {
        binding?.compSwipeBinding?.swipeRefresh?.isRefreshing = false
    }

    override fun onRefresh() {
        // The spinner stays on until the next liveData emission reaches onDataChanged.
        binding?.compSwipeBinding?.swipeRefresh?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        viewModel?.let { viewModel ->
            val sport = this.sport
            // Bound to this view model instance, so the reply reaches the view model that was
            // current when the request started.
            val responseCallBack: (BettingToolDailyAcca?) -> Unit = viewModel::onResponse
            ApiRequests.mainApi.getLanteTixAcca(
                LocaleHelper.getLanguageCode(),
                sport.getBackendSport(),
                OddsConfig.getOddsMatchDetailOdds(sport),
                RemoteConfigValues.getOddsProviderIds()
            ).enqueue(object : Callback<BettingToolDailyAcca?> {
                override fun onResponse(call: Call<BettingToolDailyAcca?>, response: Response<BettingToolDailyAcca?>) {
                    // Retrofit returns a null body for non-success HTTP codes, so those reach the
                    // view model as null, just as network failures do.
                    responseCallBack(response.body())
                }

                override fun onFailure(call: Call<BettingToolDailyAcca?>, t: Throwable) {
                    responseCallBack(null)
                }
            })
        }
    }

}
