/*
 * Child tab that lists a stage's top scorers. The stage id comes from the arguments. Both the
 * periodic main-interval call and pull-to-refresh ask the view model for stages. The stage
 * observer keeps the first stage, turns its scorers into switch, header and content rows, and
 * shows either the list or a no-data message. The switch buttons record the chosen statistic type
 * and ask the view model to load top scorers of that type.
 */
package com.taltanix.bw.ui.fragment.architecture.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.bumptech.glide.f_2
import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.StageTopScorersAdapter
import app.ui.binding.TopScorersBinding
import app.viewmodel.TopScorersViewModel

open class BaseChildTopScorersFragment : BaseChildFragment<TopScorersBinding>(), SwipeRefreshLayout.OnRefreshListener,
  StageTopScorersAdapter.ButtonInterface {
  /**
   * The statistic type last picked on the switch. It is handed to the adapter with each item list.
   */
  private var active = TopScorersTypeEnum.getDefault()
  private var viewModel: TopScorersViewModel? = null
  private var stageId: String? = null
  private var adapter: StageTopScorersAdapter? = null
  /**
   * Replaced wholesale on each stages update, never appended to.
   */
  private var adapterItems = arrayListOf<StageTopScorersAdapter.AdapterItem>()

  override fun getScreen(): Screen? {
    return null
  }

  override fun getTabTitle(): String {
    return f_2.i().applicationContext.getString(R.string.top_scorers)
  }

  override fun initArguments() {
    super.initArguments()

    stageId = requireArguments().getString("ARG_STAGE")
  }

  override fun initViewModels() {
    super.initViewModels()

    viewModel = ViewModelProvider(this)[TopScorersViewModel::class.java]
  }

  override fun onDestroyView() {
    // The adapter is detached before the view goes away, because the adapter and footer outlive
    // the view and would otherwise stay attached to a dead RecyclerView.
    binding?.content?.secondary?.adapter = null
    super.onDestroyView()
  }

  override fun initViews() {
    // Scorer rows come first and the footer follows them.
    binding?.content?.secondary?.adapter = ConcatAdapter(adapter, footerSpanishAdapter)
    binding?.content?.tertiary?.setOnRefreshListener(this)
    binding?.header?.mainScoreText?.text = getString(R.string.there_are_no_data)
    binding?.header?.mainScoreText?.apply {
      // The bottom padding is 180 dp in pixels, for example 540 px at density 3, which lifts the
      // no-data message up.
      setPadding(0, 0, 0, (180f * context.resources.displayMetrics.density).toInt())
    }
  }

  override fun setViewsOnDataChange() {
    // The footer is made visible only when there are rows. An empty list shows the message and
    // hides the refresh container.
    if (adapterItems.isNotEmpty()) {
      binding?.header?.mainScoreText?.visibility = View.GONE
      binding?.content?.tertiary?.visibility = View.VISIBLE

      adapter?.setItems(adapterItems, active)
      footerSpanishAdapter.setVisible()
    } else {
      binding?.header?.mainScoreText?.visibility = View.VISIBLE
      binding?.content?.tertiary?.visibility = View.GONE
    }
    // The refresh spinner is stopped in both branches, so a refresh that finds no data still ends.
    binding?.content?.tertiary?.isRefreshing = false
  }

  override fun subscribeViewModels() {
    viewModel?.stagesLiveData?.observe(viewLifecycleOwner) { stages ->
      // The first stage becomes the selected one, so the switch can reload its player stats.
      viewModel?.stage = stages!!.firstOrNull()
      this.adapterItems = buildAdapterItems(viewModel?.stage)
      // Rebuilding happens on every emission, including one triggered by a refresh.
      setViewsOnDataChange()
    }
  }

  // Switch, header and one content row per top scorer; empty when the stage has none.
  private fun buildAdapterItems(stage: Stage?): ArrayList<StageTopScorersAdapter.AdapterItem> {
    val items = arrayListOf<StageTopScorersAdapter.AdapterItem>()
    val scorers = stage?.topScorers
    if (scorers.isNullOrEmpty()) return items
    items.add(StageTopScorersAdapter.AdapterItem(StageTopScorersAdapter.ViewType.VIEW_TYPE_SWITCH, null))
    items.add(StageTopScorersAdapter.AdapterItem(StageTopScorersAdapter.ViewType.VIEW_TYPE_HEADER, null))
    scorers.forEach {
      items.add(StageTopScorersAdapter.AdapterItem(StageTopScorersAdapter.ViewType.VIEW_TYPE_CONTENT, it))
    }
    return items
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The adapter is created here, before any view exists, so initViews can put it into the
    // ConcatAdapter.
    adapter = StageTopScorersAdapter(this, this)
  }

  override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = TopScorersBinding.inflate(inflater, root)
    return binding?.root
  }

  override fun callEndpointInMainInterval() {
    super.callEndpointInMainInterval()
    // The view model is asked for stages each time the interval fires, with the current sport and
    // argument stage id.
    viewModel?.loadStages(getSport(), stageId)
  }

  override fun onRefresh() {
    // The spinner is shown right away. setViewsOnDataChange clears it once new stages arrive.
    binding?.content?.tertiary?.isRefreshing = true
    viewModel?.loadStages(getSport(), stageId)
  }

  override fun onButtonGoals() {
    // Each button stores its type before loading, so the next item list passed to the adapter
    // carries the same type.
    active = TopScorersTypeEnum.GOALS
    viewModel?.loadTopScorers(getSport(), active)
  }

  override fun onButtonAssist() {
    active = TopScorersTypeEnum.ASSISTS
    viewModel?.loadTopScorers(getSport(), active)
  }

  override fun onButtonPoints() {
    active = TopScorersTypeEnum.POINTS
    viewModel?.loadTopScorers(getSport(), active)
  }

}
