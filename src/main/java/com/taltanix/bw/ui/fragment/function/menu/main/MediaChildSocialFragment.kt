/*
 * Shows a pull-to-refresh list of social feed items with a two-button tab row, fetching a
 * different feed for each tab. onCreateView binds the layout by hand into a StatusPanelBinding.
 * initViews then sets up the recycler adapter, the swipe listener, the empty-state text and the
 * tab row. callEndpointInMainInterval runs on refresh and on tab change, and
 * getMainRefreshInterval gives the base class a one-minute interval. Each request's response goes
 * to MediaSocialViewModel, whose observed items become socialItems, and setViewsOnDataChange then
 * switches between the list and the empty text. socialTab is the shared state that picks both the
 * request and the button styling.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.betway.scores.android.R
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.news.SocialTabEnum
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter.AdapterItem
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.architecture.core.getScreenWidth
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

import androidx.viewbinding.ViewBindings
import app.viewmodel.MediaSocialViewModel
import app.network.ApiServiceProvider as ApiClient
import app.analytics.AnalyticsLogger
import app.jalvedor.AppLocale
import app.ui.binding.ScoreHeaderBinding
import app.ui.binding.StatusPanelBinding
import app.ui.binding.StatusRowBinding
import app.ui.binding.ContentBinding2 as SwipeRecyclerBinding
import app.adapter.DispatchAdapter
import app.network.enqueue
import response.ResponseListener
import visibility.ViewVisibility
import java.util.concurrent.TimeUnit

/**
 * Acts as its own SwipeRefreshLayout listener, so pulling the list down calls onRefresh.
 */
