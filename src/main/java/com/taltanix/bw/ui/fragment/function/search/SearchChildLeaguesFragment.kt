/*
 * Shows league results for one sport inside a single Compose view, choosing between a
 * keyword-matched message with a button, a preloaded list of popular stages and categories, and
 * search results. It shares a SearchViewModel with its parent fragment and stores the observed
 * search text and state in fields. It re-renders when loading or error messages emit. Each render
 * reads the last stored keyword and state, so those observers must have fired first for the view
 * to match them. Stage lists are cached on the shared view model and reused on later renders.
 */
package com.taltanix.bw.ui.fragment.function.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.ui.binding.SearchComposeBinding
import widgets.NoResultsText as NoResultView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel.SearchViewModel
import app.jalvedor.SearchWhisperer
import java.util.ArrayList

class SearchChildLeaguesFragment : BaseChildFragment<SearchComposeBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until initViewModels runs; every use is null-safe, so renders before that show
     * nothing or empty lists.
     */
    var viewModel: SearchViewModel? = null
    var keyword: String? = null
    /**
     * Defaults to Preloaded, so a render before searchState emits shows the preloaded content.
     */
    var searchEnum = SearchEnum.Preloaded

    override fun initViewModels() {
        super.initViewModels()

        // Scoped to the parent fragment, so sibling tabs and the parent share this instance and
        // its cached lists.
        viewModel = ViewModelProvider(requireParentFragment())[SearchViewModel::class.java]
        viewModel?.setSport(sport)
    }

    override fun initViews() {}

    override fun subscribeViewModels() {
        // Only stores the keyword; nothing is redrawn until loading or errorMessage emits.
        viewModel?.searchText?.observe(viewLifecycleOwner) { keyword ->
            this.keyword = keyword
        }
        viewModel?.searchState?.observe(viewLifecycleOwner) { searchEnum ->
            this.searchEnum = searchEnum
        }
        // Any emitted value triggers a full re-render; the value itself is ignored.
        viewModel?.loading?.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
        viewModel?.errorMessage?.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        // A keyword match takes priority over the search state.
        if (SearchWhisperer.hasKeywordMatch(keyword)) setBetwayButton()
        else when (searchEnum) {
            SearchEnum.Preloaded -> setPreloaded()
            SearchEnum.Search -> setSearch()
        }
    }

    override fun getTabTitle(): String = App.instance.applicationContext.getString(R.string.leagues)
    override fun getScreen(): Screen? = null
    override fun onRefresh() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = SearchComposeBinding.inflate(inflater, parent)
        this.binding = binding

        return binding.root
    }

    private fun setBetwayButton() {

        val messageText = SearchWhisperer.getWhispererMessage(requireContext(), keyword)
        val buttonText = SearchWhisperer.getSearchButtonText(requireContext())
        val url = SearchWhisperer.getUrlForQuery(keyword)

        binding?.composeView?.setContent { SetBetwayButtonContent(messageText, buttonText, this, url) }
    }

    private fun setPreloaded() {
        lifecycleScope.launch {

            // Stages and categories are built at the same time on the IO dispatcher, then both are
            // awaited before the content is set from the launched coroutine.
            val stagesJob = async(Dispatchers.IO) {
                viewModel?.let {

                    // Stage items are derived from the popular data and the selected sport only
                    // once; if popular is null the cache stays null, an empty list is returned,
                    // and the next render tries again.
                    if (it.stageItems == null) {
                        val preloaded = it.popular
                        it.stageItems = preloaded?.getItemsBySport(it.selectedSport, it.sportItems, preloaded.stages)
                    }

                    it.stageItems ?: arrayListOf()
                }
            }

            val categoriesJob = async(Dispatchers.IO) {
                viewModel?.let {

                    // Cached matchItems are reused; otherwise the categories are loaded. If
                    // viewModel is null this job yields null.
                    if (it.matchItems != null) {
                        it.matchItems
                    } else withContext(Dispatchers.IO) {
                        it.loadCategories()
                    }
                }
            }

            val stages = stagesJob.await()
            val categories = categoriesJob.await()

            binding?.composeView?.setContent { SetPreloadedLazyColumn(stages, this@SearchChildLeaguesFragment, categories) }
        }
    }

    private fun setSearch() {

        val stages: ArrayList<Stage>? = viewModel?.let {

            // The filtered search stages are cached once; if search or its stages are null the
            // cache stays null and an empty list is used.
            if (it.cachedIncidents == null) {
                if (it.search?.stages != null) {

                    val search = it.search
                    it.cachedIncidents = search?.getItemsBySport(
                        it.selectedSport, it.sportItems,
                        search.stages
                    )
                }
            }

            it.cachedIncidents ?: arrayListOf()
        }

        // A null or empty list shows the no-results text instead of the column.
        if (stages.isNullOrEmpty()) binding?.composeView?.setContent {
            NoResultView(requireContext().getString(R.string.search_no_result_leagues))
        } else binding?.composeView?.setContent { SetSearchLazyColumn(stages, this) }
    }

    companion object {

        fun newInstance(sport: Sport): SearchChildLeaguesFragment {
            val fragment = SearchChildLeaguesFragment()

            Bundle().apply {
                // The sport id is stored in the arguments bundle under ARG_SPORT_ID.
                putInt("ARG_SPORT_ID", sport.id)
            }.also { fragment.arguments = it }

            return fragment
        }
    }
}
