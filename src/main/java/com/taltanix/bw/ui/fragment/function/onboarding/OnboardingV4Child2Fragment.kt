/*
 * Builds the onboarding page where the user picks favourite teams for each sport chosen on an
 * earlier step, going through those sports one at a time. The current sport and all selections
 * live in the shared OnboardingSelectionState object, so the fragment re-reads it after every
 * change instead of keeping copies. setSport resets the SearchViewModel and requests popular
 * teams. Results arrive through the loading and errorMessage LiveData, whose observers call
 * setViewsOnDataChange to fill either the popular grid or the search grid. searchEnum decides
 * which grid is used, and only setViewVisibility writes it, from the focus and length of the
 * search input.
 */
package com.taltanix.bw.ui.fragment.function.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LineupCardBinding

import com.betway.scores.android.R
import com.taltanix.bw.data.models.search.Popular
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.data.enums.TypeEnum
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.adapter.recyclerview.function.onboarding.OnboardingScreenHeaderAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.onboarding.OnboardingScreenTeamAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment

import app.review.OnboardingSelectionState

import app.jalvedor.SportPrefs

import viewbinding.OnboardingV4Child2Binding
import viewbinding.SearchBarBinding
import viewbinding.StateSearchBinding

import app.viewmodel.SearchViewModel

import androidx.viewbinding.ViewBindings

import app.data.api.ApiRequests


import callbacks.OnBoardingButtonInterface

import kotlin.ranges.coerceIn as clamp

/**
 * Passing itself to both team adapters as ScreenInterface lets a tap in either grid call back into
 * teamChanged.
 */
