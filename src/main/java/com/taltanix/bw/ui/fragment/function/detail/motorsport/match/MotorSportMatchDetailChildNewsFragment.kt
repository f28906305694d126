/*
 * Shows the news list for a motorsport match in a pull-to-refresh view. callEndpointInMainInterval
 * asks the fragment-scoped news view model to load news for the current sport. Every list it
 * publishes is written into the adapter, and then setViewsOnDataChange stops the refresh spinner.
 * Pulling to refresh turns the spinner on and calls the same load method directly.
 */
package com.taltanix.bw.ui.fragment.function.detail.motorsport.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.DetailWidgetsFragmentBinding
import app.sports.match.MatchViewModel
import app.viewmodel.MediaNewsViewModel

class MotorSportMatchDetailChildNewsFragment : BaseChildFragment<DetailWidgetsFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private val parentViewModel: MatchViewModel by lazy { ViewModelProvider(requireParentFragment())[MatchViewModel::class.java] }
    /**
     * Created on first use and scoped to this fragment, so the same instance is returned for as
     * long as the fragment exists.
     */
    private val newsViewModel: MediaNewsViewModel by lazy { ViewModelProvider(this)[MediaNewsViewModel::class.java] }
    /**
     * Starts with an empty list; its contents arrive only through setItems in the observer.
     */
    private val newsAdapter: MediaNewsRecyclerAdapter by lazy { MediaNewsRecyclerAdapter(ArrayList(), this) }

    private var argMotorSportArg: String? = null

    override fun getScreen(): Screen = Screen.DETAIL_MOTOR_SPORT_NEWS

    override fun getTabTitle(): String {
        return App.instance.applicationContext.getString(R.string.motorsport_tab_news)
    }

    override fun initArguments() {
        super.initArguments()
        // May be null, because getInstance accepts a null id and getString then returns null.
        argMotorSportArg = requireArguments().getString("MOTOR_SPORT_ID")
    }

    override fun initViews() {
        binding?.recyclerView?.adapter = newsAdapter
        binding?.rootView?.setOnRefreshListener(this)
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        newsViewModel.loadNews(getSport())
    }

    override fun subscribeViewModels() {
        // The non-null assertion throws if the live data ever emits null.
        newsViewModel.mediaLiveData.observe(viewLifecycleOwner) {
            newsAdapter.setItems(it!!)
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // Only the spinner is reset; no empty-state view is shown when the list is empty.
        binding?.rootView?.isRefreshing = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DetailWidgetsFragmentBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onRefresh() {
        binding?.rootView?.isRefreshing = true
        // Starts the same load as the regular data call; the observer clears the spinner when
        // results arrive.
        callEndpointInMainInterval()
    }

    companion object {
        fun getInstance(
            motorSportId: String?,
        ): MotorSportMatchDetailChildNewsFragment {
            val args = Bundle()
            return MotorSportMatchDetailChildNewsFragment().apply {
                // A null id is stored as a null string under the key that initArguments reads.
                args.putString("MOTOR_SPORT_ID", motorSportId)
                arguments = args
            }
        }
    }

}
