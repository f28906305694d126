/*
 * Shows the onboarding sport-order page. It re-sorts the cached sport order so the sports picked
 * in onboarding come first, saves that order, and shows it in a drag-to-reorder list inside the
 * bubble's payload RecyclerView. A tooltip about ordering gets its text and click handler while
 * SportPrefs.sportOrderSaved is false and is hidden otherwise. Each drag that changes the order
 * runs that check again. Two buttons go back a page, or log a completion event and open the main
 * activity through the parent's OnBoardingButtonInterface. The list and its ItemTouchHelper are
 * rebuilt on every onResume.
 */
package com.taltanix.bw.ui.fragment.function.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.betway.scores.android.R
import app.jalvedor.SportPrefs
import app.review.OnboardingSelectionState
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.databinding.CustomTooltipGreenUpRightBinding
import com.taltanix.bw.ui.adapter.recyclerview.function.settings.SportOrderSettingsAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

import java.util.Locale

import app.dispatch2.MultiDispatcher as OnboardingBubbleLayoutBinding
import app.ui.binding.TooltipRelativeBinding
import callbacks.OnBoardingButtonInterface
import androidx.viewbinding.ViewBindings

class OnboardingV4Child4Fragment : BaseChildFragment<TooltipRelativeBinding>() {

    /**
     * Kept across resumes so the previous helper can be detached before a new one is attached to
     * the same RecyclerView.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * A null parent, or one that does not implement the interface, throws IllegalStateException on
     * every click.
     */
    fun getButtonInterface(): OnBoardingButtonInterface {
        return parentFragment as? OnBoardingButtonInterface
            ?: throw IllegalStateException("Parent must implement OnBoardingButtonInterface")
    }

    private fun setButton() {
        binding?.text2?.setOnClickListener {
            getButtonInterface().moveToPreviousPage()
        }

        binding?.text1?.setOnClickListener { completeOnboarding() }
    }

    fun completeOnboarding() {
        // Log the analytics event before opening the main screen
        val event = Event.ON_BOARDING_TEAMS_COMPLETE
        // Locale.ROOT keeps the logged name fixed across locales: on_boarding_teams_complete,
        // passed as both name arguments.
        val eventName = event.name.lowercase(Locale.ROOT)
        MatchDetailUtils.logEvent(App.instance.applicationContext, eventName, eventName, null)
        getButtonInterface().openMainActivity()
    }

    private fun setMainAdapter() {
        // Sort the saved sport order by the onboarding selection and save it
        val auth = (OnboardingSelectionState.orderedSports)
        val base = SportPrefs.getCachedSportOrder(emptyList())

        // Sports found in the onboarding selection sort by their position there, and any sport not
        // found gets Int.MAX_VALUE and goes last. sortedWith is stable, so those unlisted sports
        // keep their cached order. Example: cached [A, B, C, D] with selection [C, A] gives keys
        // A=1, B=MAX, C=0, D=MAX, so the result is [C, A, B, D]. An empty cached list gives an
        // empty order.
        val ordered: List<Sport> = base
            .sortedWith(compareBy { s -> auth.indexOf(s).let { if (it >= 0) it else Int.MAX_VALUE } })

        // Saved before the adapter is created, and saved again on every resume.
        SportPrefs.setSportOrder(ArrayList(ordered))

        // Drag to reorder; the tooltip is refreshed when the order changes
        binding?.apply {
            // A new adapter is made on each call. Its callback runs setTooltip whenever a drag
            // changes the order.
            val adapter = SportOrderSettingsAdapter(SportOrderSettingsAdapter.Background.LIGHT)
            val itemTouchHelperCallback =
                adapter.getItemTouchHelperCallback(object : SportOrderSettingsAdapter.OrderChangedInterface {
                    override fun orderChanged() {
                        setTooltip()
                    }
                })
            // Detaching first keeps each resume from stacking another helper on the same
            // RecyclerView.
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
            // The helper's cast is nullable, but the adapter line below casts without a null check
            // and throws if the payload is not a RecyclerView.
            itemTouchHelper?.attachToRecyclerView(binding?.bubble?.payload as RecyclerView?)
            (bubble.payload as RecyclerView).adapter = adapter
        }
    }

    /**
     * Only sets text and a click handler while the order is unsaved, and never sets the view
     * visible. Once the order is saved the tooltip is hidden.
     */
    private fun setTooltip(){
        if (!SportPrefs.sportOrderSaved){
            binding?.tooltipContent?.root?.setOnClickListener { hideTooltip() }
            binding?.tooltipContent?.tooltipTitle?.text = getString(R.string.onboarding_v4_sports_order_title)
            binding?.tooltipContent?.tooltipContent?.text = getString(R.string.onboarding_v4_sports_order_body)
        }else{
            binding?.tooltipContent?.root?.visibility = View.GONE
        }
    }

    /**
     * No method in this class makes the tooltip visible again afterwards.
     */
    fun hideTooltip() {
        binding?.tooltipContent?.root?.visibility = View.GONE
    }

    override fun getScreen(): Screen {
        return Screen.ONBOARDING_SPORT_ORDER
    }

    override fun getTabTitle(): String {
        return ""
    }

    /**
     * Unlike the summary page, the adapter is not set here but in onResume.
     */
    override fun initViews() {
        setButton()
        setTooltip()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_onboarding_v4_child_4, container, false)

        // Tracks the view being looked up so a missing one can be reported
        var id = R.id.bottomLayout
        // Same pattern as the summary page: id follows each lookup, so the first missing view is
        // the one named in the exception.
        if ((ViewBindings.findChildViewById(rootView, R.id.bottomLayout) as LinearLayout?) != null) {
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
                        id = R.id.compTooltip
                        val compTooltipView: View? = ViewBindings.findChildViewById(rootView, R.id.compTooltip)
                        if (compTooltipView != null) {
                            // Wraps the tooltip view in its generated binding, which is passed as
                            // the binding's last argument.
                            val compTooltip: CustomTooltipGreenUpRightBinding =
                                CustomTooltipGreenUpRightBinding.bind(compTooltipView)
                            id = R.id.topLayout
                            if ((ViewBindings.findChildViewById(rootView, R.id.topLayout) as LinearLayout?) != null) {
                                // Assumes the layout root is a RelativeLayout; anything else
                                // throws ClassCastException.
                                val view = rootView as RelativeLayout
                                binding = TooltipRelativeBinding(
                                    view,
                                    buttonConfirm,
                                    buttonPrevious,
                                    bubble,
                                    compTooltip
                                )
                                return view
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view was missing. The message names the view's resource.
        val resourceName: String = rootView.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onResume() {
        super.onResume()

        // Runs after super, so each time the page returns the order is re-sorted and saved, and
        // the list and drag helper are rebuilt.
        setMainAdapter()
    }
}