class OnboardingV4Child2Fragment :
    BaseChildFragment<OnboardingV4Child2Binding>(),
    OnboardingScreenTeamAdapter.ScreenInterface {

    // ----------------------------------------------------------------
    // Fields
    // ----------------------------------------------------------------

    private var viewModel: SearchViewModel? = null
    /**
     * The adapters are created once per fragment instance, so they outlive each view: they are
     * attached in setHeaderAdapter and setMainAdapter and detached again in onDestroyView.
     */
    private val headerAdapter = OnboardingScreenHeaderAdapter()
    /**
     * Popular and search results use two separate instances of the same adapter type, so switching
     * modes never overwrites the other grid's items.
     */
    private val popularTeamAdapter = OnboardingScreenTeamAdapter(this)
    private val searchTeamAdapter = OnboardingScreenTeamAdapter(this)
    /**
     * Starts as Preloaded and is reassigned only in setViewVisibility; setViewsOnDataChange reads
     * it to choose which grid receives new data.
     */
    private var searchEnum = SearchEnum.Preloaded

    // ----------------------------------------------------------------
    // Public methods
    // ----------------------------------------------------------------

    override fun getScreen(): Screen = Screen.ONBOARDING_SELECT_TEAM

    override fun getTabTitle(): String = ""

    /**
     * The adapters are fields that survive the view, so nulling each RecyclerView's adapter before
     * super lets the destroyed views be released.
     */
    override fun onDestroyView() {
        binding?.compHeaderRecyclerView?.adapter = null
        binding?.compPopularRecyclerView?.adapter = null
        binding?.compSearchRecyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun initViewModels() {
        // Scoping the SearchViewModel to the parent fragment means any fragment that asks the
        // parent's provider gets this same instance and its LiveData.
        viewModel = ViewModelProvider(requireParentFragment())[SearchViewModel::class.java]
    }

    /**
     * setSearch ends by calling setViewVisibility, so searchEnum matches the input's real state
     * before any data arrives. No sport is chosen here; setFirstSport does that.
     */
    override fun initViews() {
        setHeaderAdapter()
        setHeaderSport()
        setMainAdapter()
        setSearch()
        setButton()
    }

    /**
     * Selections can change while the page is paused, so the header, sport card and button are
     * rebuilt from OnboardingSelectionState on every resume. The search bar is refreshed only
     * through setSport.
     */
    override fun onResume() {
        super.onResume()
        updateHeaderAdapter()
        updateHeaderSport()
        updateButton()
    }

    /**
     * Does nothing when no sports were chosen, because firstOrNull yields null and the let block
     * is skipped.
     */
    fun setFirstSport() {
        OnboardingSelectionState.sports.firstOrNull()?.let(::setSport)
    }

    /**
     * Called by both observers, whichever LiveData changed, and it reads the current value of the
     * one that matches searchEnum. In Preloaded mode the sport card and popular grid show and the
     * search grid hides; Search mode does the reverse.
     */
    override fun setViewsOnDataChange() {
        val sport = OnboardingSelectionState.selectedSport

        when (searchEnum) {
            SearchEnum.Preloaded -> {
                (binding?.compOnboardingSport?.container as LinearLayout?)?.isVisible = true
                binding?.compPopularRecyclerView?.isVisible = true
                binding?.compSearchRecyclerView?.isGone = true
                // The team map's lists are merged and then filtered to the current sport. For
                // example, lists [t1 (sportId 1), t2 (sportId 2)] and [t3 (sportId 1)] with sport
                // id 1 give [t1, t3]. A null anywhere in the chain passes null to the adapter.
                popularTeamAdapter.setItems(
                    sport,
                    viewModel?.loading?.value?.teams?.values?.flatten()?.filter { it.sportId == sport?.id }
                )
                // Each refresh replaces the grid's items, so the list is scrolled back to the top
                // rather than keeping the old offset.
                binding?.compPopularRecyclerView?.scrollToPosition(0)
            }
            SearchEnum.Search -> {
                (binding?.compOnboardingSport?.container as LinearLayout?)?.isGone = true
                binding?.compPopularRecyclerView?.isGone = true
                binding?.compSearchRecyclerView?.isVisible = true
                // Search results come from errorMessage instead of loading and get the same sport
                // filter as the popular list.
                searchTeamAdapter.setItems(
                    sport,
                    viewModel?.errorMessage?.value?.teams?.values?.flatten()?.filter { it.sportId == sport?.id }
                )
                binding?.compSearchRecyclerView?.scrollToPosition(0)
            }
        }
    }

    override fun subscribeViewModels() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again with the next view.
        viewModel?.loading?.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
        viewModel?.errorMessage?.observe(viewLifecycleOwner) {
            setViewsOnDataChange()
        }
    }

    // ----------------------------------------------------------------
    // Private methods - Setup
    // ----------------------------------------------------------------

    fun clearSearch() {
        (binding?.compSearch?.searchInput as EditText?)?.setText(null)
        (binding?.compSearch?.searchInput as EditText?)?.clearFocus()
    }

    /**
     * Fails fast with IllegalStateException when the parent fragment does not implement the
     * callback, rather than silently ignoring navigation.
     */
    private fun getButtonInterface(): OnBoardingButtonInterface {
        return parentFragment as? OnBoardingButtonInterface
            ?: throw IllegalStateException("Parent must implement OnBoardingButtonInterface")
    }

    /**
     * Steps forward through the chosen sports and hands off to the parent page only after the last
     * one. For example, with sports [A, B, C] and B selected, index 1 leads to C; with C selected,
     * the parent's moveToNextPage runs.
     */
    private fun moveToNext() {
        val selectedSports = OnboardingSelectionState.sports

        if (selectedSports.size == 1 || selectedSports.last() == OnboardingSelectionState.selectedSport) {
            getButtonInterface().moveToNextPage()
        } else {
            // If the selected sport is not in the list, indexOf returns -1 and getOrNull(0) picks
            // the first sport.
            val currentIndex = selectedSports.indexOf(OnboardingSelectionState.selectedSport)
            val nextSport = selectedSports.getOrNull(currentIndex + 1)
            setSport(nextSport)
        }
    }

    /**
     * Mirrors moveToNext backwards: from the first sport, or when only one sport exists, the
     * parent's moveToPreviousPage runs instead.
     */
    fun moveToPrevious() {
        val selectedSports = OnboardingSelectionState.sports

        if (selectedSports.size == 1 || selectedSports.firstOrNull() == OnboardingSelectionState.selectedSport) {
            getButtonInterface().moveToPreviousPage()
        } else {
            // If the selected sport is missing from the list, index -1 gives getOrNull(-2), which
            // is null, so setSport returns without changing anything.
            val currentIndex = selectedSports.indexOf(OnboardingSelectionState.selectedSport)
            val prevSport = selectedSports.getOrNull(currentIndex - 1)
            setSport(prevSport)
        }
    }

    // ----------------------------------------------------------------
    // Private methods - Setup 2
    // ----------------------------------------------------------------

    private fun setButton() {
        // on click
        binding?.buttonPrevious?.setOnClickListener { moveToPrevious() }
        // Next goes through onNextClicked so that its selection check applies; Previous has no
        // such check.
        binding?.buttonNext?.setOnClickListener { onNextClicked() }
    }

    /**
     * A click with no team selected is ignored. updateButton dims the button to show this state.
     */
    fun onNextClicked() {
        if (OnboardingSelectionState.selectedTeams.isNotEmpty()) {
            moveToNext()
        }
    }

    private fun setHeaderAdapter() {
        // layout manager
        binding?.compHeaderRecyclerView?.apply {
            // Sports in the header are laid out in a single horizontal row.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }

        // padding
        binding?.compHeaderRecyclerView?.apply {
            // Multiplying 0f by the density always gives 0, so this clears any padding on all four
            // sides.
            val padding = (0f * context.resources.displayMetrics.density).toInt()
            setPadding(
                padding,
                padding,
                padding,
                padding
            )
        }

        // adapter
        binding?.compHeaderRecyclerView?.adapter = headerAdapter
    }

    private fun setHeaderSport() {
        (binding?.compOnboardingSport?.description as TextView?)?.isGone = true
        (binding?.compOnboardingSport?.favouriteButton as ImageView?)?.isGone = true
    }

    private fun setMainAdapter() {
        // layout manager
        binding?.compPopularRecyclerView?.apply {
            // Both result grids use two columns.
            layoutManager = GridLayoutManager(context, 2)
        }
        binding?.compSearchRecyclerView?.apply {
            layoutManager = GridLayoutManager(context, 2)
        }

        // padding
        binding?.compPopularRecyclerView?.apply {
            // Converts 12.5 dp to pixels and truncates: density 2.0 gives 25 px, and density 1.5
            // gives 18.75, stored as 18.
            val padding = (context.resources.displayMetrics.density * 12.5f).toInt()
            setPadding(
                padding,
                padding,
                padding,
                padding
            )
        }
        binding?.compSearchRecyclerView?.apply {
            val padding = (12.5f * context.resources.displayMetrics.density).toInt()
            setPadding(
                padding,
                padding,
                padding,
                padding
            )
        }

        // adapter
        binding?.compPopularRecyclerView?.adapter = popularTeamAdapter
        binding?.compSearchRecyclerView?.adapter = searchTeamAdapter
    }

    /**
     * Focus changes, typing and the clear button all end in setViewVisibility, so the mode is
     * recomputed from the input whatever caused the change.
     */
    private fun setSearch() {
        // on focus
        (binding?.compSearch?.searchInput as EditText?)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                setViewVisibility()
            }

        // on change text
        (binding?.compSearch?.searchInput as EditText?)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // The text goes to the view model first, then the mode is recomputed. With fewer than
            // three characters, setViewVisibility empties the search grid, while a later
            // errorMessage update fills it through setViewsOnDataChange.
            override fun afterTextChanged(text: Editable?) {
                viewModel?.onSearchTextChanged(text.toString())
                setViewVisibility()
            }
        })

        // on clear
        (binding?.compSearch?.clearButton as TextView?)?.setOnClickListener { clearSearch() }

        // visibility
        setViewVisibility()
    }

    /**
     * A null sport is ignored, which is how moveToNext and moveToPrevious end when getOrNull finds
     * no neighbour.
     */
    private fun setSport(sport: Sport?) {
        if (sport == null) return
        // Clearing the text fires the TextWatcher, and clearing focus fires the focus listener.
        // Both run setViewVisibility, so the page returns to Preloaded mode before the new sport
        // loads.
        clearSearch()
        // The update calls below read selectedSport from the shared state, so it must be assigned
        // before they run.
        OnboardingSelectionState.selectedSport = sport

        updateHeaderAdapter()
        updateHeaderSport()
        updateSearch()
        updateButton()

        // The shared view model is pointed at the new sport, and its cached popular and stage data
        // is cleared before the request below.
        viewModel?.selectedSport = sport
        viewModel?.sportItems = SportPrefs.getCachedSportOrder(mutableListOf(sport))
        viewModel?.popular = null
        viewModel?.cachedStages = null

        // request the popular teams unless they are already cached
        viewModel?.let { model ->
            val popular = model.popular
            if (popular == null) {
                // The callback result is cast to Popular and delivered with postValue, which
                // accepts calls from any thread. The loading observer then runs
                // setViewsOnDataChange on the main thread.
                ApiRequests.getPopularSearch(
                    { result -> model.loading.postValue(result as Popular?) },
                    model.selectedSport,
                    TypeEnum.TEAM
                )
            } else {
                model.loading.postValue(popular)
            }
        }
    }

    /**
     * Search mode applies while the input has focus or holds text; otherwise Preloaded applies.
     * For example, focused with "" gives Search, unfocused with "ab" gives Search, and unfocused
     * with "" gives Preloaded.
     */
    private fun setViewVisibility() {
        val textLength = (binding?.compSearch?.searchInput as EditText?)?.text?.length ?: 0
        val hasFocus = (binding?.compSearch?.searchInput as EditText?)?.isFocused ?: false
        val visibility = if (hasFocus || textLength > 0) SearchEnum.Search else SearchEnum.Preloaded
        searchEnum = visibility

        when (visibility) {
            SearchEnum.Preloaded -> {
                (binding?.compSearch?.clearButton as TextView?)?.isGone = true
                binding?.compStateSearch?.root?.isGone = true
                binding?.compPopular?.isVisible = true
            }
            SearchEnum.Search -> {
                (binding?.compSearch?.clearButton as TextView?)?.isVisible = true
                // Below three characters the search state view is shown instead of results; at
                // three or more it is hidden.
                binding?.compStateSearch?.root?.isVisible = textLength < 3
                binding?.compPopular?.isGone = true
                if (textLength < 3) {
                    // Emptying the grid here keeps results from an earlier, longer query off
                    // screen while the query is too short.
                    searchTeamAdapter.setItems(OnboardingSelectionState.selectedSport, emptyList())
                }
            }
        }
    }

    // ----------------------------------------------------------------
    // Private methods - Update
    // ----------------------------------------------------------------

    private fun updateButton() {
        val selectedSports = OnboardingSelectionState.sports
        // Uses the same test as moveToNext, so the label says confirm exactly when a click would
        // leave this page.
        val textRes =
            if (selectedSports.size == 1 || selectedSports.last() == OnboardingSelectionState.selectedSport) {
                R.string.onboarding_v4_confirm
            } else {
                R.string.onboarding_v4_next_sport
            }
        binding?.buttonNext?.text = getString(textRes)

        val selectedTeams = OnboardingSelectionState.selectedTeams
        // With no team selected, alpha is 50 / 100 = 0.5; otherwise it is 100 / 100 = 1.0.
        // coerceIn keeps the value inside 0..1.
        val count = if (selectedTeams.isEmpty()) 50 else 100
        binding?.buttonNext?.alpha = (count / 100f).clamp(0f, 1f)
    }

    private fun updateHeaderAdapter() {
        // Called after any sport or team change so that the header reflects the shared selection
        // state.
        headerAdapter.updateAdapter()
    }

    /**
     * Tennis gets its own title, body and player-based sport label; every other sport uses the
     * team wording with its name filled in.
     */
    private fun updateHeaderSport() {
        val sport = OnboardingSelectionState.selectedSport

        if (sport == Sport.TENNIS) {
            binding?.headerTitle?.text = getString(R.string.onboarding_v4_screen_2_title_tennis)
            binding?.headerDescription?.text = getString(R.string.onboarding_v4_screen_2_body_tennis)
            (binding?.compOnboardingSport?.sportName as TextView?)?.text = getString(
                R.string.onboarding_v4_sport_title_player,
                SportPrefs.getSportName(requireContext(), OnboardingSelectionState.selectedSport)
            )
        } else {
            binding?.headerTitle?.text = getString(R.string.onboarding_v4_screen_2_title)
            binding?.headerDescription?.text = getString(R.string.onboarding_v4_screen_2_body)
            (binding?.compOnboardingSport?.sportName as TextView?)?.text = getString(
                R.string.onboarding_v4_sport_title_team,
                SportPrefs.getSportName(requireContext(), OnboardingSelectionState.selectedSport)
            )
        }

        (binding?.compOnboardingSport?.sportPicture as ImageView?)?.apply {
            val drawable = SportPrefs.getSportResId(OnboardingSelectionState.selectedSport)
            // A resource id of 0 is never a valid drawable, so the picture is left as it is when
            // SportPrefs returns 0.
            if (drawable != 0) {
                try {
                    setImageDrawable(context.getDrawable(drawable))
                } catch (e: Exception) {
                    // the icon stays unchanged when the drawable cannot be loaded
                }
            }
        }
    }

    /**
     * For tennis the search bar is dimmed to 0.5 alpha and disabled, so the page stays in
     * Preloaded mode unless text or focus remain. Other sports get full alpha, an enabled input
     * and a hint naming the sport.
     */
    private fun updateSearch() {
        val sport = OnboardingSelectionState.selectedSport

        if (sport == Sport.TENNIS) {
            val count = 50
            (binding?.compSearch?.searchContainer as LinearLayout?)?.alpha = (count / 100f).clamp(0f, 1f)
            (binding?.compSearch?.searchInput as EditText?)?.hint =
                getString(R.string.onboarding_v4_search_hint_player)
            (binding?.compSearch?.searchInput as EditText?)?.isEnabled = false
        } else {
            val count = 100
            (binding?.compSearch?.searchContainer as LinearLayout?)?.alpha = (count / 100f).clamp(0f, 1f)
            (binding?.compSearch?.searchInput as EditText?)?.hint = getString(
                R.string.onboarding_v4_search_hint_team,
                SportPrefs.getSportName(requireContext(), OnboardingSelectionState.selectedSport)
            )
            (binding?.compSearch?.searchInput as EditText?)?.isEnabled = true
        }
    }

    // ----------------------------------------------------------------
    // Inflate
    // ----------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it, because the fragment manager adds the
        // returned root to the container.
        val view = inflater.inflate(R.layout.fragment_onboarding_v4_child_2, container, false)

        // bind every child view; the id of the first missing one is reported
        var missingId = R.id.bottomLayout
        // bottomLayout is only checked for presence; it is not stored in the binding.
        if ((ViewBindings.findChildViewById(view, R.id.bottomLayout) as LinearLayout?) != null) {
            missingId = R.id.buttonNext
            val buttonNext = ViewBindings.findChildViewById(view, R.id.buttonNext) as TextView?
            if (buttonNext != null) {
                missingId = R.id.buttonPrevious
                val buttonPrevious = ViewBindings.findChildViewById(view, R.id.buttonPrevious) as TextView?
                if (buttonPrevious != null) {
                    missingId = R.id.compHeaderRecyclerView
                    val headerView: View? = ViewBindings.findChildViewById(view, R.id.compHeaderRecyclerView)
                    if (headerView != null) {
                        // A view found under this id but of another type throws ClassCastException
                        // here, not the missing-view exception below.
                        val headerRecyclerView = headerView as RecyclerView
                        missingId = R.id.compOnboardingSport
                        val sportView: View? = ViewBindings.findChildViewById(view, R.id.compOnboardingSport)
                        if (sportView != null) {
                            // The sport card is an included layout, so it gets its own binding
                            // from its root view.
                            val sport = LineupCardBinding.bind(sportView)
                            missingId = R.id.compPopular
                            val popular = ViewBindings.findChildViewById(view, R.id.compPopular) as LinearLayout?
                            if (popular != null) {
                                missingId = R.id.compPopularRecyclerView
                                val popularView: View? =
                                    ViewBindings.findChildViewById(view, R.id.compPopularRecyclerView)
                                if (popularView != null) {
                                    val popularRecyclerView = popularView as RecyclerView
                                    missingId = R.id.compSearch
                                    val searchView: View? = ViewBindings.findChildViewById(view, R.id.compSearch)
                                    if (searchView != null) {
                                        val search = SearchBarBinding.bind(searchView)
                                        missingId = R.id.compSearchRecyclerView
                                        val searchResultsView: View? =
                                            ViewBindings.findChildViewById(view, R.id.compSearchRecyclerView)
                                        if (searchResultsView != null) {
                                            val searchRecyclerView =
                                                searchResultsView as RecyclerView
                                            missingId = R.id.compStateSearch
                                            val stateSearchView: View? =
                                                ViewBindings.findChildViewById(view, R.id.compStateSearch)
                                            if (stateSearchView != null) {
                                                // This binding is built directly from the cast root
                                                // view, so that view must be a LinearLayout.
                                                val stateSearch = StateSearchBinding(stateSearchView as LinearLayout)
                                                missingId = R.id.headerDescription
                                                val headerDescription =
                                                    ViewBindings.findChildViewById(view, R.id.headerDescription) as TextView?
                                                if (headerDescription != null) {
                                                    missingId = R.id.headerTitle
                                                    val headerTitle =
                                                        ViewBindings.findChildViewById(view, R.id.headerTitle) as TextView?
                                                    if (headerTitle != null) {
                                                        missingId = R.id.topLayout
                                                        // Like bottomLayout, topLayout only has to exist and
                                                        // is not kept.
                                                        if ((ViewBindings.findChildViewById(view, R.id.topLayout) as LinearLayout?) != null) {
                                                            val root = view as RelativeLayout
                                                            // binding is set before returning, so initViews,
                                                            // subscribeViewModels and the other callbacks that
                                                            // run later can use it.
                                                            binding = OnboardingV4Child2Binding(
                                                                root,
                                                                buttonNext,
                                                                buttonPrevious,
                                                                headerRecyclerView,
                                                                sport,
                                                                popular,
                                                                popularRecyclerView,
                                                                search,
                                                                searchRecyclerView,
                                                                stateSearch,
                                                                headerDescription,
                                                                headerTitle
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the last lookup that was started, which is the first one that returned
        // null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // ----------------------------------------------------------------
    // ScreenInterface
    // ----------------------------------------------------------------

    override fun teamChanged(team: Team) {
        // Refreshes the header and the Next button's label and opacity when a team is selected or
        // unselected in either grid, so the Next button is no longer dimmed once a team is chosen.
        updateHeaderAdapter()
        updateButton()
    }

}
