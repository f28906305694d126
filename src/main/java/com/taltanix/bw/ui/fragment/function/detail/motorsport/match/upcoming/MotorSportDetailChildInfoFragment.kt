/*
 * Shows motorsport info and circuit info widgets in one RecyclerView by joining two adapters, and
 * refreshes them through a MatchViewModel shared with the parent fragment. The motorsport ID
 * travels in the arguments bundle built by getInstance and is read back in initArguments under the
 * same key. initWidgets attaches the ConcatAdapter before setWidgets submits the lists. A swipe
 * asks the shared view model to reload the match, and each matchLiveData emission resubmits the
 * lists and stops the refreshing indicator.
 */
package com.taltanix.bw.ui.fragment.function.detail.motorsport.match.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.ui.binding.DetailWidgetsFragmentBinding
import app.sports.match.MatchViewModel
import motorsport.adapter.MotorSportCircuitInfoAdapter
import motorsport.adapter.MotorSportInfoAdapter

class MotorSportDetailChildInfoFragment : BaseChildFragment<DetailWidgetsFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener {


    /**
     * The ID is stored under "MOTOR_SPORT_ID", the key initArguments reads; a null ID is stored
     * and read back as null.
     */
    companion object {
        fun getInstance(motorSportID: String?): MotorSportDetailChildInfoFragment =
            MotorSportDetailChildInfoFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putString("MOTOR_SPORT_ID", motorSportID)
                        }
                }
    }

    private var argMotorSportArg: String? = null

    /**
     * The order of these adapters in the ConcatAdapter puts the info widget above the circuit
     * widget.
     */
    private val infoWidgetAdapter = MotorSportInfoAdapter(this)
    private val circuitInfoWidgetAdapter = MotorSportCircuitInfoAdapter(this)

    /**
     * Stays null until initViewModels runs, and every use goes through a safe call.
     */
    private var parentViewModel: MatchViewModel? = null

    /**
     * Returns one element, so each adapter gets exactly one item to bind.
     */
    private fun getFakeData(): List<String> = listOf("")

    private fun initWidgets() {
        binding?.recyclerView?.adapter = ConcatAdapter(
            infoWidgetAdapter,
            circuitInfoWidgetAdapter
        )
    }

    /**
     * Runs on first setup and again after every match update, submitting the same lists each time.
     */
    private fun setWidgets() {
        infoWidgetAdapter.submitList(getFakeData())
        circuitInfoWidgetAdapter.submitList(getFakeData())
    }

    override fun getScreen(): Screen = Screen.DETAIL_MOTOR_SPORT_RACES

    override fun getTabTitle(): String =
        MatchDetailUtils.getStringResource(
            R.string.motorsport_tab_info,
            "getApplicationContext(...)",
            "getString(...)"
        )

    override fun initArguments() {
        super.initArguments()
        argMotorSportArg = requireArguments().getString("MOTOR_SPORT_ID")
    }

    override fun initViewModels() {
        super.initViewModels()

        // The view model is shared with and scoped to the parent fragment
        parentViewModel = ViewModelProvider(requireParentFragment())[MatchViewModel::class.java]
    }

    override fun initViews() {
        initWidgets()
        setWidgets()
        binding?.rootView?.setOnRefreshListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the base-class field so other methods reach the views through it;
        // the !! throws if it is null.
        binding = DetailWidgetsFragmentBinding.inflate(inflater, container)
        return binding?.refreshLayout!!
    }


    /**
     * The indicator turned on here is turned off by setViewsOnDataChange once matchLiveData emits.
     */
    override fun onRefresh() {
        binding?.rootView?.isRefreshing = true
        parentViewModel?.loadMatch(sport, argMotorSportArg)
    }

    override fun setViewsOnDataChange() {
        binding?.rootView?.isRefreshing = false
    }

    override fun subscribeViewModels() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; the emitted value
        // itself is not read.
        parentViewModel?.matchLiveData?.observe(viewLifecycleOwner) {
            setWidgets()
            setViewsOnDataChange()
        }
    }

}
