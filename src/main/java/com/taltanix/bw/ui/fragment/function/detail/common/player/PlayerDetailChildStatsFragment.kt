/*
 * Shows one player's statistics for a single stage as a tab nested inside a parent player-detail
 * fragment, and takes its data from that parent's PlayerDetailViewModel. onCreateView builds the
 * binding by hand from the inflated layout. initViews wires the selector click, the swipe refresh
 * and a ConcatAdapter chosen by the player's position. subscribeViewModels observes statLive, so
 * each posted stat is stored and pushed into the adapters by setViewsOnDataChange. Tapping the
 * selector opens a stage dialog, and a matching BusOnStatsStageChanged event picks the stat for
 * the chosen stage and posts it back through statLive, closing the loop.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.player

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.google.firebase.messaging.u_2
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.bus.BusOnStatsStageChanged
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.root.data.enums.ParticipantPositionEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsAttackingAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsDefendingAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsDisciplineAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsGoalKeeperAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsOtherAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.component.ComponentPlayerStatsTopAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.RelativeTabsBinding
import app.ui.binding.ScoreHeaderBinding
import app.ui.binding.ContentBinding2 as SwipeRecyclerBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.viewmodel.factory.ViewHelpers
import app.config.ImageLoader as FavouriteIcons
import app.jalvedor.AppNavigator
import org.greenrobot.eventbus.ThreadMode
import app.viewmodel.PlayerDetailViewModel
import androidx.viewbinding.ViewBindings

/**
 * Implements OnRefreshListener itself so the swipe layout can call onRefresh directly; the binding
 * type is the hand-built RelativeTabsBinding created in onCreateView.
 */
class PlayerDetailChildStatsFragment : BaseChildFragment<RelativeTabsBinding>(), SwipeRefreshLayout.OnRefreshListener {

    // ═══════════════════════════ VIEW MODELS ═══════════════════════════ //

    private var parentViewModel: PlayerDetailViewModel?                   = null

    // ═══════════════════════════ VIEW ADAPTER ═══════════════════════════ //

    private var attackingAdapter  : ComponentPlayerStatsAttackingAdapter  = ComponentPlayerStatsAttackingAdapter()
    /**
     * The section adapters are fields of the fragment, not of the view, so they outlive a view
     * recreation; initViews only wraps them in a fresh ConcatAdapter each time.
     */
    private var defendingAdapter  : ComponentPlayerStatsDefendingAdapter  = ComponentPlayerStatsDefendingAdapter()
    private var disciplineAdapter : ComponentPlayerStatsDisciplineAdapter = ComponentPlayerStatsDisciplineAdapter()
    private var goalKeeperAdapter : ComponentPlayerStatsGoalKeeperAdapter = ComponentPlayerStatsGoalKeeperAdapter()
    private var otherAdapter      : ComponentPlayerStatsOtherAdapter      = ComponentPlayerStatsOtherAdapter()
    private var topAdapter        : ComponentPlayerStatsTopAdapter        = ComponentPlayerStatsTopAdapter(false)

    // ═══════════════════════════ VARIABLES ═══════════════════════════ //

    private var playerId      : String?                   = null
    /**
     * Nullable because it is copied from playerDetail?.hasSelector(); every check compares with
     * true, so null acts like false.
     */
    private var hasSelector   : Boolean?                  = false
    /**
     * Null selects the empty state in setViewsOnDataChange (message shown, list hidden).
     */
    private var playerStat    : PlayerDetail.Stat?        = null
    /**
     * Only GOALKEEPER changes the layout; any other value, including null, gets the outfield
     * sections.
     */
    private var playerPosition: ParticipantPositionEnum?  = null

    // ═══════════════════════════ TRACKING ═══════════════════════════ //

    override fun getScreen(): Screen = Screen.DETAIL_PLAYER_PROFILE

    // ═══════════════════════════ NAVIGATION ═══════════════════════════ //