class MediaChildSocialFragment: BaseChildFragment<StatusPanelBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initViewModels and null before that; every use goes through a safe call, so a
     * missing model skips the request or subscription without error.
     */
    private var socialViewModel: MediaSocialViewModel? = null
    /**
     * Kept from setRecyclerView so later data changes push items into the same adapter instance.
     */
    private var socialAdapter: MediaSocialRecyclerAdapter? = null

    /**
     * Replaced wholesale by each observed emission rather than mutated; the adapter is first built
     * over this initial empty list.
     */
    private var socialItems: ArrayList<AdapterItem> = arrayListOf()
    /**
     * Soccer starts on the FABRIZIO_ROMANO tab and every other sport on ALL; initButtons hides the
     * tab row for non-soccer, so ALL is the only tab reachable there.
     */
    private var socialTab: SocialTabEnum = if (sport == Sport.SOCCER) SocialTabEnum.FABRIZIO_ROMANO else SocialTabEnum.ALL

    // Topic feed shown on the first tab
    private val socialUrl = "api/v1/flow/fan/en/soccer/topic/fabrizio-romano"

    /**
     * Scoping the provider to this fragment gives each fragment instance its own model.
     */
    override fun initViewModels() {
        super.initViewModels()

        this.apply {
            // === Social ===
            socialViewModel = ViewModelProvider(this)[MediaSocialViewModel::class.java]
        }
    }

    override fun initViews() {
        // The result is cast back to MediaSocialRecyclerAdapter, so setRecyclerView must return
        // the adapter it was given; secondary is the recycler inside the swipe container.
        socialAdapter = setRecyclerView(binding?.swipeRefresh?.secondary, MediaSocialRecyclerAdapter(socialItems, getScreenWidth(), this)) as MediaSocialRecyclerAdapter

        // tertiary is the SwipeRefreshLayout; registering this fragment routes pull gestures to
        // onRefresh.
        binding?.swipeRefresh?.tertiary?.setOnRefreshListener(this)

        // Puts the media icon in the top drawable slot, so it sits above the empty-state message.
        binding?.errorView?.mainScoreText?.setCompoundDrawablesWithIntrinsicBounds(null,
            binding?.errorView?.mainScoreText?.context?.getDrawable(R.drawable.ic_icon_menu_media), null, null)
        binding?.errorView?.mainScoreText?.text = getString(R.string.there_are_no_social_events_at_the_moment)

        initButtons()
    }

    /**
     * Picks the request by socialTab; both branches wrap their listener in a DispatchAdapter and
     * do nothing while the view model is still null.
     */
    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        when (socialTab) {
            SocialTabEnum.FABRIZIO_ROMANO -> {
                val viewModel = socialViewModel

                viewModel?.let {
                    val responseInterface = DispatchAdapter(8, it)
                    // This tab ignores sport, language and country and always requests the fixed
                    // socialUrl feed.
                    ApiClient.mainService.getFlowFeedByUrl(socialUrl).enqueue(DispatchAdapter(16, responseInterface))
                }
            }

            SocialTabEnum.ALL -> {
                val viewModel = socialViewModel

                viewModel?.let {
                    val currentSport = sport
                    val responseInterface = ResponseListener(11, it)
                    val countryCode = it.countryCode
                    // Fallback topic used when the current language gets no localized feed.
                    val mainTopicLanguage = "general"

                    val backendSport = currentSport.getBackendSport()
                    val language = AppLocale.getLowerCaseLanguage()
                    // Example: a language present in LANGUAGES and absent from
                    // LANGUAGES_MEDIA_EXCEPTION gives the topic "general-<backend
                    // sport>-<language>", while an excluded or unsupported language falls back to
                    // "general".
                    val checkedLanguage = AppLocale.getLowerCaseLanguage()
                    // Localized topic only for supported languages that are not excluded from media
                    val topic = if (!RootConfig.LANGUAGES_MEDIA_EXCEPTION.contains(checkedLanguage) && RootConfig.LANGUAGES.contains(checkedLanguage)) "general-${Sport.getBackendSport(currentSport)}-${AppLocale.getLowerCaseLanguage()}" else mainTopicLanguage

                    // A non-empty country code from the view model selects the country feed; an
                    // empty one requests the plain topic feed with the same sport, language and
                    // topic.
                    val call = if (countryCode.isNotEmpty()) {
                        ApiClient.mainService.getSocialTopicCountryFeed(backendSport, language, topic, countryCode)
                    } else {
                        ApiClient.mainService.getSocialTopicFeed(backendSport, language, topic)
                    }
                    // The call is asynchronous; results arrive later through the view model's
                    // items, not as a return value.
                    call.enqueue(DispatchAdapter(16, responseInterface))
                }
            }
        }
    }

    /**
     * One minute, which is 60000 milliseconds.
     */
    override fun getMainRefreshInterval(): Long {
        return TimeUnit.MINUTES.toMillis(1L)
    }

    override fun getScreen(): Screen {
        return Screen.MEDIA_SOCIAL
    }

    override fun getTabTitle(): String {
        return MatchDetailUtils.getApplicationString(R.string.social, "getApplicationContext(...)", "getString(...)")
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
     * updates only run while a view exists.
     */
    override fun subscribeViewModels() {
        this.apply {
            // === Social ===
            socialViewModel?.items?.observe(viewLifecycleOwner) {
                onSocialItemsChanged(it)
            }
        }
    }

    // === Result functions ===
    private fun onSocialItemsChanged(items: ArrayList<AdapterItem>) {
        // Each emission replaces the list and redraws at once; an empty list shows the empty-state
        // text.
        socialItems = items
        setViewsOnDataChange()
    }

    // === UI functions ===
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the returned root is added to it by
        // the caller.
        val view = inflater.inflate(R.layout.fragment_type_recyclerview_center_buttons, container, false)
        // Binds the layout views by hand and reports the first missing one
        var missingId = R.id.compButtons
        // missingId names the top-level view that failed; it starts at compButtons and moves
        // forward as each lookup succeeds.
        val buttonsView = ViewBindings.findChildViewById<View>(view, R.id.compButtons)
        // The labelled run lets later failures jump out with return@missing, so the missing
        // top-level id is reported below; only a missing button throws from inside the block.
        run missing@{
            if (buttonsView != null) {
                // Same scheme one level down: missingButtonId names the next button to look up, so
                // a missing button2 is reported as button2.
                var missingButtonId = R.id.button1
                val button1 = ViewBindings.findChildViewById(buttonsView, R.id.button1) as TextView?
                if (button1 != null) {
                    missingButtonId = R.id.button2
                    val button2 = ViewBindings.findChildViewById(buttonsView, R.id.button2) as TextView?
                    if (button2 != null) {
                        missingButtonId = R.id.button3
                        val button3 = ViewBindings.findChildViewById(buttonsView, R.id.button3) as TextView?
                        if (button3 != null) {
                            // The casts require compButtons to be a LinearLayout and each button
                            // to be a TextView; a different type throws ClassCastException instead
                            // of the missing-view error.
                            val statusRow = StatusRowBinding(buttonsView as LinearLayout, button1, button2, button3)
                            val errorView = ViewBindings.findChildViewById<View>(view, R.id.compError)
                            if (errorView != null) {
                                val errorText = errorView as TextView
                                // compError is a single TextView, passed as both fields of
                                // ScoreHeaderBinding.
                                val errorBinding = ScoreHeaderBinding(errorText, errorText)
                                val swipeView = ViewBindings.findChildViewById<View>(view, R.id.compSwipe)
                                if (swipeView != null) {
                                    val swipeRefresh = SwipeRecyclerBinding.bind(swipeView)
                                    val root = view as RelativeLayout
                                    // binding is set and the root returned only when all six views
                                    // were found; the root must be a RelativeLayout.
                                    binding = StatusPanelBinding(root, statusRow, errorBinding, swipeRefresh)
                                    return root
                                }
                                missingId = R.id.compSwipe
                                return@missing
                            }
                            missingId = R.id.compError
                            return@missing
                        }
                    }
                }
                // Reached only when compButtons exists but one of its three buttons does not.
                val resourceName = buttonsView.resources.getResourceName(missingButtonId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        // Reached when compButtons, compError or compSwipe is absent; getResourceName gives the
        // full package:type/name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onRefresh() {
        // The spinner is shown here and cleared by setViewsOnDataChange once an items emission
        // arrives.
        binding?.swipeRefresh?.tertiary?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Records the user property on every tab selection.
        AnalyticsLogger.setUserProperty("feature_media_social", "visited")
    }

    /**
     * Runs on every items emission; it switches between the list and the empty text, and it stops
     * the refresh spinner in both cases.
     */
    override fun setViewsOnDataChange() {
        if (socialItems.isNotEmpty()) {
            binding?.errorView?.mainScoreText?.visibility = View.GONE
            binding?.swipeRefresh?.secondary?.visibility = View.VISIBLE
            // The adapter only receives non-empty lists, so an empty result leaves its earlier
            // items in place but hidden.
            socialAdapter?.setItems(socialItems)
        } else {
            binding?.errorView?.mainScoreText?.visibility = View.VISIBLE
            binding?.swipeRefresh?.secondary?.visibility = View.GONE
        }

        binding?.swipeRefresh?.tertiary?.isRefreshing = false
    }

    // === Buttons ===
    private fun initButtons() {
        // The tab row appears only for soccer, matching the sport-based choice of the first tab.
        binding?.statusRow?.rootView?.visibility = if (sport == Sport.SOCCER) View.VISIBLE else View.GONE
        binding?.statusRow?.firstText?.text = getString(R.string.splash_name)
        binding?.statusRow?.firstText?.setOnClickListener { selectFabrizioRomanoTab() }
        binding?.statusRow?.secondText?.text = getString(R.string.all)
        binding?.statusRow?.secondText?.setOnClickListener { selectAllTab() }
        // Only two tabs exist, so the third button is hidden.
        binding?.statusRow?.thirdText?.visibility = View.GONE

        // Applies the styling for the starting tab.
        setButtons()
    }

    /**
     * Switches the tab and fetches at once; the buttons restyle right away, and the list updates
     * later when the response reaches the view model.
     */
    fun selectFabrizioRomanoTab() {
        socialTab = SocialTabEnum.FABRIZIO_ROMANO
        callEndpointInMainInterval()
        setButtons()
    }

    fun selectAllTab() {
        socialTab = SocialTabEnum.ALL
        callEndpointInMainInterval()
        setButtons()
    }

    /**
     * The selected tab gets white bold text on a grey background, and the other gets grey regular
     * text on a transparent background; the two branches mirror each other.
     */
    private fun setButtons() {
        val farFont = R.color.button_text_white
        val closeFont = R.color.button_text_white

        val farBack = R.color.button_background_grey_66
        val closeBack = R.color.special_color_transparent

        when (socialTab) {
            SocialTabEnum.FABRIZIO_ROMANO -> {
                binding?.statusRow?.firstText?.let { MatchDetailUtils.setTextColorRes(it, "<this>", farFont) }
                binding?.statusRow?.secondText?.let { MatchDetailUtils.setTextColorRes(it, "<this>", R.color.button_text_gray_37) }

                binding?.statusRow?.firstText?.let { FontWrapper.setFontCustomBold(it, true) }
                binding?.statusRow?.secondText?.let { FontWrapper.setFontCustomBold(it, false) }

                binding?.statusRow?.firstText?.let { ViewVisibility.setBackgroundRes(it, farBack, false) }
                binding?.statusRow?.secondText?.let { ViewVisibility.setBackgroundRes(it, closeBack, false) }
            }
            SocialTabEnum.ALL -> {
                binding?.statusRow?.firstText?.let { MatchDetailUtils.setTextColorRes(it, "<this>", R.color.button_text_gray_37) }
                binding?.statusRow?.secondText?.let { MatchDetailUtils.setTextColorRes(it, "<this>", closeFont) }

                binding?.statusRow?.firstText?.let { FontWrapper.setFontCustomBold(it, false) }
                binding?.statusRow?.secondText?.let { FontWrapper.setFontCustomBold(it, true) }

                binding?.statusRow?.firstText?.let { ViewVisibility.setBackgroundRes(it, closeBack, false) }
                binding?.statusRow?.secondText?.let { ViewVisibility.setBackgroundRes(it, farBack, false) }
            }
        }
    }
}
