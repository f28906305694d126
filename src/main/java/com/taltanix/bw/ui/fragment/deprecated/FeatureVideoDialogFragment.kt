/*
 * Full-screen dialog fragment that shows the feature play layout, hides the toolbar's drawer and
 * highlight, and closes when its container is tapped. Setting up its views writes false to the
 * FEATURE_MATCH_VIDEO preference. onCreateView binds the layout by hand: it needs the toolbar,
 * dialog and play button to exist before building the binding, and onDestroy drops the binding.
 */
package com.taltanix.bw.ui.fragment.deprecated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import app.ui.binding.ToolbarContainerBinding
import app.ui.binding.ToolbarLayoutBinding
import markers.UnifiedTitleMarker
import app.jalvedor.Prefs
import androidx.viewbinding.ViewBindings

@UnifiedTitleMarker
class FeatureVideoDialogFragment : BaseDialogFragment() {

    var binding: ToolbarContainerBinding? = null

    override fun initViews() {
        // INVISIBLE keeps the space these toolbar items take, so the toolbar layout does not
        // shift.
        binding?.toolbar?.toolbarDrawer?.visibility = View.INVISIBLE
        binding?.toolbar?.toolbarHighlight?.visibility = View.INVISIBLE

        binding?.container?.setOnClickListener {
            dismiss()
        }

        // Written on every view setup, not only on the first showing.
        Prefs.putBoolean("FEATURE_MATCH_VIDEO", false)
    }

    override fun getScreen() = Screen.FEATURE_VIDEO

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    override fun isFullScreenDialog() = true

    override fun isCancelable() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_feature_play, container, false)
        // Id of the first required child view that could not be found.
        var missingId = R.id.compToolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.compToolbar)
        // Each found view moves missingId on to the next one needed, so the error names the first
        // view that is absent.
        if (toolbarView != null) {
            val toolbar = ToolbarLayoutBinding.bind(toolbarView)
            val root = view as RelativeLayout
            missingId = R.id.dialog
            val dialog = ViewBindings.findChildViewById(view, R.id.dialog) as LinearLayout?
            if (dialog != null) {
                missingId = R.id.playVideo
                // The play button is only checked for presence; the binding does not store it.
                if ((ViewBindings.findChildViewById(view, R.id.playVideo) as ImageView?) != null) {
                    binding = ToolbarContainerBinding(root, toolbar, dialog)
                    return root
                }
            }
        }
        // For example, if the toolbar is found but the dialog is not, missingId is R.id.dialog and
        // the message shows that resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
