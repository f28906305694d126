/*
 * Presents a small cancelable dialog that asks the user to confirm removing all bets, with no and
 * yes buttons. onCreateView builds the binding by looking up both buttons and throws if either one
 * is missing. initViews attaches click handlers through that binding. No only dismisses the
 * dialog. Yes posts the confirmation event, logs the same lowercase event name to two analytics
 * trackers and then dismisses.
 */
package com.taltanix.bw.ui.fragment.deprecated.jalvedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.appsflyer.AppsFlyerLib
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnJalveDorRemoveConfirmed
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import app.analytics.AnalyticsLogger
import databinding.BetSlipConfirmationBinding
import org.greenrobot.eventbus.EventBus

/**
 * Confirmation for removing every bet. It only posts BusOnJalveDorRemoveConfirmed and never clears
 * the slip itself.
 */
class JalveDorConfirmationDialogFragment : BaseDialogFragment() {
    var binding: BetSlipConfirmationBinding? = null

    //region Screen
    override fun getScreen(): Screen {
        return Screen.CONFIRMATION_DIALOG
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bet_slip_confimation, container, false)
        // id follows the lookup in progress, so the exception names whichever button is missing
        // first.
        var id = R.id.buttonNo
        val buttonNo = ViewBindings.findChildViewById<TextView>(view, R.id.buttonNo)
        if (buttonNo != null) {
            id = R.id.buttonYes
            val buttonYes = ViewBindings.findChildViewById<TextView>(view, R.id.buttonYes)
            if (buttonYes != null) {
                val binding = BetSlipConfirmationBinding(view as LinearLayout, buttonNo, buttonYes)
                this.binding = binding
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        // Released in onDestroy, so the handlers' safe calls find null after that point.
        binding = null
        super.onDestroy()
    }

    override fun initViews() {
        binding?.buttonNo?.setOnClickListener(::onNoClick)
        binding?.buttonYes?.setOnClickListener(::onYesClick)
    }

    fun onNoClick(view: View) {
        dialog?.dismiss()
    }

    fun onYesClick(view: View) {
        // Posted before dismiss. A subscriber such as the bottom sheet's MAIN-thread handler
        // clears the slip and closes itself.
        EventBus.getDefault().post(BusOnJalveDorRemoveConfirmed(javaClass))
        // The same lowercase name is sent to both trackers, so the two event logs match.
        val value = "bet_slip_removed_all".lowercase()
        AppsFlyerLib.getInstance().logEvent(App.instance.applicationContext, value, null)
        AnalyticsLogger.logEventLowerCase(value)
        dialog?.dismiss()
    }
}
