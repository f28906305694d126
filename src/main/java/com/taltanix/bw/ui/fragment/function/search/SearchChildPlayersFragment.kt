/*
 * Shows the players tab of a search screen by putting Compose content into a view-binding host,
 * choosing between a keyword-match button, popular players and search results. The view model
 * comes from the parent fragment, so every tab reads the same search state. Observers copy the
 * keyword and search mode into fields, and emissions from loading or errorMessage call
 * setViewsOnDataChange, which redraws the whole content. Player lists are computed once and cached
 * on the shared view model, so later redraws reuse them.
 */
package com.taltanix.bw.ui.fragment.function.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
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
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import widgets.ItemSection
import app.ui.binding.SearchComposeBinding
import widgets.ButtonInAndroidView as EmptyContentButton
import widgets.TextViewInAndroidView as EmptyContentMessage
import widgets.NoResultsText as WithEmptyContent
import app.jalvedor.SearchWhisperer
import app.viewmodel.SearchViewModel

class SearchChildPlayersFragment : BaseChildFragment<SearchComposeBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The sport id goes into the arguments bundle under "ARG_SPORT_ID" so that it survives
         * when the system recreates the fragment.
         */
        fun newInstance(sport: Sport): SearchChildPlayersFragment {
            val fragment =
                SearchChildPlayersFragment()
            val bundle = Bundle()
            bundle.putInt("ARG_SPORT_ID", sport.id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the latest searchText emission; it is null until the first one and is passed unchanged
     * to SearchWhisperer.
     */
    var keyword: String? = null

    private var viewModel: SearchViewModel? = null
    /**
     * Starts as Preloaded, so a redraw before any searchState emission shows popular players.
     */
    var searchEnum = SearchEnum.Preloaded

    override fun getScreen(): Screen? {
        return null
    }

    private fun setBetwayButton() {
        // Message, button text and url are all computed from the keyword as it is when this runs,
        // so a click opens the url for that keyword and not a later one.
        val whisperer =
            SearchWhisperer.getWhispererMessage(
                requireContext(),
                keyword
            )
        val buttonText =
            SearchWhisperer.getSearchButtonText(requireContext())
        val url = SearchWhisperer.getUrlForQuery(keyword)
        // The local copy lets the null check smart-cast; when the view is gone and binding is
        // null, nothing is drawn.
        val binding = binding
        if (binding != null) {
            val composeView = binding.composeViewAlias
            composeView.setContent {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 120.dp, end = 16.dp, bottom = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    EmptyContentMessage(message = whisperer)
                    Spacer(modifier = Modifier.height(15.dp))
                    EmptyContentButton(
                        text = buttonText,
                        onClick = {
                            onBetwayButtonClick(url)
                        }
                    )
                }
            }
        }
    }

    fun onBetwayButtonClick(url: String?) {
        d_2.o(requireContext(), url, false)
    }

    private fun setPreloaded() {
        val viewModel = viewModel
        val items: ArrayList<Player>?
        if (viewModel != null) {
            // Player items are computed once from the popular data and cached in the view model
            if (viewModel.playerItems == null) {
                // If popular is still null, playerItems stays null and the computation is tried
                // again on the next redraw.
                viewModel.playerItems = viewModel.popular?.let {
                    it.getItemsBySport(
                        viewModel.selectedSport,
                        viewModel.sportItems,
                        it.players
                    )
                }
            }
            // A missing cache gives an empty list, which draws an empty LazyColumn with no
            // empty-state message, unlike setSearch.
            items = viewModel.playerItems ?: ArrayList()
        } else {
            items = null
        }
        val binding = binding
        if (binding != null) {
            val composeView = binding.composeViewAlias
            if (composeView != null) {
                composeView.setContent {
                    LazyColumn { buildPreloadedItems(items, this) }
                }
            }
        }
    }

    /**
     * Adds the popular section and the bottom spacer only for a non-empty list, and uses the list
     * itself as the item key; null or empty input adds no items.
     */
    fun buildPreloadedItems(items: ArrayList<Player>?, scope: LazyListScope) {
        scope.apply {
            items?.takeIf { it.isNotEmpty() }?.let { players ->
                item(players) {
                    ItemSection(
                        title = requireContext().getString(R.string.popular),
                        items = players
                    )
                }
                item {
                    Spacer(modifier = Modifier.navigationBarsPadding())
                }
            }
        }
    }

    private fun setSearch() {
        val viewModel = viewModel
        val items: ArrayList<Player>?
        if (viewModel != null) {
            // Computes results only once: while cachedMatches is set, this method reuses it for
            // every later redraw and never resets it. A search whose players are null leaves the
            // cache null, so the next redraw tries again.
            if (viewModel.cachedMatches == null &&
                viewModel.search?.players != null
            ) {
                viewModel.cachedMatches =
                    viewModel.search?.let {
                        it.getItemsBySport(
                            viewModel.selectedSport,
                            viewModel.sportItems,
                            it.players
                        )
                    }
            }

            items = viewModel.cachedMatches ?: ArrayList()
        } else {
            items = null
        }
        // For example, a search with zero matching players caches an empty list and lands here,
        // which shows the no-results message instead of a list.
        if (items == null || items.isEmpty()) {
            binding?.composeViewAlias?.setContent {
                WithEmptyContent(
                    message = requireContext().getString(R.string.search_no_result_players)
                )
            }
            return
        }
        binding?.composeViewAlias?.setContent {
            LazyColumn { buildSearchItems(items, this) }
        }
    }

    /**
     * setSearch calls this only with a non-empty list, so the suggested section always appears;
     * the spacer is added in either case.
     */
    fun buildSearchItems(items: ArrayList<Player>, scope: LazyListScope) {
        scope.apply {
            items.takeIf { it.isNotEmpty() }?.let { players ->
                item(players) {
                    ItemSection(
                        title = requireContext().getString(R.string.suggested_players),
                        items = players
                    )
                }
            }
            item {
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }
    }

    override fun initViews() {
    }

    override fun initViewModels() {
        super.initViewModels()
        // Shared with the parent search fragment
        viewModel = ViewModelProvider(requireParentFragment())[SearchViewModel::class.java]

        // The sport is set again each time this runs, so it matches this tab's sport.
        viewModel?.setSport(getSport())
    }

    override fun subscribeViewModels() {
        // Keyword and mode changes only update fields; they take effect on the next loading or
        // errorMessage emission, which triggers the redraw.
        viewModel?.searchText?.observe(viewLifecycleOwner) { keyword ->
            this.keyword = keyword
        }
        viewModel?.searchState?.observe(viewLifecycleOwner) { searchEnum ->
            this.searchEnum = searchEnum!!
        }
        // Observing with viewLifecycleOwner stops redraws once the view is destroyed, when binding
        // would no longer be usable.
        viewModel?.loading?.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
        viewModel?.errorMessage?.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
    }

    override fun getTabTitle(): String {
        // The application context is used, so the title can be read without an attached fragment
        // context.
        return App.instance.applicationContext.getString(R.string.players)
    }


    override fun onRefresh() {
    }

    override fun setViewsOnDataChange() {
        // A matching keyword shows the promotional button instead of the results
        if (SearchWhisperer.hasKeywordMatch(keyword)) {
            setBetwayButton()
        } else {
            when (searchEnum) {
                SearchEnum.Preloaded -> setPreloaded()
                SearchEnum.Search -> setSearch()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every draw method reads this binding and does nothing while it is null, so it must be
        // set before any redraw.
        binding = SearchComposeBinding.inflate(inflater, container)
        return binding!!.root
    }
}
