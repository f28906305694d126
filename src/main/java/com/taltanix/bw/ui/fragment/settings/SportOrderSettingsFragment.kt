/*
 * A settings screen where the user reorders sports by dragging rows in a RecyclerView. A green
 * tooltip explains the feature until SportPrefs.sportOrderSaved is true. The adapter supplies the
 * ItemTouchHelper callback, and its orderChanged hook calls setTooltip again after each reorder.
 * initViews sets up the toolbar, hides the banner, and then wires the list before checking the
 * tooltip. onCreateView fails unless the toolbar, the tooltip and the list are all present in the
 * layout.
 */
package com.taltanix.bw.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.databinding.CustomTooltipGreenUpRightBinding
import com.taltanix.bw.ui.adapter.recyclerview.function.settings.SportOrderSettingsAdapter
import com.taltanix.bw.ui.fragment.architecture.base.ExtendedCoreFragment

import app.ui.binding.ToolbarLayoutBinding
import app.ui.binding.TooltipGreenUpBinding
import app.jalvedor.SportPrefs
import androidx.viewbinding.ViewBindings

class SportOrderSettingsFragment : ExtendedCoreFragment<TooltipGreenUpBinding>() {

    private fun setAdapter() {
        binding?.recyclerView?.apply {
            // The touch helper is built from this same adapter's callback, so drag events act on
            // the list that this adapter displays.
            val sportOrderAdapter = SportOrderSettingsAdapter(SportOrderSettingsAdapter.Background.DARK)
            val touchHelper = ItemTouchHelper(
                sportOrderAdapter
                    .getItemTouchHelperCallback(object : SportOrderSettingsAdapter.OrderChangedInterface {
                        // After each reorder the tooltip is checked again, so it hides as soon as
                        // sportOrderSaved reads true.
                        override fun orderChanged() {
                            setTooltip()
                        }
                    }))
            // binding?.recyclerView is the same view as this inside apply, so the helper and the
            // adapter are attached to one list.
            touchHelper.attachToRecyclerView(binding?.recyclerView)
            this.adapter = sportOrderAdapter
        }
    }

    private fun setTooltip() {
        // This method never sets the tooltip to VISIBLE. While the order is unsaved, the tooltip
        // keeps its layout visibility, gets its texts and hides when tapped. After the order is
        // saved, it is hidden directly.
        if (!SportPrefs.sportOrderSaved) {
            binding?.tooltip?.root?.setOnClickListener {
                binding?.tooltip?.root?.visibility = View.GONE
            }
            binding?.tooltip?.tooltipTitle?.text = getString(R.string.settings_sport_order_title)
            binding?.tooltip?.tooltipContent?.text = getString(R.string.settings_sport_order_tooltip)
        } else {
            binding?.tooltip?.root?.visibility = View.GONE
        }
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SETTINGS)
        initToolbar(binding?.toolbar, MenuStateEnum.BACK, getString(R.string.settings_sport_order_title))
        binding?.toolbar?.topView?.visibility = View.GONE

        showAdsBanner(false)

        setAdapter()

        setTooltip()
    }

    /**
     * Unlike the other settings screens, this one reports its own screen value,
     * SETTINGS_SPORT_ORDER, instead of SETTINGS.
     */
    override fun getScreen(): Screen = Screen.SETTINGS_SPORT_ORDER

    // Binds the layout's views by ID; throws when a required view is missing
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_settings_sport_order, container, false)
        // id starts at the toolbar and is set only on the failure path, to compTooltip or
        // recyclerView, so the exception names whichever view was missing first.
        var id = R.id.compToolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.compToolbar)
        if (toolbarView != null) {
            val toolbar = ToolbarLayoutBinding.bind(toolbarView)
            val tooltipView = ViewBindings.findChildViewById<View>(view, R.id.compTooltip)
            if (tooltipView != null) {
                // The tooltip is bound as a nested binding, and setTooltip reaches its root, title
                // and content through it.
                val tooltip = CustomTooltipGreenUpRightBinding.bind(tooltipView)
                val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                if (recyclerView != null) {
                    val root = view as LinearLayout
                    binding = TooltipGreenUpBinding(root, toolbar, tooltip, recyclerView)
                    return root
                }
                id = R.id.recyclerView
            } else {
                id = R.id.compTooltip
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
