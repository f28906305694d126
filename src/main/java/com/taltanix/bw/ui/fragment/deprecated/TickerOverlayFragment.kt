/*
 * Small dialog, neither full width nor full screen, holding one text button that closes it when
 * tapped. Creating it writes true to the TICKET_DIALOG_KEY preference, and each onStart applies
 * the full-screen overlay window setup. onCreateView binds the layout by hand and throws, naming
 * the button's id, when the button is absent.
 */
package com.taltanix.bw.ui.fragment.deprecated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import app.ui.binding.TextOnlyBinding
import markers.UnifiedTitleMarker
import app.jalvedor.Prefs
import androidx.viewbinding.ViewBindings

@UnifiedTitleMarker
class TickerOverlayFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; initViews reads it through safe calls, so an absent binding only skips
     * the click listener.
     */
    private var binding: TextOnlyBinding? = null

    override fun initViews() {
        binding?.text?.setOnClickListener {
            closeDialog()
        }
    }

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Written in onCreate, so it is stored once the dialog is created, even if it is never
        // shown.
        Prefs.putBoolean("TICKET_DIALOG_KEY", true)
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, after super.onStart.
        setFullScreenOverlayDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_overlay_ticker, container, false)
        // The button is the only view checked, so it is the only id the error can name.
        val button = ViewBindings.findChildViewById(view, R.id.button) as TextView?
        if (button == null) {
            val resourceName = view.resources.getResourceName(R.id.button)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast throws if the layout's root is not a LinearLayout.
        val root = view as LinearLayout
        binding = TextOnlyBinding(root, button)
        return root
    }

    override fun getScreen(): Screen = Screen.FEATURE_TICKER
}
