/*
 * Shows a stage's upcoming matches in a swipe-to-refresh list, fed by a StageOddsViewModel shared
 * with the parent fragment. When the parent's stage live data emits, onStageLoaded builds list
 * items on a background coroutine, stores them in items, and posts setViewsOnDataChange through
 * the handler, which fills the adapter or shows the no-matches text. A pull to refresh only shows
 * the spinner and posts an event on the default EventBus; setViewsOnDataChange clears the spinner.
 * initViewModels must run before subscribeViewModels, which dereferences parentViewModel with !!.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment

import app.ui.binding.TypeRecyclerviewCenterBinding

import app.log.CommonHelpers

import app.viewmodel.StageOddsViewModel
import app.viewmodel.factory.ViewHelpers

import app.matchlist.MatchListBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.listing.ListItem
import app.listing.MatchListAdapter

import java.util.ArrayList

class StageDetailChildUpcomingFragment : BaseChildFragment<TypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until initViewModels; it is scoped to the parent fragment, so the parent supplies its
     * data.
     */
    private var parentViewModel: StageOddsViewModel? = null

    /**
     * Replaced as a whole by onStageLoaded from a background coroutine, then read by
     * setViewsOnDataChange through the handler.
     */
    var items: ArrayList<ListItem> = ArrayList()
    private var adapter =
        MatchListAdapter(ActiveFragmentEnum.DETAIL_STAGE, MatchesListType.UPCOMING_STAGE, this)

    override fun getScreen() = Screen.DETAIL_STAGE_UPCOMING

    override fun getTabTitle() =
        (App.instance.applicationContext.getString(R.string.upcoming))

    companion object {
        // The sport id goes into the arguments bundle under "ARG_SPORT_ID", so it is kept when the
        // system recreates the fragment.
        fun getInstance(sportId: Int): StageDetailChildUpcomingFragment {
            val fragment = StageDetailChildUpcomingFragment()
            val args = Bundle()
            args.putInt("ARG_SPORT_ID", sportId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViewModels() {
        super.initViewModels()

        parentViewModel =
            ViewModelProvider(requireParentFragment())[StageOddsViewModel::class.java]
    }


    override fun initViews() {
        // The ConcatAdapter places footerSpanishAdapter after the match rows.
        setRecyclerView(
            binding?.swipeRefresh?.secondary, ConcatAdapter(
                adapter, footerSpanishAdapter
            )
        )
        binding?.swipeRefresh?.tertiary?.setOnRefreshListener(this)
        binding?.errorView?.mainScoreText?.text =
            getString(R.string.there_are_no_matches)
        // A bottom padding of 180 dp is converted to pixels by the screen density; at density 2.0
        // it is 360 px.
        binding?.errorView?.mainScoreText?.let {
            it.setPadding(
                0,
                0,
                0,
                (180f * CommonHelpers.displayMetricsOf(it, "it", "context", "context").density).toInt()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = TypeRecyclerviewCenterBinding.inflate(inflater, container)
        binding = inflated
        return inflated.rootView
    }

    /**
     * Nothing is reloaded here; the spinner stays on until data arrives through
     * setViewsOnDataChange.
     */
    override fun onRefresh() {
        binding?.swipeRefresh?.tertiary?.setRefreshing(true)
        ViewHelpers.postSwipeRefreshEvent(
            StageDetailChildUpcomingFragment::class.java,
            org.greenrobot.eventbus.EventBus.getDefault()
        )
    }

    override fun setViewsOnDataChange() {
        // With an empty list the adapter is not updated, so any earlier rows stay in it but the
        // list is hidden.
        if (items.isNotEmpty()) {
            binding?.errorView?.mainScoreText?.setVisibility(View.GONE)
            binding?.swipeRefresh?.secondary?.setVisibility(View.VISIBLE)
            adapter.updateItems(items)
            footerSpanishAdapter.setVisible()
        } else {
            binding?.errorView?.mainScoreText?.setVisibility(View.VISIBLE)
            binding?.swipeRefresh?.secondary?.setVisibility(View.GONE)
        }

        binding?.swipeRefresh?.tertiary?.setRefreshing(false)
    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        parentViewModel!!.stageOddsLiveData.observe(viewLifecycleOwner) { stage -> onStageLoaded(stage) }
    }

    fun onStageLoaded(stage: Stage?) {
        // Builds the list items in the background, then updates the views on the handler
        lifecycleScope.launch(Dispatchers.Default) {
            val sport = getSport()
            val upcomingStage = stage!!
            val list = ArrayList<ListItem>()
            try {
                val matches = upcomingStage.matches
                // Null or empty matches leave the list empty, which shows the no-matches text.
                if (matches != null && !matches.isEmpty()) {
                    list.addAll(
                        MatchListBuilder.buildMatchItems(sport, upcomingStage.matches, true, false)
                    )
                }
            } catch (e: Exception) {
                // If building fails, the list stays empty and the no-matches text is shown.
                CommonHelpers.reportException(e)
            }
            items = list
            // View changes are posted through handler rather than made on the Default dispatcher's
            // worker.
            handler.post { setViewsOnDataChange() }
        }
    }
}
