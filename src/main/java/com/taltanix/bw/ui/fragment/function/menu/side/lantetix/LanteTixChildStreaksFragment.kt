/*
 * Shows a refreshable list of streaks for the current sport, filtered by day (today or tomorrow)
 * and by record type (wins or losses). Two tab buttons and a spinner change the selection: each
 * change stores the choice, asks the view model to reload and restyles the tabs. The API request
 * is sent from callEndpointInMainInterval, which swipe-to-refresh also calls, and its response
 * goes to a handler built with the selection current at that moment. The view model's streaks
 * LiveData then fills the list, toggles the empty-state views and stops the refresh indicator.
 */
package com.taltanix.bw.ui.fragment.function.menu.side.lantetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum
import com.taltanix.bw.data.enums.lantetix.LanteTixGameRecordEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import app.lantetix.StreaksAdapter
import app.data.api.ApiRequests
import app.ui.binding.CustomLanteTixBinding
import app.adapter.DispatchAdapter as ResponseCallbackAdapter
import app.network.enqueue
import app.adapter.StreaksResponseHandler
import app.jalvedor.AppLocale
import app.league.ui.AppUtils
import app.viewmodel.LanteTixStreaksViewModel

class LanteTixChildStreaksFragment : BaseChildFragment<CustomLanteTixBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private var viewModel: LanteTixStreaksViewModel? = null
    /**
     * Built once at field initialisation with this fragment, then attached to the recycler in
     * initViews.
     */
    private var adapter = StreaksAdapter(this)

    private var lanteTixDayEnum: LanteTixDayEnum = LanteTixDayEnum.TODAY
    private var lanteTixGameRecordEnum: LanteTixGameRecordEnum = LanteTixGameRecordEnum.WINS
    /**
     * Set by both changeData overloads and cleared by the streaks observer, so the list is emptied
     * once before the first result after a selection change.
     */
    private var switchChanged: Boolean = false

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this)[LanteTixStreaksViewModel::class.java]
    }

    override fun initViews() {
        // The no-data message comes from a string resource; the observer only toggles visibility
        // on a separate text view.
        binding?.compErrorBinding?.mainScoreText?.text = getString(R.string.betting_tools_error_no_data_streaks)
        (binding?.compSwipeBinding?.secondary as RecyclerView?)?.itemAnimator = null
        (binding?.compSwipeBinding?.secondary as RecyclerView?)?.adapter = adapter
        (binding?.compSwipeBinding?.tertiary as SwipeRefreshLayout?)?.setOnRefreshListener(this)

        // Runs after the recycler and refresh listener are wired, so the initial setButtons call
        // styles tabs that already have listeners.
        initButtons()
    }

    private fun initButtons() {

        binding?.buttonTodayBinding?.button?.text = getString(R.string.today)
        binding?.buttonTodayBinding?.button?.setOnClickListener {
            changeData(LanteTixDayEnum.TODAY)
        }

        binding?.buttonTomorrowBinding?.button?.text = getString(R.string.tomorrow)
        binding?.buttonTomorrowBinding?.button?.setOnClickListener {
            changeData(LanteTixDayEnum.TOMORROW)
        }

        // The order of R.array.array_win_lose must match the listener below: position 0 maps to
        // WINS and position 1 to LOSSES.
        ArrayAdapter.createFromResource(requireContext(), R.array.array_win_lose, R.layout.spinner_component_item).also { adapter ->
            adapter.setDropDownViewResource(R.layout.spinner_component_dropdown)
            binding?.spinnerWinLose?.adapter = adapter
        }
        binding?.spinnerWinLose?.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>, view: View?, position: Int, id: Long) {
                // Any position other than 0 or 1 is ignored, leaving the current record type
                // unchanged.
                when (position) {
                    0 -> {
                        changeData(LanteTixGameRecordEnum.WINS)
                    }
                    1 -> {
                        changeData(LanteTixGameRecordEnum.LOSSES)
                    }
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>) {}
        }

        binding?.buttonsExtra?.visibility = View.VISIBLE

        // Gives the tabs their starting style for the default TODAY selection before any click.
        setButtons()
    }

    /**
     * Public, unlike the record-type overload; it keeps the current record type, so choosing
     * TOMORROW while LOSSES is selected loads (TOMORROW, LOSSES).
     */
    fun changeData(lanteTixDayEnum: LanteTixDayEnum) {
        switchChanged = true
        this.lanteTixDayEnum = lanteTixDayEnum
        viewModel?.loadStreaks(lanteTixDayEnum, lanteTixGameRecordEnum)
        setButtons()
    }

    /**
     * Mirror of the day overload: the day stays as it is and only the record type changes before
     * reloading.
     */
    private fun changeData(lanteTixGameRecordEnum: LanteTixGameRecordEnum) {
        switchChanged = true
        this.lanteTixGameRecordEnum = lanteTixGameRecordEnum
        viewModel?.loadStreaks(lanteTixDayEnum, lanteTixGameRecordEnum)
        setButtons()
    }

    private fun setButtons() {
        // Exactly one tab is styled as selected, so each enum value restyles both buttons.
        when (lanteTixDayEnum) {
            LanteTixDayEnum.TODAY -> {
                AppUtils.styleTabButton(binding?.buttonTodayBinding?.button, true)
                AppUtils.styleTabButton(binding?.buttonTomorrowBinding?.button, false)
            }
            LanteTixDayEnum.TOMORROW -> {
                AppUtils.styleTabButton(binding?.buttonTodayBinding?.button, false)
                AppUtils.styleTabButton(binding?.buttonTomorrowBinding?.button, true)
            }
        }
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Nothing is requested until initViewModels has created the view model.
        viewModel?.let { model ->
            val currentSport = sport
            // The response is handed to the view model together with the selected day and record type
            val responseInterface = StreaksResponseHandler(model, lanteTixDayEnum, lanteTixGameRecordEnum, 4)
            // Language, backend sport and odds setting are all read when the request is built, so
            // they reflect the sport at that moment.
            ApiRequests.mainApi.getLanteTixStreaks(
                AppLocale.getLowerCaseLanguage(),
                currentSport.getBackendSport(),
                OddsConfig.getOddsMatchDetailOdds(currentSport)
            ).enqueue(ResponseCallbackAdapter(16, responseInterface))
        }
    }

    override fun subscribeViewModels() {
        viewModel?.streaks?.observe(viewLifecycleOwner) { list ->
            binding?.compErrorBinding?.extraScoreText?.visibility = if (list?.isNotEmpty() == true) View.GONE else View.VISIBLE
            (binding?.compSwipeBinding?.primary as SwipeRefreshLayout?)?.visibility = if (list?.isNotEmpty() == true) View.VISIBLE else View.GONE
            // When the selection has changed, the adapter is first given null, so the new list is
            // not laid out on top of the old rows.
            if (switchChanged) {
                switchChanged = false
                adapter.submitList(null)
            }
            adapter.submitList(list)
            // Stops the refresh indicator after every emission, whether the list is empty or not.
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        (binding?.compSwipeBinding?.tertiary as SwipeRefreshLayout?)?.isRefreshing = false
    }

    override fun onRefresh() {
        (binding?.compSwipeBinding?.tertiary as SwipeRefreshLayout?)?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun getTabTitle(): String {
        // Uses the application context, so the title can be read even when the fragment has no
        // context of its own.
        return App.instance.applicationContext.getString(R.string.betting_tools_streaks_title)
    }

    override fun getScreen(): Screen {
        return Screen.BETTING_TOOLS_STREAKS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before the root is returned; the other methods reach views only
        // through this nullable field.
        val inflated = CustomLanteTixBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }
}