    override fun getTabTitle(): String {
        // The title is read through App.instance's application context rather than the fragment's
        // own context.
        return App.instance.applicationContext.getString(R.string.player_stats)
    }

    //region [ LIVE CYCLE ] -----------------------------------
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun initArguments() {
        super.initArguments()
        // getInstance writes these keys; a missing ARG_POSITION reads as 0, the same value
        // getInstance stores for a null position.
        this.playerId       = requireArguments().getString("ARG_ID")
        this.playerPosition = ParticipantPositionEnum.fromId(requireArguments().getInt("ARG_POSITION"))
    }

    /**
     * The ViewModel is scoped to the parent fragment, so this tab shares player data and the
     * selected stat with it; requireParentFragment throws if the fragment is not nested.
     */
    override fun initViewModels() {
        super.initViewModels()
        //Parent ViewModel
        this.parentViewModel = ViewModelProvider(this.requireParentFragment()).get(PlayerDetailViewModel::class.java)
    }

    /**
     * The adapter is detached before super so the RecyclerView drops the ConcatAdapter while the
     * fragment-lifetime section adapters survive the view.
     */
    override fun onDestroyView() {
        (binding?.pagerBinding?.recyclerView as RecyclerView?)?.adapter = null
        super.onDestroyView()
    }

    /**
     * The position must already be known here, because the adapter set is fixed once per view and
     * is not rebuilt when data changes.
     */
    override fun initViews() {
        //Selector.
        (this.binding?.selectorBinding?.g as LinearLayout?)?.setOnClickListener { this.onSelectorClick(it) }
        //Recycler View.
        (this.binding?.pagerBinding?.recyclerView as RecyclerView?)?.adapter = this.getAdaptersBasedOnPosition()
        (this.binding?.pagerBinding?.recyclerView as RecyclerView?)?.setHasFixedSize(true)
        (this.binding?.pagerBinding?.recyclerView as RecyclerView?)?.setItemViewCacheSize(20)
        //Swipe Refresh.
        (this.binding?.pagerBinding?.swipeRefresh as SwipeRefreshLayout?)?.setOnRefreshListener(this)
        //Detail.
        this.binding?.headerBinding?.mainScoreText?.text = this.getString(R.string.there_are_no_player)
        this.binding?.headerBinding?.mainScoreText?.apply {
            // Bottom padding of 180 dp converted to pixels, e.g. a density of 2.0 gives 360 px.
            this.setPadding(0, 0, 0, (180f * this.getContext().resources.displayMetrics.density).toInt())
        }
    }

