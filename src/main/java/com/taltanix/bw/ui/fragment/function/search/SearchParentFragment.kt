/*
 * Runs a search screen made of a text field in a header, a tab strip, and a pager of child search
 * fragments built for the current sport. onCreateView inflates the layout and builds the composite
 * binding that the other methods reach through. initViews then sets up the toolbar, the search
 * bar, the child fragment list and the pager, in that order, because preselecting a tab looks up
 * the fragment list that was just built. Typed text goes to SearchViewModel, and its observed
 * searchText drives analytics logging.
 */
package com.taltanix.bw.ui.fragment.function.search

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.data.api.ApiRequests
import com.betway.scores.android.R
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.architecture.base.BaseParentFragment
import app.notify.MultiTypeWrapper as ComponentBinding
import app.ui.binding.ListPanelBinding
import databinding.SearchHeaderBinding
import app.ui.binding.ToolbarLayoutBinding
import app.tracking.Analytics
import app.viewmodel.SearchViewModel
import androidx.viewbinding.ViewBindings
import app.dispatch2.MultiDispatcher as WidgetBinding
class SearchParentFragment : BaseParentFragment<ListPanelBinding>() {

    private var viewModel: SearchViewModel? = null

    /**
     * The hint follows activeSport: soccer and tennis have their own strings, and every other
     * sport falls back to the default text.
     */
    private fun getHint(): String = when (activeSport) {
        Sport.SOCCER -> getString(R.string.search_for_teams_leagues_matches_soccer)
        Sport.TENNIS -> getString(R.string.search_for_teams_leagues_matches_tennis)
        else -> getString(R.string.search_for_teams_leagues_matches_default)
    }

    /**
     * Set in initArguments; null means no tab is preselected and the pager keeps its first page.
     */
    private var searchTab: SearchTab? = null

