/*
 * Shows the videos tab of the motorsport match detail screen. It fills a recycler view through
 * VideosWidgetAdapter and supports pull to refresh. A refresh does not load data in this fragment;
 * it asks the MatchViewModel that belongs to the parent fragment to reload the match. The spinner
 * is turned off only when that view model's matchLiveData emits. The event id goes from
 * getInstance into the fragment arguments under MOTOR_SPORT_ID and is read back in initArguments.
 */
package com.taltanix.bw.ui.fragment.function.detail.motorsport.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.DetailWidgetsFragmentBinding
import app.sports.match.MatchViewModel
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import motorsport.adapter.VideosWidgetAdapter

class MotorSportMatchDetailChildVideosFragment :
    BaseChildFragment<DetailWidgetsFragmentBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until initViewModels runs, and the safe calls in onRefresh and
     * subscribeViewModels do nothing while it is null.
     */
    private var parentViewModel: MatchViewModel? = null

    private var argMotorSportArg: String? = null

    private val videosWidgetAdapter = VideosWidgetAdapter(this)

    companion object {
        // This key must match the one read in initArguments and in the parent fragment; a null id
        // is stored as it is and read back as null.
        fun getInstance(motorSportArg: String?): MotorSportMatchDetailChildVideosFragment {
            val fragment = MotorSportMatchDetailChildVideosFragment()
            val args = Bundle()
            args.putString("MOTOR_SPORT_ID", motorSportArg)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initArguments() {
        super.initArguments()
        argMotorSportArg = requireArguments().getString("MOTOR_SPORT_ID")
    }

    override fun initViewModels() {
        super.initViewModels()
        // Shares the view model owned by the parent fragment
        parentViewModel = ViewModelProvider(requireParentFragment()).get(MatchViewModel::class.java)
    }

    override fun initViews() {
        initWidgets()
        setWidgets()
        // The binding's rootView is the layout that receives the listener, so a pull-down gesture
        // calls onRefresh on this fragment.
        binding?.rootView?.setOnRefreshListener(this)
    }

    private fun initWidgets() {
        binding?.recyclerView?.adapter = videosWidgetAdapter
    }

    private fun setWidgets() {
        // The twelve entries are fixed in code and do not depend on the loaded match, and each
        // initViews call hands the adapter the same list again.
        val vids = listOf(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        videosWidgetAdapter.setItems(vids)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailWidgetsFragmentBinding.inflate(inflater, container)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onRefresh() {
        // The spinner is cleared in setViewsOnDataChange when matchLiveData next emits; if
        // parentViewModel is null no load starts and nothing clears it.
        binding?.rootView?.isRefreshing = true
        parentViewModel?.loadMatch(sport, argMotorSportArg)
    }

    override fun setViewsOnDataChange() {
        binding?.rootView?.isRefreshing = false
    }

    override fun subscribeViewModels() {
        // The emitted match is ignored, so any emission ends the spinner, including one caused by
        // the parent's own timed reload.
        parentViewModel?.matchLiveData?.observe(viewLifecycleOwner) { match ->
            setViewsOnDataChange()
        }
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MOTOR_SPORT_VIDEOS
    }

    override fun getTabTitle(): String {
        return App.instance.applicationContext.getString(R.string.motorsport_tab_vidoes)
    }

}
