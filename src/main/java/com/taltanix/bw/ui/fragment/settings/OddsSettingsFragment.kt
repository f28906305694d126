/*
 * A settings screen where three radio buttons choose the odds display format: American, decimal or
 * fractional. The state lives in OddsFormatter.format and is saved as the format's id under
 * ODDS_FORMAT_ID. Each click goes through changeFormat, which updates the formatter, saves the id
 * and then redraws all three buttons from the formatter. The buttons therefore always reflect the
 * in-memory format rather than their own click state. onCreateView must bind all four views before
 * initViews can set anything.
 */
package com.taltanix.bw.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.enums.odds.OddsFormat
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.ExtendedCoreFragment

import app.ui.binding.RadioGroupBinding
import app.ui.binding.ToolbarLayoutBinding
import odds.OddsFormatter
import app.jalvedor.Prefs
import androidx.viewbinding.ViewBindings

class OddsSettingsFragment : ExtendedCoreFragment<RadioGroupBinding>() {

    /**
     * Each button is checked only when its format equals the current one, so setting one format
     * clears the other two. If the format is none of the three, all of them stay unchecked.
     */
    private fun setCheckboxes() {
        val format = OddsFormatter.format
        binding?.firstRadio?.isChecked = format == OddsFormat.AMERICAN
        binding?.secondRadio?.isChecked = format == OddsFormat.DECIMAL
        binding?.thirdRadio?.isChecked = format == OddsFormat.FRACTION
    }

    /**
     * The in-memory formatter is updated first, so the setCheckboxes call at the end reads the new
     * value.
     */
    private fun changeFormat(newFormat: OddsFormat) {
        OddsFormatter.format = newFormat

        // The format is stored by its numeric id, not its name, so the id values of OddsFormat
        // must stay stable for saved choices to load back correctly.
        Prefs.editor.putInt("ODDS_FORMAT_ID", newFormat.id)
            .apply()

        setCheckboxes()
    }

    private fun setSettings() {
        setCheckboxes()

        // These are click listeners rather than checked-change listeners, so tapping the button
        // that is already selected saves the same format again.
        binding?.firstRadio?.setOnClickListener { changeFormat(OddsFormat.AMERICAN) }
        binding?.secondRadio?.setOnClickListener { changeFormat(OddsFormat.DECIMAL) }
        binding?.thirdRadio?.setOnClickListener { changeFormat(OddsFormat.FRACTION) }
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SETTINGS)
        initToolbar(binding?.radioFilter, MenuStateEnum.BACK, getString(R.string.settings_odds_title))
        binding?.radioFilter?.topView?.visibility = View.GONE

        showAdsBanner(false)

        setSettings()
    }

    override fun getScreen(): Screen = Screen.SETTINGS

    // Binds the layout's views by ID; throws when a required view is missing
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_settings_odds, container, false)
        // Before each lookup, id is set to the view about to be checked. For example, if the
        // decimal button is missing, id is already decimalFormat and the exception names that
        // view.
        var id = R.id.americanFormat
        val americanButton = ViewBindings.findChildViewById(view, R.id.americanFormat) as RadioButton?
        if (americanButton != null) {
            id = R.id.compToolbar
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.compToolbar)
            if (toolbarView != null) {
                val toolbar = ToolbarLayoutBinding.bind(toolbarView)
                id = R.id.decimalFormat
                val decimalButton = ViewBindings.findChildViewById(view, R.id.decimalFormat) as RadioButton?
                if (decimalButton != null) {
                    id = R.id.fractionFormat
                    val fractionButton = ViewBindings.findChildViewById(view, R.id.fractionFormat) as RadioButton?
                    if (fractionButton != null) {
                        val root = view as LinearLayout
                        // The constructor takes its arguments in the order root, American button,
                        // toolbar, decimal button, fraction button, which is not the order of the
                        // lookups above.
                        binding = RadioGroupBinding(root, americanButton, toolbar, decimalButton, fractionButton)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
