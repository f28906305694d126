/*
 * Shows the bets in the slip in a bottom sheet, along with a place-bet button whose colour, icon
 * and spinner follow a three-value State. onCreate creates the view model and starts a fetch,
 * which sets LOADING. onViewCreated binds the views, observes the view model's LiveData and fills
 * the list and totals from JalveDorManager. Each response sets AVAILABLE when it carries a url and
 * NOT_AVAILABLE otherwise. Between onStart and onStop, EventBus events refresh the values, or
 * clear the slip and dismiss the sheet. A tap on the place-bet button works only in AVAILABLE: it
 * opens the url, clears the slip, logs analytics and dismisses.
 */
package com.taltanix.bw.ui.fragment.deprecated.jalvedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.analytics.AnalyticsLogger
import app.analytics2.AppUtils
import app.jalvedor.AppNavigator
import app.jalvedor.JalveDorManager
import app.viewmodel.JalveDorViewModel as BetSlipViewModel
import databinding.BetSlipBinding
import views.ViewFinder
import views.setStateColor
import com.betway.scores.android.R
import com.bumptech.glide.d_2
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.jalvedor.JalveDorResponse
import com.taltanix.bw.io.room.JalveDorObject
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnJalveDorChanged
import com.taltanix.bw.root.data.models.bus.BusOnJalveDorRemoveConfirmed
import com.taltanix.bw.ui.adapter.recyclerview.JalveDorAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseBottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.room.util.performBlocking
import app.nav.DispatchingFunction as DaoOperation

class JalveDorBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    private val adapter: JalveDorAdapter = JalveDorAdapter()
    private var jalveDorModel: JalveDorResponse? = null
    private var jalveDorViewModel: BetSlipViewModel? = null
    /**
     * Starts as NOT_AVAILABLE, and getUrl in onCreate moves it to LOADING before any view exists.
     */
    private var jalveDorState: State = State.NOT_AVAILABLE
    private var binding: BetSlipBinding? = null
    @ColorRes private val availableColor = R.color.palette_green_a8
    @ColorRes private val notAvailableColor = R.color.palette_green_b8
    /**
     * Set from AppNavigator.activeFragment in initViews and passed back to initActiveFragment in
     * onDestroyView, so that value is made active again when the sheet's view goes away.
     */
    private var restoreActiveFragmentEnum: ActiveFragmentEnum? = null

    /**
     * Requesting bet slip data
     */
    @Synchronized
    private fun getUrl() {
        // While a fetch is in flight, further calls do nothing. The calls come from onCreate, from
        // setDynamicValues during onViewCreated and from each change event. Once a response has
        // set AVAILABLE or NOT_AVAILABLE, the next call fetches again.
        if (jalveDorState != State.LOADING) {
            jalveDorState = State.LOADING
            jalveDorViewModel?.fetchJalveDor()
            // The call from onCreate changes no views, because binding is still null and setButton
            // returns early; onViewCreated calls setButton again after the binding exists.
            setButton()
        }
    }

    /**
     * Initiating view models, get bet slip data
     */
    private fun initViewModels() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. The
        // view model is assigned in onCreate, which runs before onViewCreated.
        jalveDorViewModel?.jalveDorLiveData?.observe(
            viewLifecycleOwner
        ) { jalveDorResponse ->
            jalveDorModel = jalveDorResponse
            // A null response, or one with a null url, leaves the button in the not-available
            // look, and openUrl then ignores taps.
            jalveDorState = if (jalveDorResponse?.url != null) {
                State.AVAILABLE
            } else {
                State.NOT_AVAILABLE
            }
            setButton()
        }
    }

    /**
     * Initiating views
     */
    private fun initViews() {
        restoreActiveFragmentEnum = AppNavigator.activeFragment
        binding?.closeButton?.setOnClickListener(::onCloseClick)
        binding?.betButton?.setOnClickListener(::onPlaceBetClick)
        binding?.betRemoveAll?.setOnClickListener{}
        binding?.betProviderName?.text = "examplebet"
        binding?.recyclerView?.adapter = adapter
    }

    fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    fun onPlaceBetClick(view: View) {
        openUrl()
    }

    /**
     * Forwarding URL
     */
    private fun openUrl() {
        // Taps while LOADING or NOT_AVAILABLE are ignored: no url is opened, nothing is cleared
        // and nothing is logged.
        if (jalveDorState == State.AVAILABLE) {
            // The bets are counted before clearJalveDor empties the slip, because afterwards the
            // count would be zero.
            val count = JalveDorManager.getBetIds().size
            d_2.o(requireContext(), jalveDorModel?.url, false)
            JalveDorManager.clearJalveDor()
            AnalyticsLogger.setUserProperty("feature_bet_slip", "used")
            // Buckets the bet count, for example 3 becomes "3", 7 becomes ">5", 15 becomes ">10"
            // and 25 becomes ">20"; 0 falls through to else and is sent as "0".
            AppUtils.logLowerCaseEvent("bet_slip_place_bet", when (count) {
                    in 1..5 -> count.toString()
                    in 6..10 -> ">5"
                    in 11..20 -> ">10"
                    in 21..Int.MAX_VALUE -> ">20"
                    else -> count.toString()
                }
            )
            dialog?.dismiss()
        }
    }

    /**
     * Deciding button style and loading state
     */
    private fun setButton() {
        // The binding is null until onCreateView has run.
        val b = binding ?: return
        // LOADING and AVAILABLE use the same colour; they differ only in whether the icon or the
        // progress bar is shown.
        when (jalveDorState) {
            State.NOT_AVAILABLE -> {
                ViewFinder.setStateColor(b.betButton, notAvailableColor, false)
                b.betImageView.visibility = View.VISIBLE
                b.progressBar.visibility = View.GONE
            }
            State.LOADING -> {
                ViewFinder.setStateColor(b.betButton, availableColor, false)
                b.betImageView.visibility = View.GONE
                b.progressBar.visibility = View.VISIBLE
            }
            State.AVAILABLE -> {
                ViewFinder.setStateColor(b.betButton, availableColor, false)
                b.betImageView.visibility = View.VISIBLE
                b.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Setting dynamic values in views
     */
    @Synchronized
    private fun setDynamicValues() {
        // The list comes from a blocking database read on the calling thread, which is the main
        // thread from onViewCreated and from the event handler. The counts and visibilities below
        // come from JalveDorManager.getBetIds() instead.
        adapter.setItems(JalveDorManager.database.jalveDorDao()?.let { dao ->
            performBlocking(dao.db, true, false, DaoOperation(15))
        } as ArrayList<JalveDorObject>)
        binding?.betSum?.text = JalveDorManager.getBetIds().size.toString()
        binding?.total?.text = JalveDorManager.getTotalOdds()
        binding?.emptyState?.visibility =
            if (JalveDorManager.getBetIds().isEmpty()) View.VISIBLE else View.GONE
        binding?.recyclerView?.visibility =
            if (JalveDorManager.getBetIds().isNotEmpty()) View.VISIBLE else View.GONE
        // The totals row appears only for two or more bets. With 1 bet the row is hidden and the
        // default screen size is used; with 3 bets it is shown and the sheet is set full screen
        // below the toolbar.
        if (JalveDorManager.getBetIds().size > 1) {
            binding?.totalLayout?.visibility = View.VISIBLE
            setFullScreenBellowToolbar(requireView())
        } else {
            binding?.totalLayout?.visibility = View.GONE
            setDefaultScreen(requireView())
        }
        // Each refresh also asks for the url again, unless a fetch is already LOADING.
        getUrl()
    }

    //region Screen
    override fun getScreen(): Screen {
        return Screen.BET_SLIP
    }

    //endregion
    //region State
    enum class State {
        NOT_AVAILABLE, LOADING, AVAILABLE
    }

    //endregion
    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using this fragment as the ViewModelProvider owner scopes the view model to it, so it
        // survives configuration changes along with the fragment.
        jalveDorViewModel = ViewModelProvider(this)[BetSlipViewModel::class.java]
        getUrl()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_menu_bet_slip, container, false)
        // id always holds the view being looked up, so the exception names the first missing view.
        // For example, if betButton is found and betImageView is not, it reports betImageView.
        var id = R.id.betButton
        val betButton = ViewBindings.findChildViewById<LinearLayout>(view, R.id.betButton)
        if (betButton != null) {
            id = R.id.betImageView
            val betImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.betImageView)
            if (betImageView != null) {
                id = R.id.betProviderName
                val betProviderName = ViewBindings.findChildViewById<TextView>(view, R.id.betProviderName)
                if (betProviderName != null) {
                    id = R.id.betRemoveAll
                    val betRemoveAll = ViewBindings.findChildViewById<TextView>(view, R.id.betRemoveAll)
                    if (betRemoveAll != null) {
                        id = R.id.betSum
                        val betSum = ViewBindings.findChildViewById<TextView>(view, R.id.betSum)
                        if (betSum != null) {
                            id = R.id.closeButton
                            val closeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.closeButton)
                            if (closeButton != null) {
                                id = R.id.emptyState
                                val emptyState = ViewBindings.findChildViewById<TextView>(view, R.id.emptyState)
                                if (emptyState != null) {
                                    id = R.id.progressBar
                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                                    if (progressBar != null) {
                                        id = R.id.recyclerView
                                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                        if (recyclerView != null) {
                                            id = R.id.total
                                            val total = ViewBindings.findChildViewById<TextView>(view, R.id.total)
                                            if (total != null) {
                                                id = R.id.totalLayout
                                                val totalLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.totalLayout)
                                                if (totalLayout != null) {
                                                    val binding = BetSlipBinding(
                                                        view as LinearLayout, betButton, betImageView,
                                                        betProviderName, betRemoveAll, betSum, closeButton,
                                                        emptyState, progressBar, recyclerView, total, totalLayout
                                                    )
                                                    this.binding = binding
                                                    return binding.root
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
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the saved active fragment is restored while this
        // fragment is still being torn down.
        initActiveFragment(restoreActiveFragmentEnum)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only while started, so change or remove events posted while the sheet is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * setDynamicValues runs last because it uses requireView and the binding, and its getUrl call
     * is skipped if the onCreate fetch is still LOADING.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground(view)
        setFullScreenBellowToolbar(view)
        initViews()
        initViewModels()
        setButton()
        setDynamicValues()
    }
    //endregion
    //region Actions
    /**
     * Check here to see what has changed in the bet slip
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnJalveDorChanged) {
        // Rebuilds the list, counts and totals row, and may start a new url fetch.
        setDynamicValues()
    }

    /**
     * Check here to see when all bets has been removed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnJalveDorRemoveConfirmed) {
        // The confirmation dialog only posts this event, and this handler is what empties the slip
        // and closes the sheet.
        JalveDorManager.clearJalveDor()
        dialog?.dismiss()
    }
    //endregion
}
