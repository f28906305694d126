/*
 * Shows the results tab of a stage detail screen. It observes the Stage held by the parent
 * fragment's StageOddsViewModel and turns the stage's finished matches into a list that runs
 * newest first and is grouped under date headers. It shows that list in a RecyclerView, or an
 * empty-state text when there are no finished matches. handleStage builds the rows on
 * Dispatchers.Default, stores them in items, then posts setViewsOnDataChange through handler.
 * initViewModels must run before subscribeViewModels, because the subscription dereferences
 * parentViewModel with !!.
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
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.jalvedor.AppLocale
import app.viewmodel.factory.ViewHelpers
import bindings.StageDetailBinding
import app.viewmodel.StageOddsViewModel
import org.greenrobot.eventbus.EventBus
import app.listing.ListItem
import app.listing.ListItemType
import app.listing.MatchListAdapter
import dates.DateUtils as TimeUtils
import app.log.CommonHelpers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import formatting.ModifierUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers

class StageDetailChildResultFragment : BaseChildFragment<StageDetailBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it and
     * initViews attaches it again.
     */
    private val adapter = MatchListAdapter(ActiveFragmentEnum.DETAIL_STAGE, MatchesListType.RESULTS_STAGE, this)
    private var parentViewModel: StageOddsViewModel? = null
    /**
     * Replaced as a whole by handleStage from a background coroutine and read by
     * setViewsOnDataChange; an empty list means the empty-state text is shown.
     */
    private var items = ArrayList<ListItem>()

    override fun getScreen(): Screen = Screen.DETAIL_STAGE_RESULTS

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.results)

    override fun initViewModels() {
        super.initViewModels()

        // Using the parent fragment as owner makes this tab share the parent's StageOddsViewModel
        // instance instead of getting its own.
        parentViewModel = ViewModelProvider(requireParentFragment())[StageOddsViewModel::class.java]
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so it is unhooked from the RecyclerView of
        // the view being destroyed.
        binding?.swipeRefresh?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        // ConcatAdapter puts the footerSpanishAdapter rows after all match rows.
        setRecyclerView(binding?.swipeRefresh?.recyclerView, ConcatAdapter(adapter, footerSpanishAdapter))

        // SetUp SwipeRefresh
        binding?.swipeRefresh?.swipeRefreshLayout?.setOnRefreshListener(this)

        // SetUp ErrorView
        binding?.errorView?.mainScoreText?.text = getString(R.string.there_are_no_matches)
        binding?.errorView?.mainScoreText?.let {
            // Converts 180 dp to pixels for bottom padding; at density 2.0 this gives 360 px.
            it.setPadding(0, 0, 0, (180f * it.context.resources.displayMetrics.density).toInt())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = StageDetailBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onRefresh() {
        // The spinner stays on until setViewsOnDataChange clears it, which happens only after the
        // observed stage is handled again.
        binding?.swipeRefresh?.swipeRefreshLayout?.isRefreshing = true
        // Refresh only posts an event tagged with this class; fresh data comes back through the
        // observed LiveData.
        ViewHelpers.postSwipeRefreshEvent(StageDetailChildResultFragment::class.java, EventBus.getDefault())
    }

    override fun setViewsOnDataChange() {
        // On an empty list the adapter keeps its previous rows, but the RecyclerView is hidden, so
        // they are not seen.
        if (items.isNotEmpty()) {
            binding?.errorView?.mainScoreText?.visibility = View.GONE
            binding?.swipeRefresh?.recyclerView?.visibility = View.VISIBLE
            adapter.submitList(items)
            footerSpanishAdapter.setVisible()
        } else {
            binding?.errorView?.mainScoreText?.visibility = View.VISIBLE
            binding?.swipeRefresh?.recyclerView?.visibility = View.GONE
        }
        binding?.swipeRefresh?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun subscribeViewModels() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view; every emission
        // rebuilds the whole list.
        parentViewModel!!.stageOddsLiveData.observe(viewLifecycleOwner) { stage -> handleStage(stage) }
    }

    fun handleStage(stage: Stage?) {
        // Sorting and date formatting run off the main thread; lifecycleScope belongs to the
        // fragment, not its view, so binding access later stays null-safe.
        lifecycleScope.launch(Dispatchers.Default) {
            val currentSport = sport
            val currentStage = stage!!
            val matches = ArrayList<ListItem>()
            try {
                if (!currentStage.matches.isNullOrEmpty()) {
                    // Works on a copy so that sorting and reversing leave the stage's own match
                    // list unchanged.
                    val copy: MutableList<Match> = ArrayList()
                    copy.addAll(currentStage.matches)
                    // Sorting ascending and then reversing gives newest first: starts 1, 3, 2
                    // become 1, 2, 3, then 3, 2, 1. compareValues orders null first, so matches
                    // with no start end up last.
                    copy.sortWith { first, second -> compareValues(first.start, second.start) }
                    copy.reverse()
                    var lastDateAdded: String? = ""
                    val now = Calendar.getInstance(AppLocale.getLocale())
                    now.timeInMillis = System.currentTimeMillis()
                    // Formats now as a 14-digit yyyyMMddHHmmss number, whose numeric order follows
                    // time order, and passes it to isResult.
                    val nowStr = SimpleDateFormat("yyyyMMddHHmmss", AppLocale.getLocale()).format(now.time)
                    val timeNow = nowStr.toLong()
                    for (match in copy) {
                        if (match.isResult(timeNow)) {
                            if (match.isValid) {
                                val start = match.start
                                val matchCal = Calendar.getInstance(AppLocale.getLocale())
                                matchCal.timeInMillis = TimeUtils.toMillis(start)
                                // The header text is the full weekday and date, and the same
                                // string is compared with lastDateAdded to detect a new day.
                                val dateMatchString = ModifierUtils.formatTitle(
                                    SimpleDateFormat("EEEE, dd MMM yyyy", AppLocale.getLocale()).format(matchCal.time)
                                )
                                // lastDateAdded starts as "", so the first valid match always
                                // opens a header. Matches A and B on one day and C on the day
                                // before give: date, A, B (last), divider, date, C.
                                if (dateMatchString != lastDateAdded) {
                                    if (matches.isNotEmpty()) {
                                        //  Если Матчи на одну дату уже добавлены
                                        matches[matches.size - 1].match?.let {
                                            it.lastItemInList = true
                                        }
                                        // Добавляю разделитель между матчами разных дат
                                        matches.add(
                                            ListItem(ListItemType.VIEW_TYPE_DIVIDER, null, null, null)
                                        )
                                    }
                                    // Добавляю заголовок с датой
                                    matches.add(
                                        ListItem(ListItemType.VIEW_TYPE_DATE, null, null, dateMatchString)
                                    )
                                    // Запоминаю дату которая добавлена
                                    lastDateAdded = dateMatchString
                                }
                                matches.add(
                                    ListItem(
                                        when (currentSport) {
                                            Sport.AMERICAN_FOOTBALL -> ListItemType.VIEW_TYPE_MATCH_ONLY_AMERICAN_FOOTBALL
                                            Sport.TENNIS -> ListItemType.VIEW_TYPE_MATCH_ONLY_TENNIS
                                            Sport.CRICKET -> ListItemType.VIEW_TYPE_MATCH_ONLY_CRICKET
                                            else -> ListItemType.VIEW_TYPE_MATCH_DEFAULT
                                        },
                                        null,
                                        match,
                                        null
                                    )
                                )
                            } else {
                                // Invalid matches are left out of the list and are logged to
                                // Crashlytics only when they carry a non-empty id.
                                val matchId = match.id
                                if (!matchId.isNullOrEmpty()) {
                                    FirebaseCrashlytics.getInstance().apply {
                                        setCustomKey("sport", currentSport.name)
                                        setCustomKey("matchId", matchId)
                                        log("Invalid Data:  matchId=$matchId")
                                    }
                                }
                            }
                        }
                    }

                    if (matches.isNotEmpty()) {
                        // After the loop the last row is a match unless nothing was added, so the
                        // final match is flagged and one closing divider is appended.
                        val lastmatch = matches[matches.lastIndex]
                        if (lastmatch.match != null) {
                            // Last item of Match Item Layout
                            lastmatch.match?.let {
                                it.lastItemInList = true
                            }
                            // Добавляю разделитель в конец списка
                            matches.add(
                                ListItem(ListItemType.VIEW_TYPE_DIVIDER, null, null, null)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // On any exception the rows built so far are still published below, so the list
                // can be partial.
                CommonHelpers.reportException(e)
            }
            items = matches
            // items is set on the background thread, and the UI update runs on the thread of
            // handler.
            handler.post { setViewsOnDataChange() }
        }
    }

    companion object {
        /**
         * Only the sport id goes into the arguments; the stage itself comes from the parent's view
         * model.
         */
        fun getInstance(sportId: Int): StageDetailChildResultFragment {
            val fragment = StageDetailChildResultFragment()
            val bundle = Bundle()
            bundle.putInt("ARG_SPORT_ID", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
