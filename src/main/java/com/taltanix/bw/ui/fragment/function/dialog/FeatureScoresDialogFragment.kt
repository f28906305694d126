/*
 * Runs a five-step guided tour of the scores screen inside a dialog that reports itself as
 * full-screen and not cancelable, using two tooltip views from one layout. onCreateView inflates
 * the layout, checks that the required children exist and keeps the two tooltip bindings;
 * initViews then shows step one. Steps one and two reuse the top tooltip, and steps three to five
 * reuse the bottom one. Each step rewrites the texts and replaces the main button's click listener
 * so that it calls the next advance method. The close buttons and the last step's button end the
 * tour through dismiss, and onDestroy releases the binding and resets a global dialog flag.
 */
package com.taltanix.bw.ui.fragment.function.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings

import app.jalvedor.Prefs
import bindings.FragmentFeatureScoresBinding
import app.ui.binding.ToolbarLayoutBinding

import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.databinding.CustomTooltipWhiteBottomBinding
import com.taltanix.bw.root.databinding.CustomTooltipWhiteUpBinding
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment

import state.GlobalState

class FeatureScoresDialogFragment : BaseDialogFragment() {

    /**
     * Holds the two tooltip bindings. It is null before onCreateView and after onDestroy, and
     * every use goes through ?., so calls made at those times do nothing.
     */
    var binding: FragmentFeatureScoresBinding? = null

