/*
 * Shows a player's profile, a bio block followed by top statistics, taken from the PlayerDetail
 * held by the parent fragment's view model. The observer in subscribeViewModels stores each
 * PlayerDetail and calls setViewsOnDataChange. That method shows either the list or the empty
 * message depending on hasPlayer() and stops the refresh spinner. initArguments reads the player
 * position from the arguments, and that position decides whether statistics are filled in. A swipe
 * turns the spinner on and posts a refresh event.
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
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.root.data.enums.ParticipantPositionEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerBioAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsTopAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.TypeRecyclerviewCenterBinding
import org.greenrobot.eventbus.EventBus
import app.viewmodel.factory.ViewHelpers
import app.viewmodel.PlayerDetailViewModel

class PlayerDetailChildProfileFragment : BaseChildFragment<TypeRecyclerviewCenterBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun getInstance(sportId: Int, playerPosition: Int?): PlayerDetailChildProfileFragment {
            Bundle().apply {
                putInt("ARG_SPORT_ID", sportId)
                // A null position is stored as 0, so initArguments always reads an int to pass to
                // fromId.
                putInt("ARG_POSITION", playerPosition ?: 0)
            }.let {
                return PlayerDetailChildProfileFragment().apply { arguments = it }
            }
        }
    }

    private var parentViewModel: PlayerDetailViewModel? = null
    /**
     * Latest PlayerDetail from the observer; null until the first emission.
     */
    private var parentData: PlayerDetail? = null
    /**
     * Fixed once in initArguments; compared against COACH each time the adapters are filled.
     */
    private var playerPosition: ParticipantPositionEnum? = null

    private var bioAdapter = ComponentPlayerBioAdapter()
    private var topStatsAdapter = ComponentPlayerStatsTopAdapter(true)

    /**
     * Only the first entry of stats is used; null or empty stats yield null, so topStatsAdapter
     * then receives null stats and stage.
     */
    private fun getStat(): PlayerDetail.Stat? {
        return if (parentData?.stats.isNullOrEmpty())
            null
        else
            parentData?.stats?.get(0)
    }

    override fun getScreen(): Screen = Screen.DETAIL_PLAYER_PROFILE

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.player_profile)

    override fun initArguments() {
        super.initArguments()
        // Reads back the value getInstance stored, 0 when no position was given.
        playerPosition = ParticipantPositionEnum.fromId(requireArguments().getInt("ARG_POSITION"))
    }

    override fun initViewModels() {
        super.initViewModels()
        // Shared with the parent player detail fragment
        parentViewModel = ViewModelProvider(requireParentFragment()).get(PlayerDetailViewModel::class.java)
    }

    override fun onDestroyView() {
        // Detach before teardown so the fragment-lived adapters stop referencing the destroyed
        // RecyclerView.
        binding?.swipeRefresh?.secondary?.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        // Bio first, then top stats, then the footer.
        binding?.swipeRefresh?.secondary?.adapter = ConcatAdapter(bioAdapter, topStatsAdapter, footerSpanishAdapter)
        binding?.swipeRefresh?.secondary?.setHasFixedSize(true)
        binding?.swipeRefresh?.secondary?.setItemViewCacheSize(20)
        binding?.swipeRefresh?.tertiary?.setOnRefreshListener(this)
        binding?.errorView?.mainScoreText?.text = getString(R.string.there_are_no_player)
        binding?.errorView?.mainScoreText?.let {
            // 180 dp converted to pixels, e.g. 180 × 3.0 density = 540 px, truncated by toInt.
            it.setPadding(0, 0, 0, (180f * it.context.resources.displayMetrics.density).toInt())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = TypeRecyclerviewCenterBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onRefresh() {
        // The spinner stays on until the next PlayerDetail reaches setViewsOnDataChange.
        binding?.swipeRefresh?.tertiary?.isRefreshing = true
        ViewHelpers.postSwipeRefreshEvent(PlayerDetailChildProfileFragment::class.java, EventBus.getDefault())
    }

    override fun setViewsOnDataChange() {
        // A null parentData counts as no player and shows the empty message.
        if (parentData?.hasPlayer() == true) {
            binding?.errorView?.mainScoreText?.visibility = View.GONE
            binding?.swipeRefresh?.secondary?.visibility = View.VISIBLE
            // Refills the adapters only when a player is present, so an empty result leaves their
            // previous contents in place.
            setAdaptersBasedOnPosition()
        } else {
            binding?.errorView?.mainScoreText?.visibility = View.VISIBLE
            binding?.swipeRefresh?.secondary?.visibility = View.GONE
        }
        binding?.swipeRefresh?.tertiary?.isRefreshing = false
    }

    private fun setAdaptersBasedOnPosition() {
        // Runs on every emission and passes the whole PlayerDetail to the bio adapter.
        bioAdapter.setComponent(parentData)

        // Coaches have no player statistics
        if (playerPosition != ParticipantPositionEnum.COACH) {
            // For a coach topStatsAdapter is never updated and keeps whatever it held before;
            // getStat is evaluated twice and reads the same first entry both times.
            topStatsAdapter.setComponent(getStat()?.stats, getStat()?.stage, parentData?.participantPosition)
        }
        footerSpanishAdapter.setVisible()
    }

    override fun subscribeViewModels() {
        // Each emission replaces parentData as a whole and redraws.
        parentViewModel?.playerDetailLive?.observe(viewLifecycleOwner) {
            parentData = it
            setViewsOnDataChange()
        }
    }
}
