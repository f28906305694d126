/*
 * Shows a player's club and national-team career history in one scrolling list, fed by the view
 * model owned by the parent player detail fragment. subscribeViewModels observes that model's two
 * team lists. Each arrival refills its adapter, raises its flag and calls setViewsOnDataChange,
 * which picks between the list and the empty message and stops the refresh spinner. A swipe turns
 * the spinner on and posts an event; the spinner is turned off again only in setViewsOnDataChange.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.type.simple.PlayerCareerHistoryClubAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.simple.PlayerCareerHistoryNationalAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.TypeRecyclerviewCenterBinding
import org.greenrobot.eventbus.EventBus
import app.viewmodel.factory.ViewHelpers
import app.viewmodel.PlayerDetailViewModel

class PlayerDetailChildCareerFragment : BaseChildFragment<TypeRecyclerviewCenterBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Stores the sport id under the key ARG_SPORT_ID; nothing in this class reads that key
         * back.
         */
        fun getInstance(sportId: Int): PlayerDetailChildCareerFragment {
            Bundle().apply {
                putInt("ARG_SPORT_ID", sportId)
            }.let {
                return PlayerDetailChildCareerFragment().apply { arguments = it }
            }
        }
    }

    /**
     * Resolved against requireParentFragment, so this fragment must be nested in a parent fragment
     * or initViewModels throws.
     */
    private var parentViewModel: PlayerDetailViewModel? = null

    /**
     * Set to true whenever the matching observer fires, even with a null or empty list, and never
     * reset in this class.
     */
    private var hasPlayerHistoryNationalData: Boolean = false
    private var hasPlayerHistoryClubData: Boolean = false

    /**
     * Created with the fragment, so they outlive each view; onDestroyView detaches them from the
     * RecyclerView.
     */
    private var careerHistoryClubAdapter = PlayerCareerHistoryClubAdapter(this)
    private var careerHistoryNationalAdapter = PlayerCareerHistoryNationalAdapter(this)

    override fun getScreen(): Screen = Screen.DETAIL_PLAYER_CAREER

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.player_career)

    override fun initViewModels() {
        super.initViewModels()
        // Shared with the parent player detail fragment
        parentViewModel = ViewModelProvider(requireParentFragment()).get(PlayerDetailViewModel::class.java)
    }

    /**
     * Detach before teardown so the fragment-lived adapters stop referencing the destroyed
     * RecyclerView.
     */
    override fun onDestroyView() {
        binding?.swipeRefresh?.secondary?.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        // ConcatAdapter shows club history first, then national teams, then the footer, in this
        // order.
        binding?.swipeRefresh?.secondary?.adapter = ConcatAdapter(careerHistoryClubAdapter, careerHistoryNationalAdapter, footerSpanishAdapter)
        binding?.swipeRefresh?.secondary?.setHasFixedSize(true)
        binding?.swipeRefresh?.secondary?.setItemViewCacheSize(20)
        binding?.swipeRefresh?.tertiary?.setOnRefreshListener(this)
        binding?.errorView?.mainScoreText?.text = getString(R.string.there_are_no_player)
        binding?.errorView?.mainScoreText?.let {
            // 180 dp converted to pixels, e.g. 180 × 2.0 density = 360 px, truncated by toInt.
            it.setPadding(0, 0, 0, (180f * it.context.resources.displayMetrics.density).toInt())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = TypeRecyclerviewCenterBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onRefresh() {
        // The spinner stays on until the next call to setViewsOnDataChange.
        binding?.swipeRefresh?.tertiary?.isRefreshing = true
        ViewHelpers.postSwipeRefreshEvent(PlayerDetailChildCareerFragment::class.java, EventBus.getDefault())
    }

    override fun setViewsOnDataChange() {
        // The list stays visible once either flag is true, even if the other list never arrives.
        if (hasPlayerHistoryClubData || hasPlayerHistoryNationalData) {
            binding?.errorView?.mainScoreText?.visibility = View.GONE
            binding?.swipeRefresh?.secondary?.visibility = View.VISIBLE
            footerSpanishAdapter.setVisible()
        } else {
            binding?.errorView?.mainScoreText?.visibility = View.VISIBLE
            binding?.swipeRefresh?.secondary?.visibility = View.GONE
        }
        binding?.swipeRefresh?.tertiary?.isRefreshing = false
    }

    override fun subscribeViewModels() {
        // Bound to viewLifecycleOwner, so observers go away with the view; a new view gets the
        // latest values again and refills the adapters.
        parentViewModel?.clubTeamsLive?.observe(viewLifecycleOwner) { onClubHistoryLoaded(it) }
        parentViewModel?.nationalTeamsLive?.observe(viewLifecycleOwner) { onNationalHistoryLoaded(it) }
    }

    fun onClubHistoryLoaded(teams: List<Team>?) {
        // Copies the list into a new ArrayList; a null list passes null to the adapter but still
        // marks club data as present.
        careerHistoryClubAdapter.setItems(teams?.let { ArrayList(it) })
        hasPlayerHistoryClubData = true
        setViewsOnDataChange()
    }

    fun onNationalHistoryLoaded(teams: List<Team>?) {
        careerHistoryNationalAdapter.setItems(teams?.let { ArrayList(it) })
        hasPlayerHistoryNationalData = true
        setViewsOnDataChange()
    }
}
