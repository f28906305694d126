/*
 * Shows ball-by-ball cricket commentary for one selected inning of a match, as a child tab. The
 * parent fragment's MatchOddsViewModel supplies the match through matchLiveData, and an
 * InningViewModel holds which inning tab is selected. Both streams lead to setButtons and
 * setViewsOnDataChange, which redraw the inning buttons and rebuild the list. The list turns the
 * selected inning's ballByBalls into over headers, spacers and commentary rows, then gives each
 * row a background based on its neighbours. subscribeViewModels only observes view models that
 * initViewModels has already created; any that is still null is skipped.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.BallByBallTypeEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.MatchCommentsBallByBallAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.DetailInningsBinding
import org.greenrobot.eventbus.EventBus
import app.viewmodel.factory.ViewHelpers
import app.matchlist.OverUtils
import app.league.ui.AppUtils
import app.viewmodel.InningViewModel
import app.viewmodel.MatchOddsViewModel

class MatchDetailChildCommentBallByBallFragment : BaseChildFragment<DetailInningsBinding>(),
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    override fun getScreen(): Screen = Screen.DETAIL_MATCH_COMMENTS_BALL_BY_BALL

    /**
     * The last match received from the parent view model. It is null until the first emission, and
     * setButtons does nothing while it is null.
     */
    private var parentData: Match? = null
    private var parentViewModel: MatchOddsViewModel? = null
    /**
     * Created from this fragment's own viewModelStore in initViewModels, so the selected inning is
     * kept per fragment instance.
     */
    private var sharedMatchInningModel: InningViewModel? = null
    private val commentaryAdapter = MatchCommentsBallByBallAdapter()

    // Tab Settings.
    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.ball_by_ball)

    companion object {
        // Stores sportId in the arguments bundle under "ARG_SPORT_ID", so the value survives when
        // the fragment is recreated.
        fun getInstance(sportId: Int): MatchDetailChildCommentBallByBallFragment {
            val fragment = MatchDetailChildCommentBallByBallFragment()
            val args = Bundle()
            args.putInt("ARG_SPORT_ID", sportId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each inning button selects its matching tab. Any click, including one on another view,
     * scrolls the list back to the first row.
     */
    override fun onClick(view: View) {
        when {
            view === binding!!.inning1 -> {
                if (sharedMatchInningModel != null) {
                    sharedMatchInningModel!!.setCurrentInning(InningViewModel.InningTab.Inning1)
                }
            }
            view === binding!!.inning2 -> {
                if (sharedMatchInningModel != null) {
                    sharedMatchInningModel!!.setCurrentInning(InningViewModel.InningTab.Inning2)
                }
            }
            view === binding!!.inning3 -> {
                if (sharedMatchInningModel != null) {
                    sharedMatchInningModel!!.setCurrentInning(InningViewModel.InningTab.Inning3)
                }
            }
            view === binding!!.inning4 -> {
                if (sharedMatchInningModel != null) {
                    sharedMatchInningModel!!.setCurrentInning(InningViewModel.InningTab.Inning4)
                }
            }
        }

        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun initViewModels() {
        super.initViewModels()

        sharedMatchInningModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[InningViewModel::class.java]
        // requireParentFragment throws if this fragment is not nested, so this tab only works
        // inside a parent fragment.
        parentViewModel = ViewModelProvider(requireParentFragment())[MatchOddsViewModel::class.java]
    }

    override fun initViews() {
        binding?.inning1?.setOnClickListener(this)
        binding?.inning2?.setOnClickListener(this)
        binding?.inning3?.setOnClickListener(this)
        binding?.inning4?.setOnClickListener(this)
        binding?.refresh?.setOnRefreshListener(this)

        // Commentary rows come first and footerSpanishAdapter rows after them, all in one list.
        binding?.recyclerView?.adapter = ConcatAdapter(
                commentaryAdapter,
                footerSpanishAdapter
        )

        /** init **/
        binding?.compError?.mainScoreText?.text = getString(R.string.there_are_no_comments)
        // The bottom padding is 180 dp converted to pixels, for example 360 px at density 2.0.
        binding?.compError?.mainScoreText?.let {
            it.setPadding(0, 0, 0, (180f * it.context.resources.displayMetrics.density).toInt())
        }
    }

    override fun subscribeViewModels() {
        sharedMatchInningModel?.let {
            it.currentInningLive?.observe(viewLifecycleOwner, ::onInningChanged)
        }

        parentViewModel?.let {
            it.matchLiveData?.observe(viewLifecycleOwner, ::onMatchChanged)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailInningsBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onRefresh() {
        // The spinner is turned off again by onMatchChanged or setViewsOnDataChange when new data
        // arrives.
        binding!!.refresh.isRefreshing = true
        ViewHelpers.postSwipeRefreshEvent(MatchDetailChildCommentBallByBallFragment::class.java, EventBus.getDefault())
    }

    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsLogger.setUserProperty("feature_dm_comments_ball_by_ball", "visited")
    }

    // MARK: - Observers.

    fun onMatchChanged(match: Match?) {
        // The latest inning is chosen automatically only until the user has picked one, so new
        // match data does not override the user's choice.
        if (sharedMatchInningModel != null && !sharedMatchInningModel!!.userSelected) {
            setDefaultInning(match!!)
        }

        // parentData is set after the default inning, because setButtons and setViewsOnDataChange
        // read it.
        parentData = match
        setButtons()
        setViewsOnDataChange()
        binding!!.refresh.isRefreshing = false
    }

    fun onInningChanged(inning: InningViewModel.InningTab?) {
        setButtons()
        setViewsOnDataChange()
    }

    private fun setButtons() {
        if (parentData != null) {
            // The innings row and each button show only when enough innings exist; with two
            // innings, buttons 1 and 2 show and buttons 3 and 4 are hidden.
            binding?.innings?.visibility = if (parentData!!.innings != null && parentData!!.innings!!.size > 0) View.VISIBLE else View.GONE
            binding?.inning1?.visibility = if (parentData!!.innings != null && parentData!!.innings!!.size > 0) View.VISIBLE else View.GONE
            binding?.inning2?.visibility = if (parentData!!.innings != null && parentData!!.innings!!.size > 1) View.VISIBLE else View.GONE
            binding?.inning3?.visibility = if (parentData!!.innings != null && parentData!!.innings!!.size > 2) View.VISIBLE else View.GONE
            binding?.inning4?.visibility = if (parentData!!.innings != null && parentData!!.innings!!.size > 3) View.VISIBLE else View.GONE

            // For multi-day matches, buttons 1 and 2 get the number_1_st suffix and buttons 3 and
            // 4 get number_2_nd; other matches show only the team text.
            binding?.inning1?.text = parentData?.getActiveInningTeam(0) + if (parentData!!.isMultiDay()) " " + getString(R.string.number_1_st) else ""
            binding?.inning2?.text = parentData?.getActiveInningTeam(1) + if (parentData!!.isMultiDay()) " " + getString(R.string.number_1_st) else ""
            binding?.inning3?.text = parentData?.getActiveInningTeam(2) + if (parentData!!.isMultiDay()) " " + getString(R.string.number_2_nd) else ""
            binding?.inning4?.text = parentData?.getActiveInningTeam(3) + if (parentData!!.isMultiDay()) " " + getString(R.string.number_2_nd) else ""

            // Only the button whose tab equals the current inning is styled as selected.
            AppUtils.styleTabButton(binding!!.inning1, InningViewModel.InningTab.Inning1 == sharedMatchInningModel?.currentInning)
            AppUtils.styleTabButton(binding!!.inning2, InningViewModel.InningTab.Inning2 == sharedMatchInningModel?.currentInning)
            AppUtils.styleTabButton(binding!!.inning3, InningViewModel.InningTab.Inning3 == sharedMatchInningModel?.currentInning)
            AppUtils.styleTabButton(binding!!.inning4, InningViewModel.InningTab.Inning4 == sharedMatchInningModel?.currentInning)
        }
    }

    private fun setDefaultInning(match: Match) {
        // Passes the index of the last inning, for example 2 for three innings, or null when
        // innings is null.
        sharedMatchInningModel?.setCurrentInning(InningViewModel.InningTab.findInningByIndex(match.innings?.size?.minus(1)))
    }

    override fun setViewsOnDataChange() {
        val context = requireContext()
        val currentInning = if (parentData != null && parentData!!.innings != null)
            // Requires a non-null inning model; a selected index at or beyond innings.size, e.g.
            // two innings with Inning3 selected, yields null.
            parentData!!.innings!!.getOrNull(sharedMatchInningModel!!.currentInning.index)
        else null

        // Stays empty when there is no current inning or it has no commentary, which shows the
        // error text further down.
        val commentaries = arrayListOf<MatchCommentsBallByBallAdapter.AdapterItem>().apply {
            if (currentInning != null && currentInning.hasCommentary()) {
                // Starts as an empty string, so the first ball always counts as a new over unless
                // its over number is itself empty.
                var lastOverNumber = ""
                for (i in 0 until currentInning.ballByBalls!!.size) {
                    val score = currentInning.ballByBalls!![i]
                    val over = OverUtils.getOverNumber(score)

                    // The first ball gets a header here unless it is a PLAIN_COMMENT, because the
                    // new-over branch below skips i == 0; this stops the header being added twice.
                    if (i == 0 && currentInning.ballByBalls!![i].scoreType != BallByBallTypeEnum.PLAIN_COMMENT) add(
                            MatchCommentsBallByBallAdapter.AdapterItem(
                                    data = null,
                                    viewType = MatchCommentsBallByBallAdapter.ViewType.VIEW_TYPE_OVER
                            ).apply {
                                overSummary = MatchCommentsBallByBallAdapter.AdapterItem.OverSummary(
                                        over = context.getString(R.string.cricket_over_group, over),
                                        runsAndWickets = context.getString(R.string.cricket_over_run_wickets,
                                                OverUtils.sumRunsInOver(i, over, currentInning.ballByBalls!!),
                                                OverUtils.countWicketsInOver(i, over, currentInning.ballByBalls!!)
                                        )
                                )
                            }
                    )

                    // For example, overs "19", "19", "18" give a header at i = 0, then at i = 2 a
                    // spacer followed by a header for "18".
                    if (lastOverNumber != over) {
                        lastOverNumber = over
                        if (i != 0) {
                            if (!isEmpty()) add(MatchCommentsBallByBallAdapter.AdapterItem(
                                    data = null,
                                    viewType = MatchCommentsBallByBallAdapter.ViewType.VIEW_TYPE_SPACER
                            ))
                            // An empty over number adds no header, so the ball row follows the
                            // spacer directly.
                            if (over.isNotEmpty()) add(
                                    MatchCommentsBallByBallAdapter.AdapterItem(
                                            data = null,
                                            viewType = MatchCommentsBallByBallAdapter.ViewType.VIEW_TYPE_OVER
                                    ).apply {
                                        overSummary = MatchCommentsBallByBallAdapter.AdapterItem.OverSummary(
                                                over = context.getString(R.string.cricket_over_group, over),
                                                runsAndWickets = context.getString(R.string.cricket_over_run_wickets,
                                                        OverUtils.sumRunsInOver(i, over, currentInning.ballByBalls!!),
                                                        OverUtils.countWicketsInOver(i, over, currentInning.ballByBalls!!)
                                                )
                                        )
                                    }
                            )
                        }
                    }

                    // Every ball adds exactly one commentary row, after any spacer or header for
                    // its over.
                    add(MatchCommentsBallByBallAdapter.AdapterItem(
                            data = currentInning.ballByBalls!![i],
                            viewType = MatchCommentsBallByBallAdapter.ViewType.VIEW_TYPE_COMMENTARY
                    ))
                }

                // The trailing spacer closes the last group, so its final row can still be marked
                // BOTTOM.
                add(MatchCommentsBallByBallAdapter.AdapterItem(
                        data = null,
                        viewType = MatchCommentsBallByBallAdapter.ViewType.VIEW_TYPE_SPACER
                ))

                // The first row is TOP. A row between two spacers is ALONE, and a row just before
                // a spacer is BOTTOM. Rows matching none of these keep their existing value. For
                // example, [over, ball, spacer, ball, spacer] marks 0 TOP, 1 BOTTOM and 3 ALONE.
                // The last element is never changed.
                if (isNotEmpty()) for (i in 0 until size) {
                    if (i == 0) getOrNull(i)?.backgroundType = MatchCommentsBallByBallAdapter.BackgroundType.BACKGROUND_TOP
                    else if (i < size - 1 && getOrNull(i + 1)?.viewType == MatchCommentsBallByBallAdapter.ViewType.VIEW_TYPE_SPACER && getOrNull(i - 1)?.viewType == MatchCommentsBallByBallAdapter.ViewType.VIEW_TYPE_SPACER) getOrNull(i)?.backgroundType = MatchCommentsBallByBallAdapter.BackgroundType.BACKGROUND_ALONE
                    else if (i < size - 1 && getOrNull(i + 1)?.viewType == MatchCommentsBallByBallAdapter.ViewType.VIEW_TYPE_SPACER) getOrNull(i)?.backgroundType = MatchCommentsBallByBallAdapter.BackgroundType.BACKGROUND_BOTTOM
                }
            }
        }

        commentaryAdapter.setItems(commentaries)
        footerSpanishAdapter.setVisible()

        // Visibility depends only on commentaryAdapter's count, not on the footer, so an empty
        // commentary list shows the error text.
        binding?.recyclerView?.visibility = if (commentaryAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding?.compError?.mainScoreText?.visibility = if (commentaryAdapter.itemCount > 0) View.GONE else View.VISIBLE
        // Clears the pull-to-refresh spinner on every rebuild, including those started by an
        // inning change.
        binding?.refresh?.isRefreshing = false
    }
}
