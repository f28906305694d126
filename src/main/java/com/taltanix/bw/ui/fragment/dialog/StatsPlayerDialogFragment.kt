/*
 * Lets the user choose a player statistics group from a list shown in a cancelable dialog that is
 * not full screen. onCreate reads the required id and active group from the arguments. initViews
 * passes both to StatsGroupAdapter along with a listener that closes the dialog on any click.
 * getScreen returns null, so no Screen is reported for this dialog.
 */
package com.taltanix.bw.ui.fragment.dialog

import app.scores.adapter.PlayerGroupClickListener
import app.scores.adapter.StatsGroupAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.StageStatsDialogBinding
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment

class StatsPlayerDialogFragment : BaseDialogFragment() {

    // region Properties
    // ----------------------------------------------------------------------------------------

    override fun getScreen(): Screen? = null

    override fun isCancelable(): Boolean = true

    override fun isFullScreenDialog(): Boolean = false

    override fun isFullWidthDialog(): Boolean = false

    var binding: StageStatsDialogBinding? = null
    private var activeGroup: StatsPlayerGroupEnum? = null
    var id: String? = null

    // endregion

    // ----------------------------------------------------------------------------------------
    // region Lifecycle
    // ----------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! operators make both arguments mandatory, and a missing one throws during
        // creation; the active group must also deserialize as a StatsPlayerGroupEnum.
        id = requireArguments().getString("ARG_ID")!!
        activeGroup = requireArguments().getSerializable("ARG_ACTIVE")!! as StatsPlayerGroupEnum
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StageStatsDialogBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun initViews() {
        // The adapter receives the id and the current group, presumably to mark the current
        // choice; its clicked() callback only closes the dialog.
        binding?.recyclerView?.adapter = StatsGroupAdapter(
            id,
            activeGroup,
            object : PlayerGroupClickListener {
                override fun clicked() {
                    closeDialog()
                }
            }
        )
    }

    override fun onDestroy() {
        // The binding is cleared on destroy, and the safe call in initViews skips setup if it is
        // null.
        binding = null
        super.onDestroy()
    }

    // endregion
}
