/*
 * Shows a team's finished matches as a list grouped under stage headers. It observes the team
 * detail held by the parent fragment's view model, and each update is turned into list items on a
 * background coroutine. The items are then stored in items, and a post to the handler renders
 * either the list or the empty message. Pull-to-refresh only shows the spinner and posts an event,
 * and the spinner is cleared when the next data is rendered. Instances should come from
 * getInstance, because initArguments requires the team id argument.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listing.ListItem
import app.listing.ListItemType
import app.listing.MatchListAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.jalvedor.AppLocale
import org.greenrobot.eventbus.EventBus
import app.log.CommonHelpers
import app.matchlist.MatchListBuilder
import app.ui.binding.TypeRecyclerviewCenterBinding
import app.viewmodel.TeamDetailParentViewModel
import app.viewmodel.factory.ViewHelpers
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.detail.TeamDetail
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections

class TeamDetailChildResultFragment : BaseChildFragment<TypeRecyclerviewCenterBinding>(), SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Wrapped together with footerSpanishAdapter in a ConcatAdapter in initViews; setItems
	 * replaces its contents on every non-empty data change.
	 */
	private val adapter = MatchListAdapter(ActiveFragmentEnum.DETAIL_TEAM, MatchesListType.RESULTS_TEAM, this)
	private var parentViewModel: TeamDetailParentViewModel? = null
	/**
	 * Replaced as a whole by onTeamDetailLoaded, never mutated in place, and read by
	 * setViewsOnDataChange after the post to the handler.
	 */
	private var items: ArrayList<ListItem> = ArrayList()
	private lateinit var teamId: String

	override fun getScreen(): Screen = Screen.DETAIL_TEAM_RESULTS

	override
	fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.results)

	override
	fun initArguments() {
		super.initArguments()
		val teamId = requireArguments().getString("ARG_TEAM_ID")
		// The !! throws if the fragment was created without ARG_TEAM_ID, as happens when
		// getInstance is bypassed.
		this.teamId = teamId!!
	}

	override
	fun initViewModels() {
		super.initViewModels()
		// Scoped to the parent fragment, so this tab observes the same TeamDetailParentViewModel
		// instance the parent holds.
		parentViewModel = ViewModelProvider(requireParentFragment())[TeamDetailParentViewModel::class.java]
	}

	override fun onDestroyView() {
		// Detaching the adapter releases its link to the recycler view, because the fragment can
		// outlive its view.
		binding?.swipeRefresh?.secondary?.adapter = null
		super.onDestroyView()
	}

	override
	fun initViews() {
		setRecyclerView(binding?.swipeRefresh?.secondary, ConcatAdapter(adapter, footerSpanishAdapter))
		binding?.swipeRefresh?.tertiary?.setOnRefreshListener(this)

		val messageText = binding?.errorView?.mainScoreText
		messageText?.text = getString(R.string.there_are_no_matches)
		messageText?.run {
			val density: Float = context.resources.displayMetrics.density
			// Converts 180 dp to pixels for the bottom padding; a density of 2.0 gives 360 px.
			setPadding(0, 0, 0, (density * 180).toInt())
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = TypeRecyclerviewCenterBinding.inflate(inflater, container)
		return binding?.rootView
	}

	override fun onRefresh() {
		binding?.swipeRefresh?.tertiary?.isRefreshing = true
		// The spinner stays on until a new teamDetail arrives and setViewsOnDataChange turns it
		// off.
		ViewHelpers.postSwipeRefreshEvent(TeamDetailChildResultFragment::class.java, EventBus.getDefault())
	}

	override
	fun setViewsOnDataChange() {
		// When the list is empty, the adapter keeps its previous items; only the visibility of the
		// views changes.
		if (items.isNotEmpty()) {
			binding?.errorView?.mainScoreText?.visibility = View.GONE
			binding?.swipeRefresh?.secondary?.visibility = View.VISIBLE
			adapter.setItems(items)
			footerSpanishAdapter.setVisible()
		} else {
			binding?.errorView?.mainScoreText?.visibility = View.VISIBLE
			binding?.swipeRefresh?.secondary?.visibility = View.GONE
		}
		binding?.swipeRefresh?.tertiary?.isRefreshing = false
	}

	override
	fun subscribeViewModels() {
		val teamDetail = parentViewModel?.teamDetail
		// Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
		teamDetail?.observe(viewLifecycleOwner, this::onTeamDetailLoaded)
	}

	fun onTeamDetailLoaded(teamDetail: TeamDetail?) {
		lifecycleScope.launch(Dispatchers.Default) {
			val sport = sport
			// A null teamDetail throws here, outside the try block below.
			val detail = teamDetail!!
			val items = ArrayList<ListItem>()
			var lastMatch: Match?
			try {
				if (!detail.resultList.isEmpty()) {
					val teamId = detail.teamId
					val matches: MutableList<Match?> = ArrayList()
					matches.addAll(detail.resultList)
					// compareBy puts null keys first, so after the reverse the latest start comes
					// first and missing or non-numeric starts come last; starts 5, 9 and null end
					// up as 9, 5, null.
					val comparator: Comparator<in Match?> = compareBy { it?.start?.toLongOrNull() }
					matches.sortWith(comparator)
					Collections.reverse(matches)
					val translateApi = Calendar.getInstance(AppLocale.getLocale())
					translateApi.timeInMillis = System.currentTimeMillis()
					// Current time as a yyyyMMddHHmmss number, used to tell finished matches apart
					val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", AppLocale.getLocale())
					val timeZoneStr = dateFormat.format(translateApi.time)
					val timeZone = timeZoneStr.toLong()
					var lastStageId = ""
					var lastHighlighted = 0
					// Consecutive matches with the same stageId and highlighted value share one
					// stage header. A change in either value closes the previous group by flagging
					// its last match and adding a divider, then opens a new header.
					for (match in matches) {
						if (match!!.isResult(timeZone)) {
							if (match.isValid) {
								val currentStageId = match.stageId
								val currentHighlight = match.highlighted
								if (currentStageId != lastStageId || currentHighlight != lastHighlighted) {
									if (items.isNotEmpty()) {
										lastMatch = items[items.size - 1].match
										if (lastMatch != null) {
											lastMatch.lastItemInList = true
										}
										items.add(MatchListBuilder.createDividerItem())
									}
									val stage = Stage()
									// If any country or stage field is null, these !! throw, and
									// the catch keeps the items built so far.
									stage.categoryId = match.countryId!!
									stage.categoryName = match.countryName!!
									stage.stageId = match.stageId!!
									stage.stageName = match.stageName!!
									stage.highlighted = match.highlighted
									items.add(ListItem(ListItemType.VIEW_TYPE_STAGE, stage, null, null))
									lastStageId = currentStageId!!
									lastHighlighted = currentHighlight
								}
								match.h2h = MatchListBuilder.buildHeadToHead(teamId!!, match)
								items.add(MatchListBuilder.createMatchItem(sport, match))
							} else {
								// Invalid matches are left out of the list and are logged to
								// Crashlytics only when they have a non-empty id.
								val id = match.id
								if (id != null && id.isNotEmpty()) {
									val analytic = FirebaseCrashlytics.getInstance()
									analytic.setCustomKey("sport", sport.name)
									analytic.setCustomKey("matchId", id)
									analytic.log("Invalid Data:  matchId=" + id)
								}
							}
						}
					}
					// Closes the final group the same way as a stage change does inside the loop.
					if (items.isNotEmpty() && items[items.size - 1].match != null) {
						val listItem = items[items.size - 1]
						lastMatch = listItem.match
						lastMatch?.lastItemInList = true
						items.add(MatchListBuilder.createDividerItem())
					}
				}
			} catch (exception: Exception) {
				CommonHelpers.reportException(exception)
			}
			// Set from the background dispatcher; the handler post below reads it on the handler's
			// thread.
			this@TeamDetailChildResultFragment.items = items
			handler.run {
				post(Runnable { setViewsOnDataChange() })
			}
		}
	}

	companion object {
		/**
		 * The sportId is stored under ARG_SPORT_ID but is not read in this class; teamId is
		 * required by initArguments.
		 */
		fun getInstance(sportId: Int, teamId: String): TeamDetailChildResultFragment {
			val fragment = TeamDetailChildResultFragment()
			val args = Bundle()
			args.putInt("ARG_SPORT_ID", sportId)
			args.putString("ARG_TEAM_ID", teamId)
			fragment.arguments = args
			return fragment
		}
	}
}
