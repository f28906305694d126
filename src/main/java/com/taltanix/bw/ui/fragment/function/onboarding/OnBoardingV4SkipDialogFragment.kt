/*
 * Shows a small dialog that asks whether to skip onboarding. It inflates its layout, finds the no
 * and yes buttons and wraps them in a LinearValueBinding, with the no button in the label slot and
 * the yes button in the value slot. Yes posts BusOnSkipConfirmed and closes the dialog. No only
 * closes it. The binding is cleared in onDestroy.
 */
package com.taltanix.bw.ui.fragment.function.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnSkipConfirmed
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import app.ui.binding.LinearValueBinding
import org.greenrobot.eventbus.EventBus

class OnBoardingV4SkipDialogFragment : BaseDialogFragment() {

	override fun getScreen() = Screen.ONBOARDING_DIALOG_SKIP

	var binding: LinearValueBinding? = null
	override fun isFullScreenDialog() = false
	override fun isFullWidthDialog() = true
	override fun isCancelable() = true

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.dialog_onboarding_skip, container, false)
		// id follows the lookup in progress, so the exception names the first required view that
		// is missing.
		var id = R.id.buttonNo
		val buttonNo = ViewBindings.findChildViewById<TextView>(view, R.id.buttonNo)
		if (buttonNo != null) {
			id = R.id.buttonYes
			val buttonYes = ViewBindings.findChildViewById<TextView>(view, R.id.buttonYes)
			if (buttonYes != null) {
				// The root is cast to LinearLayout, so any other root type fails here with a cast
				// error.
				val layout = view as LinearLayout
				// initViews relies on this slot order: label is the no button and value is the yes
				// button.
				binding = LinearValueBinding(layout, buttonNo, buttonYes)
				return layout
			}
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun initViews() {
		binding?.apply {
			label.setOnClickListener { onCancelClicked(it) }
			value.setOnClickListener { onConfirmClicked(it) }
		}
	}

	override fun onDestroy() {
		binding = null
		super.onDestroy()
	}

	companion object {
		fun OnBoardingV4SkipDialogFragment.onConfirmClicked(view: View?) {
			// The event carries this dialog's Class and is posted before the dialog is dismissed.
			EventBus.getDefault().post(BusOnSkipConfirmed(this.javaClass))
			dialog?.dismiss()
		}

		fun OnBoardingV4SkipDialogFragment.onCancelClicked(view: View?) {
			dialog?.dismiss()
		}
	}
}
