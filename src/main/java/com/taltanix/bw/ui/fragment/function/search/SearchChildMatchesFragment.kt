/*
 * Shows the matches tab of a search screen, drawing all content with Compose into the binding's
 * composeView. It reads a search view model owned by the parent fragment: observers on searchText
 * and searchState only store the latest keyword and mode, while observers on loading and
 * errorMessage trigger a redraw through setViewsOnDataChange. Each redraw picks one content: a
 * message with a button when SearchWhisperer reports a keyword match, otherwise a popular list or
 * the search results, each filtered by sport once and cached on the view model. Companion helpers
 * create the fragment and fill the LazyColumn items.
 */
package com.taltanix.bw.ui.fragment.function.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.SearchComposeBinding
import widgets.ItemSection
import widgets.NoResultsText as SearchEmptyText
import app.viewmodel.SearchViewModel
import app.jalvedor.SearchWhisperer
import widgets.ButtonInAndroidView as SearchButton
import widgets.TextViewInAndroidView as SearchMessageText

/**
 * Child tab that also listens for swipe refresh, though its refresh and initViews hooks do
 * nothing.
 */
class SearchChildMatchesFragment : BaseChildFragment<SearchComposeBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays null until initViewModels runs, so every later use goes through a null check or safe
     * call.
     */
    private var viewModel: SearchViewModel? = null
    /**
     * Starts as Preloaded, so the popular list is drawn until searchState emits another mode.
     */
    var searchEnum: SearchEnum = SearchEnum.Preloaded
    var keyword: String? = null

    override fun getScreen(): Screen? = null

    override fun initViews() {
    }
    override fun initViewModels() {
        super.initViewModels()
        // The view model is shared with the parent search fragment
        viewModel = ViewModelProvider(requireParentFragment())[SearchViewModel::class.java]
        // Forwards the sport held by the base class to the shared view model.
        if (viewModel != null) {
            viewModel!!.setSport(sport)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is assigned here; draws that happen before this are skipped by the safe calls on
        // binding.
        binding = SearchComposeBinding.inflate(inflater, container)
        return binding?.root
    }
    override fun onRefresh() {
    }
    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.matches)
    override fun subscribeViewModels() {
        // Only stores the keyword; the screen is not redrawn until loading or errorMessage emits.
        if (viewModel != null && viewModel?.searchText != null) viewModel?.searchText?.observe(viewLifecycleOwner) {
            keyword = it
        }
        if (viewModel != null && viewModel?.searchState != null) viewModel?.searchState?.observe(viewLifecycleOwner) {
            // A null searchState value throws here because of the non-null assertion.
            searchEnum = it!!
        }
        // The emitted value is ignored; any loading or error change redraws from the stored
        // keyword and mode.
        if (viewModel != null && viewModel?.loading != null) viewModel?.loading?.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
        if (viewModel != null && viewModel?.errorMessage != null) viewModel?.errorMessage?.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
    }
    /**
     * A keyword match takes priority over the mode, so with searchEnum Search and a matching
     * keyword the button is shown instead of results.
     */
    override fun setViewsOnDataChange() {
        if (SearchWhisperer.hasKeywordMatch(keyword)) {
            setBetwayButton()
        } else {
            when (searchEnum) {
                SearchEnum.Preloaded -> setPreloaded()
                SearchEnum.Search -> setSearch()
            }
        }
    }

    /**
     * Message, button text and url are all read for the current keyword before composing, so the
     * button keeps that url even if the keyword later changes.
     */
    private fun setBetwayButton() {
        val message = SearchWhisperer.getWhispererMessage(requireContext(), keyword)
        val searchButtonText = SearchWhisperer.getSearchButtonText(requireContext())
        val url = SearchWhisperer.getUrlForQuery(keyword)
        binding?.apply {
            composeView.setContent {
                // The 120dp top padding shifts the centred message and button below the top of the
                // screen.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp, 120.dp, 16.dp, 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SearchMessageText(message)
                    Spacer(modifier = Modifier.height(15.dp))
                    SearchButton(searchButtonText, { openUrl(this@SearchChildMatchesFragment, url) })
                }
            }
        }
    }

    private fun setPreloaded() {
        // Popular matches are filtered by sport once and cached on the view model
        val list: ArrayList<Match>? = viewModel?.let { model ->
            if (model.preloadedMatches == null) {
                val popular = model.popular
                // If popular is null the cache stays null, so the next redraw tries the filtering
                // again.
                model.preloadedMatches = popular?.getItemsBySport(model.selectedSport, model.sportItems, popular.matches)
            }
            // An empty fallback makes populatePreloaded add no items rather than fail on null.
            model.preloadedMatches ?: ArrayList()
        }
        binding?.composeView?.apply {
            setContent {
                LazyColumn {
                    populatePreloaded(list = list, ref = this@SearchChildMatchesFragment, items = this)
                }
            }
        }
    }

    private fun setSearch() {
        // Search results are filtered by sport once and cached on the view model
        val list: ArrayList<Match>? = viewModel?.let { model ->
            if (model.cachedResults == null && model.search?.matches != null) {
                val search = model.search
                // Once set, cachedResults is reused on every redraw; this method never clears it.
                model.cachedResults = search?.getItemsBySport(model.selectedSport, model.sportItems, search.matches)
            }
            model.cachedResults ?: ArrayList()
        }
        // An empty or missing result list shows the no-result text instead of a list.
        if (!list.isNullOrEmpty()) {
            binding?.composeView?.apply {
                setContent {
                    LazyColumn {
                        populateSearch(list = list, ref = this@SearchChildMatchesFragment, items = this)
                    }
                }
            }
        } else {
            binding?.composeView?.setContent {
                val text = requireContext().getString(R.string.search_no_result_matches)
                SearchEmptyText(text)
            }
        }
    }

    companion object {
        fun newInstance(sport: Sport): SearchChildMatchesFragment {
            val args = Bundle()
            // The sport is stored by id under ARG_SPORT_ID in the fragment arguments.
            args.putInt("ARG_SPORT_ID", sport.id)
            val fragment = SearchChildMatchesFragment()
            fragment.setArguments(args)
            return fragment
        }

        fun openUrl(fragment: SearchChildMatchesFragment, url: String?) {
            d_2.o(fragment.requireContext(), url, false)
        }

        /**
         * Adds the popular section and a 16dp spacer only for a non-empty list; null or empty adds
         * nothing.
         */
        fun populatePreloaded(list: ArrayList<Match>?, ref: SearchChildMatchesFragment, items: LazyListScope) {
            list?.let {
                if (list.isNotEmpty()) {
                    // The list itself is used as the item key.
                    items.item(key = list) {
                        ItemSection(items = list, title = ref.requireContext().getString(R.string.popular))
                    }
                    items.item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }

        /**
         * Unlike populatePreloaded, the 16dp spacer is added even when the list is empty, though
         * setSearch only calls this with a non-empty list.
         */
        fun populateSearch(list: ArrayList<Match>, ref: SearchChildMatchesFragment, items: LazyListScope) {
            if (list.isNotEmpty()) {
                items.item(key = list) {
                    ItemSection(items = list, title = ref.requireContext().getString(R.string.suggested_matches))
                }
            }
            items.item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
