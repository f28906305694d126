/*
 * Shows a dialog, not full width, whose recycler view lists team statistics groups and marks the
 * group passed in as active. onCreate unpacks the id and active group from the arguments.
 * onCreateView inflates the generated binding. initViews attaches a StatsGroupAdapter whose click
 * callback closes the dialog.
 */
package com.taltanix.bw.ui.fragment.dialog

import app.scores.adapter.StatsGroupAdapter
import app.scores.adapter.TeamClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.StageStatsDialogBinding
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment

class StatsTeamDialogFragment : BaseDialogFragment() {

    override fun getScreen(): Screen? = null

    override fun isCancelable() = true

    override fun isFullScreenDialog() = false

    override fun isFullWidthDialog() = false

    var id: String? = null
    private var activeGroup: StatsTeamGroupEnum? = null
    var binding: StageStatsDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required. A missing id or active group throws here instead of leaving
        // the adapter without input later.
        id = requireArguments().getString("ARG_ID")!!
        activeGroup = requireArguments().getSerializable("ARG_ACTIVE")!! as StatsTeamGroupEnum
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = StageStatsDialogBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun initViews() {
        // The adapter gets id and activeGroup as nullable values, unlike the stage dialog, which
        // asserts its inputs.
        binding?.recyclerView?.adapter =
            StatsGroupAdapter(id, activeGroup, object : TeamClickListener {
                override fun clicked() {
                    closeDialog()
                }
            });
    }

    override fun onDestroy() {
        // Setting binding to null before super.onDestroy releases the inflated views this fragment
        // held.
        binding = null
        super.onDestroy()
    }

}
