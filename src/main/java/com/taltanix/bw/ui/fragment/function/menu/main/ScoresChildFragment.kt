/*
 * Shows one day's scores as a tab page. It fetches that day's date range through the API, and
 * CommentsViewModel handles the response. The view model's commentsLive feeds the featured
 * section, and its errorLive feeds both the favourites and the stages sections, all stacked in one
 * ConcatAdapter. When the stages list changes, StagesAdapter calls adapterListChanged, which
 * refreshes the expand-all row and switches between the list and the no-matches text. Network
 * calls go out only while the tab is selected, apart from the very first one.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import app.analytics2.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.api.ApiRequests
import com.betway.scores.android.R
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.shared.ScoreRawDataV3
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnJalveDorChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateMoved
import com.taltanix.bw.root.data.models.bus.OnFavouriteMatchChanged
import com.taltanix.bw.ui.adapter.recyclerview.function.expand.ExpandAllAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.nested.MatchFeaturedParentAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.ScoresChildBinding
import app.favourites.FavouritesAdapter
import app.juegos.GameSectionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.stages.AdapterListChangeListener
import app.adapter.DispatchAdapter as ResponseCallback
import app.network.enqueue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.remoteconfig.RemoteConfigValues
import app.jalvedor.AppLocale
import app.jalvedor.Favourites
import app.jalvedor.RefreshIntervals
import app.jalvedor.SportPrefs
import app.scores.adapter.StagesAdapter
import dates.DateUtils
import app.viewmodel.CommentsViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit

class ScoresChildFragment : BaseChildFragment<ScoresChildBinding>(), SwipeRefreshLayout.OnRefreshListener,
    AdapterListChangeListener {

  /**
   * Runs on the main thread and is cancelled in onDestroy; it holds the delayed refresh started by
   * the BusOnJalveDorChanged handler.
   */
  private val coroutineScope = CoroutineScope(Dispatchers.Main)
  private var viewModel: CommentsViewModel? = null

  /**
   * Read only when juegosAdapter is first created, so changing it later does not reach an adapter
   * that already exists.
   */
  private var juegosExpanded: Boolean = true

  /**
   * Each adapter is built on first access; building expandAllAdapter also builds scoresAdapter,
   * because ExpandAllAdapter is given it.
   */
  private val juegosAdapter: GameSectionAdapter by lazy { juegosAdapterDelegate(this) }
  private val featuredAdapter: MatchFeaturedParentAdapter by lazy {
    featuredAdapterDelegate(
      this
    )
  }
  private val favouritesAdapter by lazy { favouritesAdapterDelegate(this) }
  private val scoresAdapter by lazy { scoresAdapterDelegate(this) }
  private val expandAllAdapter by lazy { expandAllAdapterDelegate(this) }

  /**
   * Together with isFirstCall, this decides whether callEndpointInMainInterval actually sends a
   * request.
   */
  private var isSelected = false
  private var isFirstCall = true

  /**
   * The pending delayed refresh; it is replaced on each qualifying bus event, so a burst of events
   * ends in one call.
   */
  private var updateJob: Job? = null

  // Arguments
  private var argDay: Long? = null
  private var argDelay: Long? = null
  /**
   * Set once in initArguments and not recomputed, so a page left open past midnight keeps its
   * earlier value; it picks the refresh interval and whether reportDay logs anything.
   */
  private var isToday = false

  companion object {
    /**
     * The day is an epoch-millisecond timestamp, since it is compared with
     * System.currentTimeMillis through DateUtils.startOfDay; both keys are read back in
     * initArguments, and ARG_DAY in getTabTitle.
     */
    fun newInstance(day: Long, delay: Long) =
      ScoresChildFragment().apply {
        arguments = Bundle().apply {
          putLong("ARG_DAY", day)
          putLong("ARG_DELAY", delay)
        }
      }

    fun juegosAdapterDelegate(kClass: ScoresChildFragment): GameSectionAdapter {
      // Copies the flag at creation time; the adapter keeps its own expanded value afterwards.
      val juegosExpanded = kClass.juegosExpanded
      return GameSectionAdapter().apply { expanded = juegosExpanded }
    }

    fun featuredAdapterDelegate(kClass: ScoresChildFragment): MatchFeaturedParentAdapter {
      return MatchFeaturedParentAdapter(kClass)
    }

    fun favouritesAdapterDelegate(kClass: ScoresChildFragment): FavouritesAdapter {
      return FavouritesAdapter(ActiveFragmentEnum.SCORES, MatchesListType.MATCHES, kClass)
    }

    fun scoresAdapterDelegate(kClass: ScoresChildFragment): StagesAdapter {
      return StagesAdapter(
        ActiveFragmentEnum.SCORES,
        MatchesListType.MATCHES,
        kClass,
        kClass
      )
    }

    fun expandAllAdapterDelegate(kClass: ScoresChildFragment): ExpandAllAdapter {
      return ExpandAllAdapter(ActiveFragmentEnum.SCORES, kClass.scoresAdapter)
    }

    /**
     * Called with each commentsLive value; a null list is passed straight on to the adapter.
     */
    fun setFeaturedList(selfParam: ScoresChildFragment, arrayList: ArrayList<Match>?) {
      selfParam.featuredAdapter.setItems(arrayList)
    }

    /**
     * The same list goes to both adapters; the expand-all row is shown only when the list is
     * non-null and non-empty.
     */
    fun setScoresList(
      selfParam: ScoresChildFragment,
      arrayList: ArrayList<Stage>?
    ) {
      // Add to Favourites Adapter arrayList
      selfParam.favouritesAdapter.setMatches(arrayList)
      // Add to Stages Adapter arrayList
      selfParam.scoresAdapter.setMatches(arrayList)
      // Set expand all visibility
      selfParam.expandAllAdapter.setItems(!arrayList.isNullOrEmpty())
    }
  }

  // ############################################################
  // region - Lifecycle overrides

  override fun initArguments() {
    super.initArguments()

    // Arguments
    argDay = requireArguments().getLong("ARG_DAY")
    argDelay = requireArguments().getLong("ARG_DELAY")

    // True only when argDay falls on the same start of day as the current time.
    isToday = DateUtils.startOfDay(System.currentTimeMillis()) == DateUtils.startOfDay(argDay!!)
  }

  override fun initViewModels() {
    super.initViewModels()

    // Scoped to the fragment rather than its view, so the view model and its pending list outlive
    // a view rebuild.
    viewModel = ViewModelProvider(this)[CommentsViewModel::class.java]
  }

  override fun initViews() {
    // SetupRecyclerView
    val mConcatAdapter = ConcatAdapter(
      juegosAdapter, featuredAdapter, favouritesAdapter, expandAllAdapter, scoresAdapter, footerSpanishAdapter
    )
    // The order of the ConcatAdapter arguments is the order of the sections on screen, from the
    // games section at the top down to the footer.
    setRecyclerView(binding?.swipe?.secondary, mConcatAdapter)
    binding?.swipe?.secondary?.isNestedScrollingEnabled = false
    // Swipe Refresh Layout Listener
    binding?.swipe?.tertiary?.setOnRefreshListener(this)
    // No Matches View
    binding?.error?.mainScoreText?.let {
      // Puts the active sport's menu icon above the no-matches text.
      it.setCompoundDrawablesWithIntrinsicBounds(
        null, it.context.getDrawable(
          SportPrefs.getMenuIconRes(SportPrefs.getActiveSport())
        ), null, null
      )
      it.text = getString(R.string.there_are_no_matches_scores)
    }
  }

  override fun subscribeViewModels() {
    // Both observers are tied to the view lifecycle, so they stop when the view is destroyed even
    // if the fragment remains.
    viewModel?.commentsLive?.observe(viewLifecycleOwner, Observer { setFeaturedList(this, it) })

    viewModel?.errorLive?.observe(viewLifecycleOwner, Observer { setScoresList(this, it) })
  }

  override fun onCreateView(
    layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
  ): View {
    binding = ScoresChildBinding.inflate(layoutInflater, viewGroup)
    return binding!!.root
  }

  override fun onStop() {
    super.onStop()
    // Save Featured Adapter State
    featuredAdapter.saveChildAdapterState()
  }

  override fun onDestroy() {
    // Cancelled before super, so a pending delayed refresh cannot call the endpoint after destroy;
    // a cancelled scope cannot launch again.
    coroutineScope.cancel()
    super.onDestroy()
  }

  override fun onTabSelected() {
    super.onTabSelected()

    // Must be set before the call below, otherwise the gate in callEndpointInMainInterval would
    // skip the request after the first one.
    isSelected = true
    callEndpointInMainInterval()
    // Announces this page's day on the EventBus, with this class as the sender.
    EventBus.getDefault().post(BusOnScoresDateMoved(ScoresChildFragment::class.java, argDay))

    reportDay()
  }

  override fun onTabUnselected() {
    super.onTabUnselected()

    isSelected = false
  }

  // endregion
  // ############################################################

  override fun getScreen(): Screen? = null
  /**
   * Today's page refreshes at the medium interval and other days at the long one.
   */
  override fun getMainRefreshInterval() = if (isToday) RefreshIntervals.getMediumInterval()
  else RefreshIntervals.getLongInterval()

  /**
   * Lowercases the formatted date and then capitalises its first character, so "ABC" becomes
   * "Abc"; a null result gives an empty title.
   */
  override fun getTabTitle() = DateUtils.formatTabDate(requireArguments().getLong("ARG_DAY"))
    ?.lowercase(Locale.ROOT)
    ?.replaceFirstChar { it.uppercase(Locale.ROOT) }
    .orEmpty()

  // ############################################################
  // region - SwipeRefreshLayout / ALC / EventBus overrides

  override fun onRefresh() {
    // Shows the spinner straight away; setViewsOnDataChange turns it off.
    binding?.swipe?.tertiary?.isRefreshing = true
    callEndpointInMainInterval()
  }

  override fun adapterListChanged() {
    expandAllAdapter.refresh()
    // The stages are in place now, so the list or the no-matches text reads their count.
    setViewsOnDataChange()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun eventBus(busOnJalveDorChanged: BusOnJalveDorChanged) {
    // Check if recycler view is scrolling
    if (binding?.swipe?.secondary?.isComputingLayout == false &&
      binding?.swipe?.secondary?.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
      busOnJalveDorChanged.updateAdapter
    ) {
      updateJob?.cancel()
      updateJob = coroutineScope.launch {
        // A new event within 250 ms cancels this job and starts over, so only the last event in a
        // burst triggers the call.
        delay(250L)
        // Goes through the selection gate, so a page that is not selected does not call the
        // endpoint after its first call.
        callEndpointInMainInterval()
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun eventBus(onFavouriteMatchChanged: OnFavouriteMatchChanged) {
    viewModel?.let { commentsViewModel ->
      val sport = this.sport
      // Recomputes isFavourite for every match in pendingComments from its id and four team ids,
      // without a network call.
      commentsViewModel.pendingComments?.forEach { stage ->
        stage.matches?.forEach { match ->
          match.isFavourite = Favourites.isFavouriteMatchOrTeams(
            sport, match.id, match.getSafeTeamId(0), match.getSafeTeamId(1), match.getSafeTeamId(2),
            match.getSafeTeamId(3)
          )
        }
      }
      // Reposting the same list redraws the favourites and stages sections through the errorLive
      // observer and setScoresList.
      commentsViewModel.errorLive.postValue(commentsViewModel.pendingComments)
    }
  }
  // endregion
  // ############################################################

  // ############################################################
  // region - Call endpoints Methods

  override fun callEndpointInMainInterval() {
    super.callEndpointInMainInterval()

    // The first call runs even when the tab is not selected; after that, calls run only while it
    // is selected.
    if (isSelected || isFirstCall) {
      isFirstCall = false
      callEndpointCall()
    }
  }

  fun callEndpointCall() {
    viewModel?.let { commentsViewModel ->
      val fromDate = DateUtils.formatFromDate(argDay!!)
      // The from and to bounds of the request both come from the same day.
      val toDate = DateUtils.formatToDate(argDay!!)
      // The view model receives the response as it arrives, which may be null.
      val responseInterface: (ScoreRawDataV3?) -> Unit = { response ->
        commentsViewModel.onScoresResponse(response)
      }
      val call = ApiRequests.mainApi.getScoresByDateRange(
        AppLocale.getLowerCaseLanguage(),
        SportPrefs.getActiveSport().getBackendSport(),
        fromDate,
        toDate,
        OddsConfig.getOddsList(SportPrefs.getActiveSport()),
        RemoteConfigValues.getOddsProviderIds()
      )
      // Asynchronous; the result comes back through responseInterface.
      call.enqueue(ResponseCallback(responseInterface))
    }
  }
  // endregion
  // ############################################################

  // ############################################################
  // region - Adapters Methods
  override fun setViewsOnDataChange() {
    // With zero stage items, the swipe layout is hidden and the no-matches text shown; otherwise
    // the reverse, plus the footer is shown.
    when (scoresAdapter.getItemCount()) {
      0 -> {
        binding?.swipe?.tertiary?.visibility = View.GONE
        binding?.error?.mainScoreText?.visibility = View.VISIBLE
      }
      else -> {
        footerSpanishAdapter.setVisible()
        binding?.swipe?.tertiary?.visibility = View.VISIBLE
        binding?.error?.mainScoreText?.visibility = View.GONE
      }
    }
    // Runs in both branches, so a pull-to-refresh always ends here.
    binding?.swipe?.tertiary?.isRefreshing = false
  }
  // endregion
  // ############################################################

  private fun reportDay() {
    // Logs nothing for today's page.
    argDay?.let { day ->
      if (!isToday) {
        val today = DateUtils.startOfDay(System.currentTimeMillis())
        val timeInMillis = TimeUnit.DAYS.toMillis(1L)
        // Whole-day distance from the start of today, rounded as a day across a clock change
        // lasts 23 or 25 hours, sent as "-n" for past days and "+n" for future ones. For example,
        // 45 days ahead logs "+40-49".
        if (today > day) {
          val eventName = "calendar"
          // Rounding absorbs clock changes: a day that starts 23 hours before today gives 23/24 ≈
          // 0.96, which rounds to 1, so "-1" is logged.
          val dayString = "-" + returnInterval(Math.round((today - day).toDouble() / timeInMillis))
          AppUtils.logLowerCaseEvent(eventName, dayString)
        } else {
          val eventName = "calendar"
          val dayString = "+" + returnInterval(Math.round((day - today).toDouble() / timeInMillis))
          AppUtils.logLowerCaseEvent(eventName, dayString)
        }
      }
    }
  }

  private fun returnInterval(interval: Long): String {
    return when {
      // Exact counts below 30, buckets above: 100 gives "90-119", 365 gives "240-365", and 366
      // gives ">365".
      interval < 30 -> interval.toString()
      interval < 40 -> "30-39"
      interval < 50 -> "40-49"
      interval < 60 -> "50-59"
      interval < 90 -> "60-89"
      interval < 120 -> "90-119"
      interval < 240 -> "120-239"
      interval < 366 -> "240-365"
      else -> ">365"
    }
  }
}
