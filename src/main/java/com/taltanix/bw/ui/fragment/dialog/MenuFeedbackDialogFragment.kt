/*
 * Shows a small, cancelable feedback prompt with a title, a body and two buttons, and records
 * which button the user picks. onCreateView binds the four TextViews by hand and throws with the
 * resource name of the first one it cannot find. initViews fills in their texts and attaches the
 * click handlers. Both handlers log their survey event, set e_2.c to false and store FEEDBACK_SHOW
 * as false in Prefs before closing, so either answer leaves the same stored state. Continue also
 * logs a button event and navigates to menuFeedbackFragment.
 */
package com.taltanix.bw.ui.fragment.dialog

import app.analytics2.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.TextQuadBinding
import com.betway.scores.android.R
import com.bumptech.glide.e_2
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.jalvedor.AppNavigator
import app.jalvedor.Prefs
import java.util.Locale
import androidx.viewbinding.ViewBindings

class MenuFeedbackDialogFragment : BaseDialogFragment() {

    // region Properties
    // ----------------------------------------------------------------------------------------

    override fun getScreen(): Screen = Screen.MENU_FEEDBACK

    override fun isCancelable(): Boolean = true

    override fun isFullScreenDialog(): Boolean = false

    override fun isFullWidthDialog(): Boolean = false

    var binding: TextQuadBinding? = null

    // endregion

    // ----------------------------------------------------------------------------------------
    // region Lifecycle
    // ----------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_menu_feedback, container, false)
        // bind the views by hand; report the first missing one by its resource name
        var missingId = R.id.buttonContinue
        val buttonContinue = ViewBindings.findChildViewById(root, R.id.buttonContinue) as TextView?
        if (buttonContinue != null) {
            // missingId is moved forward before each lookup, so the exception names the view that
            // failed; for example, if both buttons exist but dialogBody is missing, dialogBody is
            // reported.
            missingId = R.id.buttonSkip
            val buttonSkip = ViewBindings.findChildViewById(root, R.id.buttonSkip) as TextView?
            if (buttonSkip != null) {
                missingId = R.id.dialogBody
                val dialogBody = ViewBindings.findChildViewById(root, R.id.dialogBody) as TextView?
                if (dialogBody != null) {
                    missingId = R.id.dialogTitle
                    val dialogTitle = ViewBindings.findChildViewById(root, R.id.dialogTitle) as TextView?
                    if (dialogTitle != null) {
                        // The root is cast to LinearLayout; a layout with a different root type
                        // throws here.
                        binding = TextQuadBinding(root as LinearLayout, buttonContinue, buttonSkip, dialogBody, dialogTitle)
                        return root
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        // texts
        binding?.dialogTitle?.text = getString(R.string.feedback_title)
        // The safe calls make initViews do nothing if binding is null, for example after onDestroy
        // has cleared it.
        binding?.dialogBody?.text = getString(R.string.feedback_body)
        binding?.buttonSkip?.text = getString(R.string.feedback_skip)
        // Method references bind the handlers to this fragment instance, so they can call
        // closeDialog on it.
        binding?.buttonSkip?.setOnClickListener(::onSkipClicked)
        binding?.buttonContinue?.text = getString(R.string.feedback_continue)
        binding?.buttonContinue?.setOnClickListener(::onContinueClicked)
    }

    override fun onDestroy() {
        // The binding is released when the fragment is destroyed; the safe calls in initViews
        // tolerate the null that this leaves.
        binding = null
        super.onDestroy()
    }

    // endregion

    // ----------------------------------------------------------------------------------------
    // region Action
    // ----------------------------------------------------------------------------------------

    fun onSkipClicked(view: View) {
        // log the survey event under its lower-case name
        val eventName = Event.SURVEY_SKIP.name.lowercase(Locale.ROOT)
        // The lower-cased name is passed as both the event name and its value; for example,
        // SURVEY_SKIP is logged as "survey_skip".
        MatchDetailUtils.logEvent(
            MatchDetailUtils.appContext("getApplicationContext(...)", "context", eventName, "event"),
            eventName,
            eventName,
            null
        )
        // The flag and the persisted FEEDBACK_SHOW preference are both set to false before the
        // dialog closes, and Continue does the same.
        e_2.c = false
        Prefs.putBoolean("FEEDBACK_SHOW", false)
        closeDialog()
    }

    fun onContinueClicked(view: View) {
        // log the survey event under its lower-case name
        val eventName = Event.SURVEY_CONTINUE.name.lowercase(Locale.ROOT)
        MatchDetailUtils.logEvent(
            MatchDetailUtils.appContext("getApplicationContext(...)", "context", eventName, "event"),
            eventName,
            eventName,
            null
        )
        // Unlike Skip, Continue also logs a BUTTON event tagged "drawer_info_feedback" and
        // requests navigation before the dialog closes.
        AppUtils.logEnumEvent(Event.BUTTON, "drawer_info_feedback")
        AppNavigator.navigate(R.id.menuFeedbackFragment, null, null)
        e_2.c = false
        Prefs.putBoolean("FEEDBACK_SHOW", false)
        closeDialog()
    }

    // endregion
}
