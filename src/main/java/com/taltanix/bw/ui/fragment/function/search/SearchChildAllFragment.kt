/*
 * Renders the "all" tab of a search screen into one Compose view, driven by a SearchViewModel
 * shared with the parent fragment. Observers copy the search text and search state into fields,
 * and each loading or error emission calls setViewsOnDataChange, which picks a rendering from
 * those fields. A keyword that SearchWhisperer matches gets a message and a button that opens a
 * query URL. Otherwise the preloaded popular items or the combined search results are listed, with
 * a no-result text when the list is empty or the view model is missing. initViewModels has to run
 * before subscribeViewModels, because observing goes through the viewModel field.
 */
package com.taltanix.bw.ui.fragment.function.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.bumptech.glide.d_2
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.analytics2.AppUtils
import app.ui.binding.SearchComposeBinding
import widgets.NoResultsText
import widgets.ItemSection
import app.jalvedor.SearchWhisperer
import app.viewmodel.SearchViewModel
import widgets.ButtonInAndroidView as WhispererButton
import widgets.TextViewInAndroidView as WhispererMessage

class SearchChildAllFragment : BaseChildFragment<SearchComposeBinding>(), SwipeRefreshLayout.OnRefreshListener {

  /**
   * Stays null until initViewModels runs, and every use checks it, so an earlier call adds no
   * observers and renders the no-result text.
   */
  private var viewModel: SearchViewModel? = null
  /**
   * Set by the searchState observer and read by setViewsOnDataChange to choose between the
   * preloaded list and search results.
   */
  var searchEnum: SearchEnum = SearchEnum.Preloaded
  /**
   * Latest search text, checked against SearchWhisperer before any list is shown and logged when
   * the button is clicked.
   */
  var keyword: String? = null


  //  ===================================================
//  INIT METHODS
//  ===================================================
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Keeps the binding so later setContent calls can reach composeView; the root is not attached
    // here because the container attaches it.
    return SearchComposeBinding.inflate(inflater, container, false).also { binding = it }.root
  }

  override fun initViewModels() {
    super.initViewModels()

    // Scoped to the parent fragment, so this tab shares one view model instance with the parent
    // and any sibling scoped the same way.
    viewModel = ViewModelProvider(requireParentFragment())[SearchViewModel::class.java]

    //Set required data for view model if needed
    viewModel?.setSport(getSport())
  }

  override fun subscribeViewModels() {
    // These observers only update fields; nothing is redrawn until loading or errorMessage emits,
    // and then the last values seen are used.
    viewModel?.searchText?.observe(viewLifecycleOwner) { keyword ->
      this.keyword = keyword
    }
    viewModel?.searchState?.observe(viewLifecycleOwner) { searchEnum ->
      this.searchEnum = searchEnum!!
    }
    viewModel?.loading?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
    viewModel?.errorMessage?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
  }

  override fun initViews() {}

  override fun getScreen(): Screen? = null

  override fun getTabTitle(): String {
    return App.instance.applicationContext.getString(R.string.all)
  }

  //  ===================================================
//  SWIPE REFRESH
//  ===================================================
  override fun onRefresh() {
    // Not supported
  }

  //  ===================================================
