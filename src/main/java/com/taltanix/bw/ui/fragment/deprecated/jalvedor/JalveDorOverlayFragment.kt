/*
 * Shows a cancelable, non-full-screen dialog with a single button that closes it. onCreate stores
 * true under BET_SLIP_DIALOG_KEY in Prefs before any view is built. onStart switches the dialog to
 * the full-screen overlay style. initViews wires the button to closeDialog.
 */
package com.taltanix.bw.ui.fragment.deprecated.jalvedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.jalvedor.Prefs
import app.ui.binding.ItemTextBinding
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment

class JalveDorOverlayFragment : BaseDialogFragment() {
    private var binding: ItemTextBinding? = null

    //region Screen
    override fun getScreen(): Screen {
        return Screen.FEATURE_BET_SLIP
    }

    //endregion
    //region Lifecycle
    override fun isCancelable(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Written in onCreate, so the flag is stored even if the dialog is closed without a tap or
        // view creation throws.
        Prefs.putBoolean("BET_SLIP_DIALOG_KEY", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_overlay_bet_slip, viewGroup, false)
        val button = ViewBindings.findChildViewById<TextView>(view, R.id.button)
        // The button is the only required view, and its absence fails with the resource name.
        if (button == null) {
            val resourceName = view.resources.getResourceName(R.id.button)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val binding = ItemTextBinding(view as LinearLayout, button)
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart, each time the dialog starts.
        setFullScreenOverlayDialog()
    }

    override fun initViews() {
        binding?.button?.let {
            it.setOnClickListener { closeDialog() }
        }
    }
}
