/*
 * A settings screen with one switch that decides whether the away team is shown before the home
 * team. onCreateView inflates the layout and binds the toolbar and the switch. initViews sets up
 * the toolbar and hides the ad banner, then calls setSettings. setSettings sets the switch from
 * two preference flags and then installs a listener. The listener writes both flags and updates
 * the shared HomeAwayOrder.order.
 */
package com.taltanix.bw.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.SwitchCompat

import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.ui.fragment.architecture.base.ExtendedCoreFragment

import app.teamorder.AwayFirstDefaults
import app.teamorder.AwayFirstFallback
import app.ui.binding.ToggleBinding
import app.ui.binding.ToolbarLayoutBinding
import app.jalvedor.HomeAwayOrder
import app.jalvedor.Prefs
import androidx.viewbinding.ViewBindings

class HomeAwaySettingsFragment : ExtendedCoreFragment<ToggleBinding>() {

    private fun setSettings() {
        binding?.toggle?.apply {
            // For example, enabled false and set false with a default of away-first gives a
            // checked switch; enabled false and set true gives an unchecked switch whatever the
            // defaults say.
            val enabledInPrefs = Prefs.getBoolean("HOME_AWAY_ENABLED_KEY")
            val setInPrefs = Prefs.getBoolean("HOME_AWAY_SET_KEY")

            // Away team first when enabled, or by default while the user has not chosen yet
            isChecked = enabledInPrefs || (!setInPrefs && (AwayFirstDefaults.isDefaultAwayFirst() || AwayFirstFallback.isAwayFirstFallback))
        }
        // The listener is attached only after isChecked is set above, so the initial state does
        // not write preferences or mark the choice as made.
        binding?.toggle?.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean("HOME_AWAY_ENABLED_KEY", isChecked)
            // Once this flag is true, the defaults and the fallback stop applying and only the
            // enabled flag decides the state.
            Prefs.putBoolean("HOME_AWAY_SET_KEY", true)
            // The in-memory order changes together with the stored flags, so code that reads
            // HomeAwayOrder.order sees the new choice.
            HomeAwayOrder.order = if (isChecked) TeamOrder.FIRST_AWAY else TeamOrder.FIRST_HOME
        }
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SETTINGS)
        initToolbar(binding?.toolbar, MenuStateEnum.BACK, getString(R.string.settings_home_away_title))
        binding?.toolbar?.topView?.visibility = View.GONE

        showAdsBanner(false)

        setSettings()
    }

    override fun getScreen(): Screen = Screen.SETTINGS

    // Binds the layout's views by ID; throws when a required view is missing
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_settings_home_away, container, false)
        // id names the view whose lookup failed, for the exception message: it starts at the
        // toolbar and becomes the switch only after the toolbar is found.
        var id = R.id.compToolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.compToolbar)
        if (toolbarView != null) {
            val toolbar = ToolbarLayoutBinding.bind(toolbarView)
            val toggle = ViewBindings.findChildViewById(view, R.id.switchHomeAway) as SwitchCompat?
            if (toggle != null) {
                // The cast assumes the layout root is a LinearLayout and throws ClassCastException
                // otherwise.
                val root = view as LinearLayout
                binding = ToggleBinding(root, toolbar, toggle)
                return root
            }
            id = R.id.switchHomeAway
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
