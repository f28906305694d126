/*
 * First onboarding page, showing a background image with two text buttons. One button asks the
 * parent to move to the next page. The other logs a skip event and asks the parent to open the
 * main activity. The parent fragment must implement OnBoardingButtonInterface, which
 * getButtonInterface checks each time a button is pressed.
 */
package com.taltanix.bw.ui.fragment.function.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.ImageAndTextsBinding
import callbacks.OnBoardingButtonInterface
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import java.util.Locale
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.viewbinding.ViewBindings

class UserChild1Fragment : BaseChildFragment<ImageAndTextsBinding>() {

    /**
     * Checks five views in layout order and updates missingId before each lookup, so the thrown
     * message names the first absent view. The bottomLayout and topLayout views are only checked
     * for presence and are not kept in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_user_child_1, container, false)
        var missingId = R.id.backgroundImageView
        val image = ViewBindings.findChildViewById(view, R.id.backgroundImageView) as ImageView?
        if (image != null) {
            missingId = R.id.bottomLayout
            if (ViewBindings.findChildViewById(view, R.id.bottomLayout) as LinearLayout? != null) {
                missingId = R.id.buttonSignIn
                val primaryText = ViewBindings.findChildViewById(view, R.id.buttonSignIn) as TextView?
                if (primaryText != null) {
                    missingId = R.id.buttonSkip
                    val secondaryText = ViewBindings.findChildViewById(view, R.id.buttonSkip) as TextView?
                    if (secondaryText != null) {
                        missingId = R.id.topLayout
                        if (ViewBindings.findChildViewById(view, R.id.topLayout) as LinearLayout? != null) {
                            val layout = view as RelativeLayout
                            binding = ImageAndTextsBinding(layout, image, primaryText, secondaryText)
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getScreen(): Screen {
        return Screen.ONBOARDING_USER
    }

    override fun getTabTitle(): String {
        return ""
    }

    /**
     * Both helpers read their views through the nullable binding and do nothing when it is null.
     */
    override fun initViews() {
        setBackgroundImage()
        setButton()
    }

    //
    // Getters
    //

    private fun getButtonInterface(): OnBoardingButtonInterface {
        // Resolved on every click rather than stored, so it always uses the current parent. It
        // throws IllegalStateException when there is no parent or the parent does not implement
        // the interface.
        return parentFragment as? OnBoardingButtonInterface
            ?: throw IllegalStateException("Parent must implement OnBoardingButtonInterface")
    }

    //
    // Private
    //

    private fun setBackgroundImage() {
        // These Crashlytics calls only add log lines to later crash reports. The second one
        // records the drawable's integer resource ID as text.
        FirebaseCrashlytics.getInstance().log("setBackgroundImage")
        val imageView = binding?.image
        if (imageView != null) {
            FirebaseCrashlytics.getInstance().log(R.drawable.background_user.toString())
            // Loads the background drawable through Glide, themed with the image view's context. Glide
            // signs a resource load with the app version and the night-mode bits, so a change in
            // night mode loads the drawable again rather than taking it from the cache.
            com.bumptech.glide.Glide.with(imageView.context).load(R.drawable.background_user).into(imageView)
        }
    }

    private fun setButton() {
        // In the parent's pager this page is at index 0, so moving to the next page shows the
        // login page.
        binding?.primaryText?.setOnClickListener { onNextButtonClick(it) }
        binding?.secondaryText?.setOnClickListener { onSkipButtonClick(it) }
    }

    private fun onNextButtonClick(v: View) {
        getButtonInterface().moveToNextPage()
    }

    private fun onSkipButtonClick(v: View) {
        // Report the event under its lower-case name
        val eventName = Event.ON_BOARDING_USER_SKIP.name.lowercase(Locale.ROOT)
        MatchDetailUtils.trackEvent(
            MatchDetailUtils.getCheckedContext("getApplicationContext(...)", "context", eventName, "event"),
            eventName,
            eventName,
            null
        )

        getButtonInterface().openMainActivity()
    }
}