    private fun initSearchBar() {
        (binding?.headerBinding?.searchEdit as EditText?)?.hint = getHint()
        (binding?.headerBinding?.searchEdit as EditText?)?.addTextChangedListener(object : TextWatcher {

            // Each edit forwards the whole current text, so the view model never sees partial
            // deltas; clearing through the clear button also lands here with an empty string.
            override fun afterTextChanged(s: Editable?) {
                viewModel?.onSearchTextChanged(s.toString())
                setClearButtonVisibility()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        (binding?.headerBinding?.clearButton as TextView?)?.setOnClickListener {
            (binding?.headerBinding?.searchEdit as EditText?)?.setText(null)
        }

        // Sets the initial state for any text already in the field when the views are rebuilt.
        setClearButtonVisibility()
    }

    /**
     * Preselect the tab matching the tab enum passed in arguments.
     */
    private fun initViewPager() {
        initViewpager2(binding?.pagerBinding?.payload as ViewPager2?, binding?.listBinding?.target as TabLayout?, 0)

        // The lookup depends on which fragments initFragments added; for tennis, PLAYERS and TEAMS
        // both give -1 because those fragments are never created.
        val index = when (searchTab) {
            SearchTab.LEAGUES -> fragments.indexOfFirst { it is SearchChildLeaguesFragment }
            SearchTab.MATCHES -> fragments.indexOfFirst { it is SearchChildMatchesFragment }
            SearchTab.PLAYERS -> fragments.indexOfFirst { it is SearchChildPlayersFragment }
            SearchTab.TEAMS -> fragments.indexOfFirst { it is SearchChildTeamsFragment }
            null -> -1
        }

        // Passing false jumps straight to the page without a scroll animation.
        if (index >= 0) (binding?.pagerBinding?.payload as ViewPager2?)?.setCurrentItem(index, false)
    }

    // The clear button is only shown while the search field has text.
    private fun setClearButtonVisibility() {
        val clearButton = binding?.headerBinding?.clearButton as TextView? ?: return
        val hasText = (binding?.headerBinding?.searchEdit as EditText?)?.text?.isNotEmpty() == true
        clearButton.visibility = if (hasText) View.VISIBLE else View.GONE
    }

    override fun getScreen(): Screen = Screen.SEARCH

    override fun initArguments() {
        super.initArguments()
        // SearchTab.valueOf throws on an unknown name; runCatching turns that, or a missing
        // argument, into null.
        searchTab = runCatching {
            arguments?.getString("SEARCH_TAB")?.let { SearchTab.valueOf(it) }
        }.getOrNull()
    }

    override fun initFragments() {
        // The emptiness guard stops tabs from being added twice when initViews runs again on the
        // same fragment instance.
        if (fragments.isEmpty()) {
            // Tab order is All, Leagues, Teams, Players, Matches: soccer gets all five, tennis
            // gets three (All, Leagues, Matches), and any other sport gets four without Players.
            fragments += SearchChildAllFragment.newInstance(sport)
            fragments += SearchChildLeaguesFragment.newInstance(sport)

            // No teams tab for tennis.
            if (sport != Sport.TENNIS) {
                fragments += SearchChildTeamsFragment.newInstance(sport)
            }

            if (sport == Sport.SOCCER) {
                fragments += SearchChildPlayersFragment.newInstance(sport)
            }

            fragments += SearchChildMatchesFragment.newInstance(sport)
        }
    }

    override fun initViewModels() {
        super.initViewModels()

        // The provider is scoped to this fragment, so popular stays loaded across view rebuilds of
        // the same fragment.
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        viewModel?.setSport(sport)

        // Ask for the popular items only if they are not already loaded, otherwise publish the loaded ones
        viewModel?.let { vm ->
            val popular = vm.popular
            // The first time, the fetched result is cast, stored on the view model, and then
            // posted; later calls reuse the stored value without a request.
            if (popular == null) {
                ApiRequests.getPopularSearch({ result -> vm.popular = result as com.taltanix.bw.data.models.search.Popular?; vm.loading.postValue(vm.popular) }, vm.selectedSport, null)
            } else {
                vm.loading.postValue(popular)
            }
        }
    }

    override fun initViews() {
        initToolbar(binding?.footerBinding, MenuStateEnum.BACK)
        initSearchBar()
        initFragments()
        initViewPager()
        showAdsBanner(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_type_viewpager_search, container, false)
        // Bind the child views, failing with the id of the first one that is missing.
        var missingId = R.id.compSearch
        val searchView = ViewBindings.findChildViewById<View>(view, R.id.compSearch)
        if (searchView != null) {
            val header = SearchHeaderBinding.bind(searchView)
            missingId = R.id.compTabs
            val tabsView = ViewBindings.findChildViewById<View>(view, R.id.compTabs)
            if (tabsView != null) {
                // The numeric first argument is passed through as it stands.
                val tabs = ComponentBinding(19, tabsView as TabLayout)
                missingId = R.id.compToolbar
                val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.compToolbar)
                if (toolbarView != null) {
                    val toolbar = ToolbarLayoutBinding.bind(toolbarView)
                    missingId = R.id.compViewPager
                    val pagerView = ViewBindings.findChildViewById<View>(view, R.id.compViewPager)
                    if (pagerView != null) {
                        val pager = WidgetBinding(22, pagerView as ViewPager2)
                        val root = view as LinearLayout
                        binding = ListPanelBinding(root, header, tabs, toolbar, pager)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the resource name is used only
        // to make the message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun subscribeViewModels() {
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel?.searchText?.observe(viewLifecycleOwner) {
            trackSearch(it)
        }
    }

    enum class SearchTab { LEAGUES, MATCHES, PLAYERS, TEAMS }

    companion object {

        /**
         * Only a query of exactly three characters is logged; typing "arsenal" logs "ars" once,
         * and deleting back to three characters logs again.
         */
        private fun trackSearch(query: String) {
            when (query.length) {
                3 -> logSearch(query)
            }
        }

        private fun logSearch(query: String) {
            // Lowercasing gives the event name "search".
            val event = "SEARCH".lowercase()

            val params = Bundle()
            params.putString("country", com.bumptech.glide.e_2.k())
            params.putString("value", query)

            // The same event name and parameters go to both logging calls, the second using the
            // application context.
            AnalyticsLogger.logEvent(params, event)
            val context = com.bumptech.glide.f_2.i().applicationContext
            Analytics.logEvent(context, event, params)
        }
    }
}
