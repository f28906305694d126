/*
 * Shows a small, non-cancelable dialog that asks the user to enable notifications, with an
 * optional "do not show again" checkbox. onCreate reads from the arguments whether the checkbox
 * row is wanted. onCreateView inflates the layout and builds the binding after checking the
 * required children, and initViews wires the two buttons and then the checkbox. Each checkbox
 * change is written to Prefs at once. The turn-on button sends the user to the system notification
 * settings for this app and then closes the dialog.
 */
package com.taltanix.bw.ui.fragment.function.dialog

import androidx.viewbinding.ViewBindings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import app.jalvedor.Prefs
import app.ui.binding.CheckableRowBinding

import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment

/**
 * The dialog invites the user to turn notifications ON
 */
class NotificationsDialogFragment : BaseDialogFragment() {

    /**
     * Set from the arguments in onCreate; false hides the checkbox row.
     */
    private var argShowDonNotShowItAgain: Boolean = false
    /**
     * Mirrors the last checkbox state, while the persisted copy is written to Prefs in
     * onDoNotShowChanged.
     */
    private var doNotShowItAgain: Boolean = false
    private var binding: CheckableRowBinding? = null

    override fun getScreen(): Screen {
        return Screen.SETTINGS_NOTIFICATION
    }

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun initViews() {
        initButtons()
        initCheckBox()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The root must be a LinearLayout, because it is cast to one when the binding is built.
        val view = inflater.inflate(R.layout.dialog_notifications, container, false)
        // Id of the required child that is reported when it is missing
        var missingId = R.id.body
        // Lookups run in this order: body, buttonNotNow, buttonTurnOn, checkBoxDoNotShowAgain,
        // layoutDoNotShowAgain, textViewDoNotShowAgain. For example, if the checkbox is missing,
        // missingId was last set to checkBoxDoNotShowAgain, and that name appears in the
        // exception. body and textViewDoNotShowAgain must exist but are not passed to the binding.
        val body: TextView? = ViewBindings.findChildViewById(view, R.id.body)
        if (body != null) {
            missingId = R.id.buttonNotNow
            val buttonNotNow: TextView? = ViewBindings.findChildViewById(view, R.id.buttonNotNow)
            if (buttonNotNow != null) {
                missingId = R.id.buttonTurnOn
                val buttonTurnOn: TextView? = ViewBindings.findChildViewById(view, R.id.buttonTurnOn)
                if (buttonTurnOn != null) {
                    missingId = R.id.checkBoxDoNotShowAgain
                    val checkBoxDoNotShowAgain: CheckBox? =
                        ViewBindings.findChildViewById(view, R.id.checkBoxDoNotShowAgain)
                    if (checkBoxDoNotShowAgain != null) {
                        missingId = R.id.layoutDoNotShowAgain
                        val layoutDoNotShowAgain: LinearLayout? =
                            ViewBindings.findChildViewById(view, R.id.layoutDoNotShowAgain)
                        if (layoutDoNotShowAgain != null) {
                            missingId = R.id.textViewDoNotShowAgain
                            val textViewDoNotShowAgain: TextView? =
                                ViewBindings.findChildViewById(view, R.id.textViewDoNotShowAgain)
                            if (textViewDoNotShowAgain != null) {
                                binding = CheckableRowBinding(
                                    view as LinearLayout,
                                    buttonNotNow,
                                    buttonTurnOn,
                                    checkBoxDoNotShowAgain,
                                    layoutDoNotShowAgain
                                )

                                return view
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments bundle was set. If the bundle lacks ARG_BOOLEAN,
        // getBoolean returns false and the checkbox row is hidden.
        argShowDonNotShowItAgain = requireArguments().getBoolean("ARG_BOOLEAN")
    }

    /**
     * Init button clicks
     */
    private fun initButtons() {

        // A click on label only closes the dialog, while a click on value opens the settings
        // screen first and then closes the dialog.
        binding?.label?.setOnClickListener { dismissOnButton() }
        binding?.value?.setOnClickListener { openNotificationSettings() }
    }

    /**
     * Init the "do not show again" checkbox, or hide it when it is not wanted
     */
    private fun initCheckBox() {

        // When the row is hidden, no listener is attached, so the checkbox never writes to Prefs
        // in that case.
        if (argShowDonNotShowItAgain) {
            binding?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
                onDoNotShowChanged(isChecked)
            }
        } else {
            binding?.layoutDoNotShowAgain?.visibility = View.GONE
        }
    }

    /**
     * Checkbox listener
     */
    fun onDoNotShowChanged(isChecked: Boolean) {
        doNotShowItAgain = isChecked
        // The value is written on every change rather than on close, so unchecking again stores
        // false and the last state wins.
        Prefs.putBoolean("NOTIFICATIONS_DIALOG_DO_NOT_SHOW_AGAIN_KEY", isChecked)
    }

    /**
     * If the user pressed the button "Not now"
     */
    fun dismissOnButton() {
        dismiss()
    }

    /**
     * If the user pressed the "Turn on" button, open the notification settings
     */
    fun openNotificationSettings() {

        val context = requireContext()
        val intent: Intent
        // From API 26 (O) the per-app notification settings screen exists and takes the package
        // name as an extra. Older versions fall back to the app details screen, addressed by a URI
        // made of "package:" followed by the app's package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + context.packageName)
        }
        context.startActivity(intent)
        // The dialog is dismissed after the launch call returns, whether or not the user then
        // enables anything.
        dismiss()
    }

    override fun onDestroy() {
        // Releases the view binding; later ?. calls on it do nothing.
        binding = null
        super.onDestroy()
    }
}
