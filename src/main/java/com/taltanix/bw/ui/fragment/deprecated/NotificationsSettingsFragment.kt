/*
 * Settings screen with a single switch that turns notifications on or off through the
 * NOTIFICATION_ENABLED preference. initViews marks the settings section as active, sets a back
 * toolbar titled with the notifications string, hides the toolbar's top view and the ads banner,
 * then loads the switch. onCreateView binds the layout by hand and fails with an exception naming
 * the first required view it cannot find. The switch reads its start state from the preference,
 * which counts as true when not yet set, and writes every change straight back.
 */
package com.taltanix.bw.ui.fragment.deprecated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.ExtendedCoreFragment
import app.ui.binding.SwitchRowBinding
import app.ui.binding.ToolbarLayoutBinding
import markers.UnifiedTitleMarker
import app.jalvedor.Prefs
import androidx.viewbinding.ViewBindings

@UnifiedTitleMarker
class NotificationsSettingsFragment : ExtendedCoreFragment<SwitchRowBinding>() {

    override fun initViews() {

        // Runs before the toolbar is set, so the screen is marked active first.
        initActiveFragment(ActiveFragmentEnum.SETTINGS)
        initToolbar(
            binding?.switchRowFilter,
            MenuStateEnum.BACK,
            getString(R.string.notifications)
        )

        binding?.switchRowFilter?.topView?.visibility = View.GONE
        showAdsBanner(false)

        setSettings()
    }

    private fun setSettings() {
        // Must run after onCreateView has set binding; the non-null assertions throw otherwise.
        binding!!.switchControl.isChecked = Prefs.getBooleanDefaultTrue("NOTIFICATION_ENABLED")

        // Every toggle is saved at once, so there is no separate save step and no undo.
        binding!!.switchControl.setOnCheckedChangeListener { _, checked ->
            Prefs.putBoolean("NOTIFICATION_ENABLED", checked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_settings_notifications, container, false)
        // Id of the first required child view that could not be found.
        var missingId = R.id.compToolbar
        // Checks run in a fixed order: toolbar, ticker layout, notification switch, ticker switch;
        // missingId tracks which one is being checked.
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.compToolbar)
        if (toolbarView != null) {
            val toolbar = ToolbarLayoutBinding.bind(toolbarView)
            missingId = R.id.layoutTicker
            // The ticker layout and ticker switch must exist but are not kept in the binding.
            if ((ViewBindings.findChildViewById(view, R.id.layoutTicker) as RelativeLayout?) != null) {
                missingId = R.id.switchNotification
                val switchNotification =
                    ViewBindings.findChildViewById(view, R.id.switchNotification) as SwitchCompat?
                if (switchNotification != null) {
                    missingId = R.id.switchTicker
                    if ((ViewBindings.findChildViewById(view, R.id.switchTicker) as SwitchCompat?) != null) {
                        // The cast throws if the layout's root is not a LinearLayout.
                        val root = view as LinearLayout
                        binding = SwitchRowBinding(root, toolbar, switchNotification)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getScreen(): Screen = Screen.SETTINGS
}
