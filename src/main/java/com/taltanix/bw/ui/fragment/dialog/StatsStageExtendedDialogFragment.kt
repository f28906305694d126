/*
 * Shows a full-width dialog that lists stages in a recycler view with its title hidden. The list
 * is built from three values passed in the arguments bundle. onCreate unpacks the id, the active
 * stage and the stage list. onCreateView inflates the layout and builds the binding by hand.
 * initViews gives the unpacked values to a StatsGroupAdapter whose click callback closes the
 * dialog. initViews relies on both earlier steps: it asserts activeStage and items are non-null,
 * and the binding must already hold the list.
 */
package com.taltanix.bw.ui.fragment.dialog

import app.scores.adapter.StageClickListener
import app.scores.adapter.StatsGroupAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListTitleBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import androidx.viewbinding.ViewBindings

class StatsStageExtendedDialogFragment : BaseDialogFragment() {

    override fun getScreen(): Screen? = null

    override fun isCancelable() = true

    override fun isFullScreenDialog() = false

    override fun isFullWidthDialog() = true

    var id: String? = null
    private var activeStage: Stage? = null
    var items: ArrayList<Stage>? = null
    var binding: ListTitleBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every argument is required. A missing key or a value of the wrong type throws here, so
        // callers must fill the bundle before showing the dialog.
        id = requireArguments().getString("ARG_ID")!!
        activeStage = requireArguments().getSerializable("ARG_ACTIVE")!! as Stage
        items = requireArguments().getSerializable("ARG_LIST")!! as ArrayList<Stage>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_stage_stats_full_width, container, false)
        // Tracks the child that is being looked up, for the error message
        var missingId = R.id.recyclerView
        // findChildViewById returns null for an absent child. missingId is advanced before each
        // lookup, so if the list is found but the title is not, the exception names the title id.
        val list = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
        if (list != null) {
            missingId = com.appsflyer.R.id.title
            val title = ViewBindings.findChildViewById(view, com.appsflyer.R.id.title) as TextView?
            if (title != null) {
                // This cast assumes the layout root is a LinearLayout; any other root throws
                // ClassCastException.
                val layout = view as LinearLayout
                binding = ListTitleBinding(layout, list, title)
                return layout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        binding?.title?.visibility = View.GONE
        binding?.list?.adapter = StatsGroupAdapter(id, activeStage!!, items!!, object : StageClickListener {
            override fun clicked() {
                closeDialog()
            }
        })
    }

    override fun onDestroy() {
        // Clearing the binding drops the view references, so later safe calls see null instead of
        // stale views.
        binding = null
        super.onDestroy()
    }
}
