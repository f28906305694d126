/*
 * Shows a stage's news or social media items in one shared RecyclerView, with two tab buttons
 * choosing which feed is visible. Two view models are created and observed. Each emitted list
 * replaces the matching local list and calls setViewsOnDataChange. That method either fills the
 * active adapter or shows an empty-state message, then attaches the active adapter and stops the
 * refresh spinner. callEndpointInMainInterval loads both feeds on its first call and only the
 * active feed after that. Pull-to-refresh loads nothing directly; it shows the spinner and posts a
 * swipe-refresh event.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.architecture.core.getScreenWidth
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.ui.binding.CustomDetailMediaBinding
import org.greenrobot.eventbus.EventBus
import app.league.ui.styleTabButton
import app.viewmodel.factory.ViewHelpers
import app.viewmodel.MediaNewsViewModel
import app.viewmodel.MediaSocialViewModel
import java.util.Locale

class StageDetailChildMediaFragment : BaseChildFragment<CustomDetailMediaBinding>(),
  SwipeRefreshLayout.OnRefreshListener {

  /**
   * Fields
   */
  private var newsItems = ArrayList<MediaNewsRecyclerAdapter.AdapterItem>()
  private var socialItems = ArrayList<MediaSocialRecyclerAdapter.AdapterItem>()
  private lateinit var countryName: String
  private lateinit var stageName: String
  private var newsViewModel: MediaNewsViewModel? = null
  private  var socialViewModel: MediaSocialViewModel? = null
  private var newsAdapter: MediaNewsRecyclerAdapter? = null
  private var socialAdapter: MediaSocialRecyclerAdapter? = null

  /**
   * Picks which list, adapter, loader and empty message are used; starts on News, matching the
   * default tab.
   */
  private var active: Active = Active.News
  /**
   * Stays false until the first callEndpointInMainInterval call, so that call loads both feeds and
   * later tab switches already have cached data.
   */
  private var isDataReady = false

  enum class Active {
    News, Social
  }

  /**
   * Override
   */
  override fun getScreen(): Screen {
    return Screen.DETAIL_STAGE_MEDIA
  }

  override fun getTabTitle(): String {
    return App.instance.applicationContext.getString(R.string.news)
  }

  override fun initArguments() {
    super.initArguments()
    // Both keys are written by getInstance; if either is missing, the !! throws a
    // NullPointerException during setup.
    countryName = requireArguments().getString("ARG_COUNTRY")!!
    stageName = requireArguments().getString("ARG_STAGE")!!
  }

  override fun initViewModels() {
    super.initViewModels()
    newsViewModel = ViewModelProvider(this)[MediaNewsViewModel::class.java]
    socialViewModel = ViewModelProvider(this)[MediaSocialViewModel::class.java]
  }

  override fun initViews() {
    newsAdapter = MediaNewsRecyclerAdapter(newsItems, this)
    socialAdapter = MediaSocialRecyclerAdapter(
      socialItems,
      getScreenWidth(this),
      this
    )
    binding?.refreshLayout?.setOnRefreshListener(this)
    binding?.compErrorBinding?.mainScoreText?.let {
      it.setCompoundDrawablesWithIntrinsicBounds(
        null, it.context.getDrawable(R.drawable.ic_icon_menu_media), null, null
      )
    }
    binding?.compErrorBinding?.mainScoreText?.let {
      // Converts 180 dp to pixels for the bottom padding, e.g. a density of 2.0 gives 360 px.
      it.setPadding(
        0, 0, 0,
        (180f * it.context.resources.displayMetrics.density).toInt()
      )
    }
    binding?.leftButton?.setOnClickListener {
      switchActive(Active.News)
    }
    binding?.rightButton?.setOnClickListener {
      switchActive(Active.Social)
    }
  }

  override fun subscribeViewModels() {
    // Observing with viewLifecycleOwner ties updates to the view's lifetime; a null emission would
    // throw at the !!.
    newsViewModel?.mediaLiveData?.observe(viewLifecycleOwner) {
      onNewsItemsChanged(it!!)
    }
    socialViewModel?.mediaLiveData?.observe(viewLifecycleOwner) {
      onSocialItemsChanged(it!!)
    }
  }

  override fun onRefresh() {
    // The spinner stays on until the next setViewsOnDataChange call turns it off.
    binding?.refreshLayout?.isRefreshing = true
    ViewHelpers.postSwipeRefreshEvent(StageDetailChildMediaFragment::class.java, EventBus.getDefault())
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = CustomDetailMediaBinding.inflate(inflater, container)
    return binding!!.root
  }

  override fun callEndpointInMainInterval() {
    super.callEndpointInMainInterval()
    // Example: the first call loads both news and social; later calls with Social active reload
    // only social.
    if(isDataReady) {
      when (active) {
        Active.News -> newsViewModel?.loadStageNews(sport, stageName, countryName)
        Active.Social -> socialViewModel?.loadStageSocial(sport, stageName, countryName)
      }
    } else {
      isDataReady = true
      newsViewModel?.loadStageNews(sport, stageName, countryName)
      socialViewModel?.loadStageSocial(sport, stageName, countryName)
    }
  }

  /**
   * Methods
   */
  fun onSocialItemsChanged(it: ArrayList<MediaSocialRecyclerAdapter.AdapterItem>) {
    // The new list is cached even when Social is not active; setViewsOnDataChange only pushes the
    // active tab's list to its adapter, so this one is shown on a later switch.
    socialItems = it
    setViewsOnDataChange()
  }

  fun onNewsItemsChanged(it: ArrayList<MediaNewsRecyclerAdapter.AdapterItem>) {
    newsItems = it
    setViewsOnDataChange()
  }

  @Suppress("UNCHECKED_CAST")
  private fun setAdapter() {
    // Both adapters go through the same setRecyclerView via an unchecked cast; binding must be
    // non-null here or the !! throws.
    when (active) {
      Active.News -> setRecyclerView(
        binding!!.recyclerView,
        newsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
      )
      Active.Social -> setRecyclerView(
        binding!!.recyclerView,
        socialAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
      )
    }
  }

  /**
   * Empty lists hide the recycler and show a tab-specific message; in every case the active
   * adapter is reattached and refreshing ends.
   */
  override fun setViewsOnDataChange() {
    when (active) {
      Active.News -> {
        if (newsItems.isNotEmpty()) {
          binding?.compErrorBinding?.mainScoreText?.visibility = View.GONE
          binding?.recyclerView?.visibility = View.VISIBLE
          newsAdapter?.setItems(newsItems)
        } else {
          binding?.compErrorBinding?.mainScoreText?.text =
            getString(R.string.there_are_no_news_events_at_the_moment)
          binding?.compErrorBinding?.mainScoreText?.visibility = View.VISIBLE
          binding?.recyclerView?.visibility = View.GONE
        }
      }
      Active.Social -> {
        if (socialItems.isNotEmpty()) {
          binding?.compErrorBinding?.mainScoreText?.visibility = View.GONE
          binding?.recyclerView?.visibility = View.VISIBLE
          socialAdapter?.setItems(socialItems)
        } else {
          binding?.compErrorBinding?.mainScoreText?.text =
            getString(R.string.there_are_no_social_events_at_the_moment)
          binding?.compErrorBinding?.mainScoreText?.visibility = View.VISIBLE
          binding?.recyclerView?.visibility = View.GONE
        }
      }
    }
    setAdapter()
    binding?.refreshLayout?.isRefreshing = false
  }

  fun switchActive(active: Active) {
    // Tapping the tab that is already active does nothing: there is no log, restyle or reload.
    if (this.active != active) {
      this.active = active
      // Active.Social gives the event name "event_media_stage_detail_switch_social".
      val event = ("EVENT_MEDIA_STAGE_DETAIL_SWITCH_" + active.name).lowercase(Locale.ROOT)
      MatchDetailUtils.logEvent(App.instance.applicationContext, event, event, null)
      binding?.leftButton.styleTabButton(active == Active.News)
      binding?.rightButton.styleTabButton(active == Active.Social)
      // The cached list for the new tab is drawn first, then its feed is reloaded; if no interval
      // call has run yet, this call loads both feeds.
      setViewsOnDataChange()
      callEndpointInMainInterval()
    }
  }

  /**
   * Companion
   */
  companion object {
    fun getInstance(
      sport: Int, countryName: String, stageName: String
    ): StageDetailChildMediaFragment {
      // The sport id goes under "ARG_SPORT_ID", while initArguments here reads only the country
      // and stage keys.
      val fragment = StageDetailChildMediaFragment()
      val bundle = Bundle()
      bundle.putInt("ARG_SPORT_ID", sport)
      bundle.putString("ARG_COUNTRY", countryName)
      bundle.putString("ARG_STAGE", stageName)
      fragment.arguments = bundle
      return fragment
    }
  }
}
