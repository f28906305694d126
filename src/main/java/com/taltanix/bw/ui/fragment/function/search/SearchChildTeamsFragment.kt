/*
 * Renders the teams tab of a search screen into one Compose view held by the binding. It shares
 * SearchViewModel with its parent fragment: observers copy the search text and search state into
 * fields, and each loading or error emission redraws from those fields. A render shows one of
 * three things: a whisperer message with a link button when the keyword matches, popular teams in
 * the preloaded state, or sport-filtered results (or a no-results text) in the search state.
 * Filtered team lists are cached in the view model so later renders reuse them.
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

import app.analytics2.AppUtils
import widgets.ButtonInAndroidView as WhispererButton
import widgets.TextViewInAndroidView as WhispererMessage
import widgets.ItemSection
import app.ui.binding.SearchComposeBinding
import widgets.NoResultsText
import app.viewmodel.SearchViewModel
import app.jalvedor.SearchWhisperer

import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment

class SearchChildTeamsFragment : BaseChildFragment<SearchComposeBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Latest search text from the view model; null until the first emission, and passed as is to
     * the whisperer checks and to logging.
     */
    var keyword: String? = null

    private var viewModel: SearchViewModel? = null

    /**
     * Defaults to Preloaded, so a render that happens before the search state is first observed
     * shows popular teams.
     */
    var searchEnum: SearchEnum = SearchEnum.Preloaded

    companion object {
        /**
         * The bundle carries only the sport id, under the ARG_SPORT_ID key.
         */
        fun newInstance(sport: Sport): SearchChildTeamsFragment {
            return SearchChildTeamsFragment().apply {
                arguments = Bundle().apply { putInt("ARG_SPORT_ID", sport.id) }
            }
        }
    }

    override fun getScreen(): Screen? {
        return null
    }

    override fun getTabTitle(): String {
        // Uses the application context instead of requireContext, which would throw while the
        // fragment is not attached.
        return App.instance.applicationContext.getString(R.string.teams)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to the parent fragment, so this tab shares the view model instance and its cached
        // lists with the parent; requireParentFragment throws if the fragment is not nested.
        viewModel = ViewModelProvider(requireParentFragment())[SearchViewModel::class.java]
        viewModel?.setSport(sport)
    }

    override fun subscribeViewModels() {
        // Text and state changes only update fields; the screen is redrawn on the next loading or
        // error emission, which reads whatever these fields hold then.
        viewModel?.searchText?.observe(viewLifecycleOwner) { keyword = it }
        viewModel?.searchState?.observe(viewLifecycleOwner) { searchEnum = it }
        viewModel?.loading?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
        viewModel?.errorMessage?.observe(viewLifecycleOwner) { setViewsOnDataChange() }
    }

    override fun initViews() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflated = SearchComposeBinding.inflate(inflater, parent)
        binding = inflated
        return inflated.root
    }

    override fun onRefresh() {
    }

    override fun setViewsOnDataChange() {
        // A whisperer match takes priority over both search states, so no team list is built or
        // cached while it holds.
        if (SearchWhisperer.hasKeywordMatch(keyword)) {
            setBetwayButton()
            return
        }
        when (searchEnum) {
            SearchEnum.Preloaded -> {
                setPreloaded()
            }
            SearchEnum.Search -> {
                setSearch()
            }
        }
    }

    private fun setBetwayButton() {
        val queryString = keyword
        val message = SearchWhisperer.getWhispererMessage(requireContext(), queryString)
        val buttonText = SearchWhisperer.getSearchButtonText(requireContext())
        // The url is resolved once here and captured by the click lambda, so a click uses the url
        // for the keyword shown when this content was set.
        val url = SearchWhisperer.getUrlForQuery(keyword)

        binding?.composeView?.setContent {
            // Top-aligned column with 120dp top padding: the message, a 15dp gap, then the button.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        top = 120.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                WhispererMessage(message)

                Spacer(modifier = Modifier.height(15.dp))

                WhispererButton(buttonText) { onBetwayButtonClick(url) }

            }
        }
    }

    fun onBetwayButtonClick(url: String?) {
        // Logs the click as a team search with the active sport, the current keyword and the
        // target url.
        AppUtils.logSearch(activeSport, Type.TEAM, keyword, url)
        com.bumptech.glide.d_2.o(requireContext(), url, false)
    }

    private fun setPreloaded() {
        val viewModel = this.viewModel
        var teams: ArrayList<Team>? = null
        if (viewModel != null) {
            // The filtered popular teams are computed once and cached in the view model
            if (viewModel.teamItems == null) {
                // If popular is null, teamItems stays null and the filtering is tried again on the
                // next render.
                val popular = viewModel.popular
                viewModel.teamItems = popular?.let {
                    it.getItemsBySport(viewModel.selectedSport, viewModel.sportItems, it.teams)
                }
            }
            // Missing popular data yields an empty list, and a missing view model leaves teams
            // null; either way the list below shows nothing.
            teams = viewModel.teamItems ?: arrayListOf()
        }
        binding?.composeView?.setContent {
            LazyColumn { buildPreloadedItems(teams, this) }
        }
    }

    /**
     * Null and empty lists both add no items, so the preloaded state shows an empty list rather
     * than a no-results message.
     */
    fun buildPreloadedItems(teams: ArrayList<Team>?, scope: LazyListScope) {
        scope.apply {
            if (teams != null) {
                val actualItems = if (teams.isEmpty()) null else teams

                if (actualItems != null) {
                    // Add a section item with the provided title
                    item(key = actualItems) {
                        ItemSection(
                            actualItems,
                            requireContext().getString(R.string.popular)
                        )
                    }

                    // The footer spacer follows the list only when at least one popular team is listed.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }

    private fun setSearch() {
        val viewModel = this.viewModel
        var teams: ArrayList<Team>? = null
        if (viewModel != null) {
            // The filtered search results are computed once and cached in the view model
            if (viewModel.cachedTeams == null) {
                // Caching waits until results with a teams list exist; until then cachedTeams
                // stays null and is checked again on each render.
                if (viewModel.search?.teams != null) {
                    viewModel.cachedTeams = viewModel.search?.let {
                        it.getItemsBySport(viewModel.selectedSport, viewModel.sportItems, it.teams)
                    }
                }
            }
            teams = viewModel.cachedTeams ?: arrayListOf()
        }
        // Empty or missing results swap the content for the no-results text instead of an empty
        // list.
        if (!teams.isNullOrEmpty()) {
            binding?.composeView?.setContent {
                LazyColumn { buildSearchItems(teams, this) }
            }
        }
        else{
            binding?.composeView?.setContent {
                val noResultsMessage = requireContext().getString(R.string.search_no_result_teams)
                NoResultsText(noResultsMessage)
            }
        }
    }

    /**
     * setSearch calls this only with a non-empty list, so on that path the section and the footer
     * spacer are always both added.
     */
    fun buildSearchItems(teams: ArrayList<Team>, scope: LazyListScope) {
        scope.apply {
            val actualItems = if (teams.isEmpty()) null else teams

            // Add a section item with the provided title
            if (actualItems != null) {
                item(key = actualItems) {
                    ItemSection(
                        actualItems,
                        requireContext().getString(R.string.suggested_teams)
                    )
                }
            }

            // The footer spacer follows the results.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }

}
