/*
 * Shows the onboarding summary page. It has a list driven by a SportAdapter inside the bubble's
 * payload RecyclerView and three text buttons. One button logs an add-sport event and jumps to the
 * first page, and the other two step to the previous or next page. All navigation goes through the
 * parent fragment, which must implement OnBoardingButtonInterface. onCreateView builds the binding
 * by hand, initViews attaches the adapter and click listeners, onResume redraws the list and
 * onDestroyView detaches the adapter.
 */
package com.taltanix.bw.ui.fragment.function.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

import java.util.Locale

import app.dispatch2.MultiDispatcher as OnboardingBubbleLayoutBinding
import app.ui.binding.RelativeTooltipBinding
import callbacks.OnBoardingButtonInterface
import onboarding.SportAdapter
import androidx.viewbinding.ViewBindings

class OnboardingV4Child3Fragment : BaseChildFragment<RelativeTooltipBinding>() {

    /**
     * Created once per fragment, so it outlives each view. setMainAdapter attaches it and
     * onDestroyView detaches it.
     */
    private val onboardingAdapter: SportAdapter = SportAdapter(this)

    /**
     * Looks the parent up on every call instead of caching it. A null parent, or one of another
     * type, fails the safe cast and throws IllegalStateException.
     */
    fun getButtonInterface(): OnBoardingButtonInterface {
        return parentFragment as? OnBoardingButtonInterface
            ?: throw IllegalStateException("Parent must implement OnBoardingButtonInterface")
    }

    /**
     * Uses safe calls, so no listener is set while the binding is still null.
     */
    private fun setButton() {
        binding?.text1?.setOnClickListener { addAdditionalSport() }

        binding?.text3?.setOnClickListener {
            getButtonInterface().moveToPreviousPage()
        }

        binding?.text2?.setOnClickListener {
            getButtonInterface().moveToNextPage()
        }

    }

    fun addAdditionalSport() {
        // Log the analytics event before going back to the first page
        val event = Event.ON_BOARDING_TEAMS_ADD_ADDITIONAL_SPORT
        // Lowercasing with Locale.ROOT keeps the name the same on every device locale, e.g.
        // ON_BOARDING_TEAMS_ADD_ADDITIONAL_SPORT becomes on_boarding_teams_add_additional_sport.
        // The same string is passed as both name arguments.
        val eventName = event.name.lowercase(Locale.ROOT)
        MatchDetailUtils.logEvent(App.instance.applicationContext, eventName, eventName, null)
        getButtonInterface().moveToFirstPage()
    }

    /**
     * The payload is cast to RecyclerView?, and the whole assignment is skipped while the binding
     * is null.
     */
    private fun setMainAdapter() {
        (binding?.bubble?.payload as RecyclerView?)?.adapter = onboardingAdapter
    }

    override fun getScreen(): Screen {
        return Screen.ONBOARDING_SUMMARY
    }

    override fun getTabTitle(): String {
        return ""
    }

    override fun initViews() {
        setMainAdapter()
        setButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container itself.
        val rootView =
            inflater.inflate(R.layout.fragment_onboarding_v4_child_3, container, false)

        // Tracks the view being looked up so a missing one can be reported
        var id = R.id.addSportLayout
        // Required views are checked one at a time, and id is moved forward before each lookup.
        // The first missing view leaves id pointing at it, falls out of the nested ifs and reaches
        // the exception below. The three LinearLayouts are only checked for presence and are not
        // kept in the binding.
        if ((ViewBindings.findChildViewById(rootView, R.id.addSportLayout) as LinearLayout?) != null) {
            id = R.id.bottomLayout
            if ((ViewBindings.findChildViewById(rootView, R.id.bottomLayout) as LinearLayout?) != null) {
                id = R.id.buttonAddSports
                val buttonAddSports = ViewBindings.findChildViewById(rootView, R.id.buttonAddSports) as TextView?
                if (buttonAddSports != null) {
                    id = R.id.buttonConfirm
                    val buttonConfirm = ViewBindings.findChildViewById(rootView, R.id.buttonConfirm) as TextView?
                    if (buttonConfirm != null) {
                        id = R.id.buttonPrevious
                        val buttonPrevious = ViewBindings.findChildViewById(rootView, R.id.buttonPrevious) as TextView?
                        if (buttonPrevious != null) {
                            id = R.id.compMainRecyclerView
                            val compMainRecyclerView: View? =
                                ViewBindings.findChildViewById(rootView, R.id.compMainRecyclerView)
                            if (compMainRecyclerView != null) {
                                val bubble = OnboardingBubbleLayoutBinding(16, compMainRecyclerView as RecyclerView)
                                id = R.id.topLayout
                                if ((ViewBindings.findChildViewById(rootView, R.id.topLayout) as LinearLayout?) != null) {
                                    // The cast assumes the layout root is a RelativeLayout; any
                                    // other root throws ClassCastException.
                                    val view = rootView as RelativeLayout
                                    binding = RelativeTooltipBinding(
                                        view,
                                        buttonAddSports,
                                        buttonConfirm,
                                        buttonPrevious,
                                        bubble
                                    )
                                    return view
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the tracked id into its
        // readable resource name for the message.
        val resourceName: String = rootView.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        (binding?.bubble?.payload as RecyclerView?)?.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Redraws every row each time the page becomes visible, so the list shows whatever the
        // adapter reads at that moment.
        onboardingAdapter.notifyDataSetChanged()
    }

}
