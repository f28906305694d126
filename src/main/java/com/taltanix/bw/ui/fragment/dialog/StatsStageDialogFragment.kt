/*
 * Shows a cancelable, non-full-screen dialog titled with the league string that lists team
 * statistics stages for selection. onCreate reads three required arguments: an id, the active
 * stage and the stage list. initViews passes them to TeamStageAdapter with a callback that closes
 * the dialog when an entry is clicked. No Screen is reported, because getScreen returns null.
 */
package com.taltanix.bw.ui.fragment.dialog

import app.scores.adapter.StatsStageCallback
import app.scores.adapter.TeamStageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.StageStatsDialogBinding
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.stats.TeamStats
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment

class StatsStageDialogFragment : BaseDialogFragment() {

    // region Properties
    // ----------------------------------------------------------------------------------------

    override fun getScreen(): Screen? = null

    override fun isCancelable(): Boolean = true

    override fun isFullScreenDialog(): Boolean = false

    override fun isFullWidthDialog(): Boolean = false

    var binding: StageStatsDialogBinding? = null
    var id: String? = null
    private var activeStage: TeamStats.Stage? = null
    var items: ArrayList<TeamStats.Stage>? = null

    // endregion

    // ----------------------------------------------------------------------------------------
    // region Lifecycle
    // ----------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = requireArguments().getString("ARG_ID")!!
        activeStage = requireArguments().getSerializable("ARG_ACTIVE")!! as TeamStats.Stage
        // The cast checks only that the value is an ArrayList; its element type is not verified at
        // runtime.
        items = requireArguments().getSerializable("ARG_LIST")!! as ArrayList<TeamStats.Stage>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StageStatsDialogBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun initViews() {
        // requireContext throws if the fragment is not attached when the title is set.
        binding?.title?.text = requireContext().getString(R.string.league)
        binding?.recyclerView?.adapter = TeamStageAdapter(
            id,
            activeStage!!,
            items!!,
            object : StatsStageCallback {
                override fun clicked() {
                    closeDialog()
                }
            }
        )
    }

    override fun onDestroy() {
        // Releases the binding when the fragment is destroyed.
        binding = null
        super.onDestroy()
    }

    // endregion
}