    /**
     * Each required child is looked up by id and a missing one throws NullPointerException naming
     * that id, so a layout change fails at inflation rather than later.
     */
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
        val root          = inflater.inflate(R.layout.fragment_custom_detail_player_stats, container, false)
        //Error.
        val errorView     = ViewBindings.findChildViewById<View>(root, R.id.compError)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.compError))
        val errorText     = errorView as TextView
        // The same TextView is passed twice, once as the header root and once as mainScoreText,
        // which later holds the "no player" message.
        val headerBinding = ScoreHeaderBinding(errorText, errorText)
        //Selector.
        val selectorView  = ViewBindings.findChildViewById<View>(root, R.id.compSelector)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.compSelector))
        val selectorArrow = (ViewBindings.findChildViewById(selectorView, R.id.selectorArrow) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + selectorView.resources.getResourceName(R.id.selectorArrow))
        val selectorIcon  = (ViewBindings.findChildViewById(selectorView, R.id.selectorIcon) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + selectorView.resources.getResourceName(R.id.selectorIcon))
        val selectorLayout = selectorView as LinearLayout
        val selectorText  = (ViewBindings.findChildViewById(selectorView, R.id.selectorText) as TextView?)
            ?: throw NullPointerException("Missing required view with ID: " + selectorView.resources.getResourceName(R.id.selectorText))
        val selectorBinding = u_2(selectorArrow, selectorIcon, selectorLayout, selectorText, 18)
        //Swipe.
        val swipeView     = ViewBindings.findChildViewById<View>(root, R.id.compSwipe)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.compSwipe))
        // The swipe subtree is bound by its own binding, whose recyclerView and swipeRefresh are
        // used throughout.
        val pagerBinding  = SwipeRecyclerBinding.bind(swipeView)
        //Binding.
        this.binding      = RelativeTabsBinding(root as RelativeLayout, headerBinding, selectorBinding, pagerBinding)
        return this.binding!!.root
    }

    /**
     * The spinner is turned off only in setViewsOnDataChange, so it stays on until statLive emits
     * again.
     */
    override fun onRefresh() {
        //Start Loading.
        (this.binding?.pagerBinding?.swipeRefresh as SwipeRefreshLayout?)?.isRefreshing = true
        ViewHelpers.postSwipeRefreshEvent(PlayerDetailChildStatsFragment::class.java, EventBus.getDefault())
    }

    //endregion

    //region [ VIEWS ] ----------------------------------------

    //region [ Auxiliary ] ----------------------------------------
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun getAdaptersBasedOnPosition() : ConcatAdapter {
        // A goalkeeper gets top, goalkeeper section and footer (3 adapters); everyone else gets
        // top, four outfield sections and footer (6 adapters).
        return if (this.playerPosition == ParticipantPositionEnum.GOALKEEPER) {
            ConcatAdapter(this.topAdapter, this.goalKeeperAdapter, this.footerSpanishAdapter)
        } else {
            ConcatAdapter(this.topAdapter, this.attackingAdapter, this.defendingAdapter, this.disciplineAdapter,
                this.otherAdapter, this.footerSpanishAdapter)
        }
    }

    /**
     * Fills only the adapters that getAdaptersBasedOnPosition placed in the list, each receiving
     * the same stats object; the footer is made visible once data has arrived.
     */
    private fun setAdaptersBasedOnPosition() {
        if (this.playerPosition == ParticipantPositionEnum.GOALKEEPER) {
            this.goalKeeperAdapter.setComponent(this.playerStat?.stats)
        } else {
            this.attackingAdapter.setComponent (this.playerStat?.stats)
            this.defendingAdapter.setComponent (this.playerStat?.stats)
            this.disciplineAdapter.setComponent(this.playerStat?.stats)
            this.otherAdapter.setComponent     (this.playerStat?.stats)
        }
        //Adapter - Footer.
        this.footerSpanishAdapter.setVisible()
    }

    /**
     * Two states: with a stat, the message is hidden, the list shown and every adapter filled;
     * without one, the message is shown and the list hidden. Both paths stop the refresh spinner.
     */
    override fun setViewsOnDataChange() {
        if (this.playerStat != null) {
            //Vars.
            val icons = FavouriteIcons
            //Arrow.
            (this.binding?.selectorBinding?.e as ImageView?)?.let {
                // Visibility follows hasSelector, so a null value hides this view.
                it.visibility = if (this.hasSelector == true) View.VISIBLE else View.GONE
            }
            //Icon.
            FavouriteIcons.loadStageImage(this.binding?.selectorBinding?.f as ImageView?, this.playerStat?.stage?.categoryId)
            //Detail.
            this.binding?.headerBinding?.mainScoreText?.visibility = View.GONE
            //Recycler View.
            (this.binding?.pagerBinding?.recyclerView as RecyclerView?)?.visibility = View.VISIBLE
            (this.binding?.selectorBinding?.h as TextView?)?.text = this.playerStat?.stage?.titleWithSeason
            //Top Adapter.
            this.topAdapter.setComponent(this.playerStat?.stats, this.playerStat?.stage, this.playerPosition)
            //Adapter.
            this.setAdaptersBasedOnPosition()
        } else {
            //Detail.
            this.binding?.headerBinding?.mainScoreText?.visibility = View.VISIBLE
            //Recycler View.
            (this.binding?.pagerBinding?.recyclerView as RecyclerView?)?.visibility = View.GONE
        }
        //Stop Loading.
        (this.binding?.pagerBinding?.swipeRefresh as SwipeRefreshLayout?)?.isRefreshing = false
    }

    //endregion

    //region [ Click ] ----------------------------------------
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    fun onSelectorClick(view: View) {
        // Does nothing unless the player detail reported a selector.
        if (this.hasSelector == true) {
            //Vars.
            val id     = this.playerId
            val active = this.parentViewModel?.selectedStat?.stage
            // Collects the stage of each stat and drops null stages, e.g. three stats where one
            // has no stage give a list of two; null or empty stats give an empty list, and the
            // result is null only when parentViewModel is null.
            val stages = this.parentViewModel?.let { viewModel ->
                viewModel.playerDetail?.stats?.takeIf { !it.isNullOrEmpty() }?.mapNotNullTo(ArrayList()) { it.stage } ?: arrayListOf()
            }
            //Track.
            FirebaseCrashlytics.getInstance().log("showStatsStageDialog")
            //Dialog.
            if (null != id && null != active && null != stages) {
                // The dialog receives the player id, the currently selected stage and the stage
                // list; it is opened only when all three are non-null.
                AppNavigator.navigate(
                    R.id.statsStageExtendedDialogFragment,
                    Bundle().apply {
                        this.putString      ("ARG_ID"    , id)
                        this.putSerializable("ARG_ACTIVE", active)
                        this.putSerializable("ARG_LIST"  , stages)
                    }, null
                )
            }
        }
    }

    //endregion

    //endregion

    //region [ OBSERVE ] --------------------------------------

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed on
        // onDestroyView and registered again for the next view.
        this.parentViewModel?.statLive?.observe(this.viewLifecycleOwner) {
            //Vars.
            this.playerStat  = it
            // The !! relies on the observer only being registered when parentViewModel was
            // non-null at subscription.
            this.hasSelector = this.parentViewModel!!.playerDetail?.hasSelector()
            //Invoke.
            this.setViewsOnDataChange()
        }
    }

    //endregion

    //region [ BUS ] ------------------------------------------
    // //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event : BusOnStatsStageChanged?) {
        // Delivered on the main thread; events for other players are ignored by comparing ids.
        if (this.playerId == event?.id) {
            this.parentViewModel?.let { viewModel ->
                val stage = event?.stage
                if (!viewModel.playerDetail?.stats.isNullOrEmpty()) {
                    //Select every stat matching the stage and season.
                    for (stat in viewModel.playerDetail!!.stats) {
                        // A stat matches on both stageId and season, so the same stage from
                        // another season is not selected.
                        if (stat.stage != null
                            && stat.stage?.stageId == stage?.stageId
                            && stat.stage?.season == stage?.season) {
                            // Every match is assigned and posted, so if two stats match, the last
                            // one becomes selectedStat, and because postValue keeps only the
                            // latest pending value, observers may see only that last one.
                            viewModel.selectedStat = stat
                            viewModel.statLive.postValue(stat)
                        }
                    }
                }
            }
        }
    }

    //endregion

    companion object {
        /**
         * A null position is stored as 0; sportId is stored under ARG_SPORT_ID alongside the id
         * and position that initArguments reads back.
         */
        fun getInstance(sportId: Int, id: String?, position: Int?): PlayerDetailChildStatsFragment {
            //Vars.
            val args = Bundle()
            //Fragment.
            args.putInt   ("ARG_SPORT_ID", sportId)
            args.putString("ARG_ID"      , id)
            args.putInt   ("ARG_POSITION", position ?: 0)
            val fragment = PlayerDetailChildStatsFragment()
            fragment.arguments = args
            //Return.
            return fragment
        }
    }

}