    override fun getScreen(): Screen {
        return Screen.FEATURE_SPORT_ORDER
    }

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    override fun isFullScreenDialog(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun initViews() {
        initViewsTooltip1()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view is inflated without being attached. The root must be a RelativeLayout, because
        // it is cast to one when the binding is built; any other root throws a ClassCastException.
        val view = inflater.inflate(R.layout.fragment_feature_scores, container, false)
        // Id of the required child that is reported when it is missing
        var missingId = R.id.compSport
        // Children are looked up in a fixed order, and missingId moves forward after each success,
        // so the exception names the first child that is absent. For example, if compToolTipTop is
        // missing, the compSport and compToolTipBottom lookups succeed and the error reports
        // compToolTipTop. compSport, compToolbar and coordinatorLayout only have to exist; only
        // the two tooltip bindings are kept.
        val compSport: RecyclerView? = ViewBindings.findChildViewById(view, R.id.compSport)
        if (compSport != null) {
            missingId = R.id.compToolTipBottom
            val compToolTipBottom: View? = ViewBindings.findChildViewById(view, R.id.compToolTipBottom)
            if (compToolTipBottom != null) {
                val compToolTipBottomBinding: CustomTooltipWhiteBottomBinding =
                    CustomTooltipWhiteBottomBinding.bind(compToolTipBottom)
                missingId = R.id.compToolTipTop
                val compToolTipTop: View? = ViewBindings.findChildViewById(view, R.id.compToolTipTop)
                if (compToolTipTop != null) {
                    val compToolTipTopBinding: CustomTooltipWhiteUpBinding =
                        CustomTooltipWhiteUpBinding.bind(compToolTipTop)
                    missingId = R.id.compToolbar
                    val compToolbar: View? = ViewBindings.findChildViewById(view, R.id.compToolbar)
                    if (compToolbar != null) {
                        ToolbarLayoutBinding.bind(compToolbar)
                        missingId = R.id.coordinatorLayout
                        val coordinatorLayout: LinearLayout? =
                            ViewBindings.findChildViewById(view, R.id.coordinatorLayout)
                        if (coordinatorLayout != null) {
                            binding = FragmentFeatureScoresBinding(
                                view as RelativeLayout,
                                compToolTipBottomBinding,
                                compToolTipTopBinding
                            )

                            return view
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears this flag as soon as the dialog is created, before the user steps through or
        // closes the tour.
        Prefs.putBoolean("FEATURE_SCORES_KEY", false)
    }

    /**
     * Step one uses the top tooltip. Its close listener is set only here, so it stays attached
     * during step two, where the close button still calls dismissTooltip1.
     */
    private fun initViewsTooltip1() {

        binding?.compToolTipTop?.apply {
            tooltipButton.setOnClickListener { advanceFromTooltip1() }
            tooltipClose.setOnClickListener { dismissTooltip1() }
            tooltipTitle.text = getString(R.string.feature_score_1_title)
            tooltipContent.text = getString(R.string.feature_score_1_body)
            tooltipPosition.text = getString(R.string.feature_score_1_position)
            tooltipButton.text = getString(R.string.feature_score_1_button)
            root.visibility = View.VISIBLE
        }
    }

    /**
     * Step two reuses the same top tooltip views. Only the texts and the main button's target
     * change, and the tooltip is already VISIBLE from step one.
     */
    private fun initViewsTooltip2() {

        binding?.compToolTipTop?.apply {
            tooltipButton.setOnClickListener { advanceFromTooltip2() }
            tooltipTitle.text = getString(R.string.feature_score_2_title)
            tooltipContent.text = getString(R.string.feature_score_2_body)
            tooltipPosition.text = getString(R.string.feature_score_2_position)
            tooltipButton.text = getString(R.string.feature_score_2_button)
        }
    }

    /**
     * Step three switches to the bottom tooltip and shows fakeMenu5. The close listener set here
     * stays active through steps four and five, because those steps never replace it.
     */
    private fun initViewsTooltip3() {

        binding?.compToolTipBottom?.apply {
            tooltipButton.setOnClickListener { advanceFromTooltip3() }
            tooltipClose.setOnClickListener { dismissTooltip3() }
            tooltipTitle.text = getString(R.string.feature_score_3_title)
            tooltipContent.text = getString(R.string.feature_score_3_body)
            tooltipPosition.text = getString(R.string.feature_score_3_position)
            tooltipButton.text = getString(R.string.feature_score_3_button)
            root.visibility = View.VISIBLE
            fakeMenu5.visibility = View.VISIBLE
        }
    }

    /**
     * Step four keeps the bottom tooltip and reveals fakeMenu4. advanceFromTooltip3 has already
     * made fakeMenu5 INVISIBLE, which hides it but keeps its layout space.
     */
    private fun initViewsTooltip4() {

        binding?.compToolTipBottom?.apply {
            tooltipButton.setOnClickListener { advanceFromTooltip4() }
            tooltipTitle.text = getString(R.string.feature_score_4_title)
            tooltipContent.text = getString(R.string.feature_score_4_body)
            tooltipPosition.text = getString(R.string.feature_score_4_position)
            tooltipButton.text = getString(R.string.feature_score_4_button)
            fakeMenu4.visibility = View.VISIBLE
        }
    }

    /**
     * In the final step the main button ends the tour instead of advancing. fakeMenu3 stays
     * visible until the dialog closes.
     */
    private fun initViewsTooltip5() {

        binding?.compToolTipBottom?.apply {
            tooltipButton.setOnClickListener { dismissTooltip5() }
            tooltipTitle.text = getString(R.string.feature_score_5_title)
            tooltipContent.text = getString(R.string.feature_score_5_body)
            tooltipPosition.text = getString(R.string.feature_score_5_position)
            tooltipButton.text = getString(R.string.feature_score_5_button)
            fakeMenu3.visibility = View.VISIBLE
        }
    }

    fun advanceFromTooltip1() {
        initViewsTooltip2()
    }

    private fun advanceFromTooltip2() {
        // GONE removes the top tooltip from layout entirely before step three makes the bottom one
        // visible, so the two tooltips are never shown together.
        binding?.compToolTipTop?.root?.visibility = View.GONE
        initViewsTooltip3()
    }

    fun advanceFromTooltip3() {
        binding?.compToolTipBottom?.fakeMenu5?.visibility = View.INVISIBLE
        initViewsTooltip4()
    }

    fun advanceFromTooltip4() {
        binding?.compToolTipBottom?.fakeMenu4?.visibility = View.INVISIBLE
        initViewsTooltip5()
    }

    /**
     * All three dismiss methods end the tour the same way; they differ only in which step's
     * listener calls them.
     */
    fun dismissTooltip1() {
        dismiss()
    }

    fun dismissTooltip3() {
        dismiss()
    }

    fun dismissTooltip5() {
        dismiss()
    }

    override fun onDestroy() {

        // Drops the binding so the tooltip views are not held after destruction, and clears the
        // global initialPrefsDialogsOn flag before super runs.
        binding = null
        GlobalState.getInstance().initialPrefsDialogsOn = false

        super.onDestroy()
    }
}
