/*
 * Shows a full-width dialog reported as the TV channels menu screen, with a close image as its
 * only wired control. onCreateView checks for the required children and builds the binding by
 * hand. initViews makes a tap on the image store the string TV_CHANNELS under the key TV_CHANNELS
 * in Prefs, then close the dialog. onDestroy releases the binding.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ImageBinding
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import app.jalvedor.Prefs
import androidx.viewbinding.ViewBindings

class TvChannelsDialogFragment : BaseDialogFragment() {

    override fun isCancelable() = true

    override fun isFullScreenDialog() = false

    override fun isFullWidthDialog() = true

    override fun getScreen(): Screen? = Screen.MENU_TV_CHANNELS

    var binding: ImageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_tv_channels, container, false)
        // Tracks the child that is being looked up, for the error message
        var missingId = R.id.betwayAviatorNew
        // This TextView is only checked for presence and is not kept in the binding. If it is
        // absent, the exception names its id and the close image is never looked up.
        if ((ViewBindings.findChildViewById(view, R.id.betwayAviatorNew) as TextView?) != null) {
            missingId = R.id.closeButton
            val image = ViewBindings.findChildViewById(view, R.id.closeButton) as ImageView?
            if (image != null) {
                // The root must be a LinearLayout for this cast to succeed.
                val layout = view as LinearLayout
                binding = ImageBinding(layout, image)
                return layout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        binding?.image?.setOnClickListener {
            // The preference is written before closeDialog, so it is stored in the same tap that
            // dismisses the dialog.
            Prefs.putString("TV_CHANNELS", "TV_CHANNELS")
            closeDialog()
        }
    }


    override fun onDestroy() {
        // Clearing the binding drops the reference to the views once the fragment is destroyed.
        binding = null
        super.onDestroy()
    }
}