//  FUNCTIONALITY METHODS
//  ===================================================
  override fun setViewsOnDataChange() {
    // ===========================
    // keyword match/whisperer check
    // ===========================
    if (SearchWhisperer.hasKeywordMatch(keyword)) {
      setBetwayButton()
    } else {
      // ===========================
      // Regular logic
      // ===========================
      when (searchEnum) {
        SearchEnum.Preloaded -> setPreloaded()
        SearchEnum.Search -> setSearch()
      }
    }
  }


  // Betway
  private fun setBetwayButton() {
    // One local snapshot of the keyword feeds both the message and the URL lookup, so they always
    // match.
    val keyword = keyword
    val context = requireContext()
    val message = SearchWhisperer.getWhispererMessage(context, keyword)


    val context2 = requireContext()
    val buttonText = SearchWhisperer.getSearchButtonText(context2)

    val url = SearchWhisperer.getUrlForQuery(keyword)

    binding?.let {
      // setContent replaces the previous content, so switching between renderings never stacks
      // views.
      it.composeView.setContent {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 120.dp, end = 16.dp, bottom = 16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          WhispererMessage(message)

          Spacer(modifier = Modifier.height(15.dp))

          WhispererButton(buttonText) { onBetwayButtonClick(url) }
        }
      }
    }
  }

  fun onBetwayButtonClick(url: String?) {
    // Logs the active sport, the STAGE type, the current keyword and the url before passing the
    // url on to d_2.o.
    AppUtils.logSearch(activeSport, Type.STAGE, this@SearchChildAllFragment.keyword, url)
    d_2.o(requireContext(), url, false)
  }

  // Search
  private fun setPreloaded() {
    // A local copy lets the null check smart-cast the view model in the branches below.
    val viewModel = viewModel
    // Popular items are built once and cached on the view model
    val teamItems = if (viewModel != null) {
      // Only null triggers a rebuild, so a null popular result is retried on the next call but an
      // empty list stays cached.
      if (viewModel.cachedStages == null) {
        viewModel.cachedStages = viewModel.popular?.getAllAsList()
      }
      viewModel.cachedStages ?: ArrayList()
    } else {
      null
    }

    // Covers both a missing view model (null) and an empty or missing popular list (empty).
    if (teamItems.isNullOrEmpty()) {
      // show error
      binding?.composeView?.setContent {
        NoResultsText(requireContext().getString(R.string.search_no_result))
      }
    } else {
      // add result
      binding?.composeView?.setContent {
        LazyColumn { buildPreloadedItems(teamItems, this) }
      }
    }
  }

  /**
   * Adds at most one section, titled with the popular string and keyed by the list itself,
   * followed by a 16dp spacer that is added in every case.
   */
  fun buildPreloadedItems(teamItems: ArrayList<Any>, scope: LazyListScope) {
    scope.apply {
      teamItems.takeIf { it.isNotEmpty() }?.let {
        item(it) {
          ItemSection(it, requireContext().getString(R.string.popular))
        }
      }
      item {
        Spacer(modifier = Modifier.height(16.dp))
      }
    }
  }

  private fun setSearch() {
    val viewModel = viewModel
    // Results of the current sport first, then those of the other sports
    val searchResult = if (viewModel != null) {
      // Example: if selectedSport is A and sportItems is [B, C], the list holds A's results, then
      // B's, then C's, in the order of sportItems.
      val sport = viewModel.selectedSport
      val otherSports = viewModel.sportItems
      if (sport != null && otherSports != null) {
        val sportItems = viewModel.getSearchResults(sport)
        val otherItems = ArrayList<Any>()
        for (otherSport in otherSports) {
          otherItems.addAll(viewModel.getSearchResults(otherSport))
        }
        ArrayList<Any>().apply {
          addAll(sportItems)
          addAll(otherItems)
        }
      } else {
        // If either the selected sport or the sport list is null, the result is an empty list,
        // which shows the no-result text.
        ArrayList<Any>(emptyList())
      }
    } else {
      null
    }

    if (searchResult.isNullOrEmpty()) {
      // show error
      binding?.composeView?.setContent {
        NoResultsText(requireContext().getString(R.string.search_no_result))
      }
    } else {
      // add result
      binding?.composeView?.setContent {
        LazyColumn { buildSearchItems(searchResult, this) }
      }
    }
  }

  companion object {
    /**
     * Same layout as buildPreloadedItems but with no section title; it lives in the companion
     * object, so it needs no fragment instance.
     */
    fun buildSearchItems(searchResult: ArrayList<Any>, scope: LazyListScope) {
      scope.apply {
        searchResult.takeIf { it.isNotEmpty() }?.let {
          item(it) {
            ItemSection(it, null)
          }
        }
        item {
          Spacer(modifier = Modifier.height(16.dp))
        }
      }
    }

    fun newInstance(sport: Sport): SearchChildAllFragment {
      val fragment = SearchChildAllFragment()
      val bundle = Bundle()
      // Only the sport's id goes into the arguments, under the ARG_SPORT_ID key.
      bundle.putInt("ARG_SPORT_ID", sport.id)
      fragment.arguments = bundle

      return fragment
    }
  }
}
