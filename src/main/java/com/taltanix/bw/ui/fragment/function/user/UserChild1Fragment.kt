package com.taltanix.bw.ui.fragment.function.user

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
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
import com.bumptech.glide.m_2
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import d7.j
import java.util.Locale
import java.util.UUID
import logging.AnalyticsLogger
import q6.g_2
import views.ViewFinder

class UserChild1Fragment : BaseChildFragment<ImageAndTextsBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_user_child_1, container, false)
        // Tracks the first required view not found, so the exception names it.
        var missingId = R.id.backgroundImageView
        val image = ViewFinder.findChildView(view, R.id.backgroundImageView) as ImageView?
        if (image != null) {
            missingId = R.id.bottomLayout
            // bottomLayout and topLayout must exist but are not kept in the binding.
            if (ViewFinder.findChildView(view, R.id.bottomLayout) as LinearLayout? != null) {
                missingId = R.id.buttonSignIn
                val primaryText = ViewFinder.findChildView(view, R.id.buttonSignIn) as TextView?
                if (primaryText != null) {
                    missingId = R.id.buttonSkip
                    val secondaryText = ViewFinder.findChildView(view, R.id.buttonSkip) as TextView?
                    if (secondaryText != null) {
                        missingId = R.id.topLayout
                        if (ViewFinder.findChildView(view, R.id.topLayout) as LinearLayout? != null) {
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

    override fun initViews() {
        setBackgroundImage()
        setButton()
    }

    //
    // Getters
    //

    private fun getButtonInterface(): OnBoardingButtonInterface {
        // Valid only when the parent fragment implements the interface; any other parent throws.
        return parentFragment as? OnBoardingButtonInterface
            ?: throw IllegalStateException("Parent must implement OnBoardingButtonInterface")
    }

    //
    // Private
    //

    private fun setBackgroundImage() {
        AnalyticsLogger.getInstance().log("setBackgroundImage")
        val imageView = binding?.image
        if (imageView != null) {
            AnalyticsLogger.getInstance().log(R.drawable.background_user.toString())
            // Loads the background drawable through Glide, themed with the image view's context.
            val requestBuilder = com.bumptech.glide.b_2.c(imageView.context).a(Drawable::class.java)
            val loadedRequest = requestBuilder.E(R.drawable.background_user)
            val context = requestBuilder.y
            val themedRequest = loadedRequest.t(context.theme) as m_2

            // The signature combines the app version key, cached per package, with the night-mode bits
            val packageName = context.packageName
            // Keys are cached per package name, so every later load reuses the first key stored.
            var versionKey = l7.b_2.a.get(packageName) as g_2?
            if (versionKey == null) {
                var info: PackageInfo? = null
                try {
                    info = context.packageManager.getPackageInfo(context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
                }
                // Without package info, a random UUID stands in for the version code, so that key
                // matches no other.
                val version = if (info != null) info.versionCode.toString() else UUID.randomUUID().toString()
                val createdKey: g_2 = l7.d_2(version)
                // putIfAbsent keeps whichever key was stored first, even by another thread, so all
                // loads share one key.
                versionKey = (l7.b_2.a.putIfAbsent(packageName, createdKey) as g_2?) ?: createdKey
            }
            val nightMode = context.resources.configuration.uiMode and 0x30
            // A change in night mode changes the signature, so the drawable is loaded again rather
            // than taken from the cache.
            val request = (themedRequest.r(l7.a_2(nightMode, versionKey)) as m_2).b() as m_2
            (request.q(j.b, true) as m_2).C(imageView)
        }
    }

    private fun setButton() {
        binding?.primaryText?.setOnClickListener { onNextButtonClick(it) }
        binding?.secondaryText?.setOnClickListener { onSkipButtonClick(it) }
    }

    private fun onNextButtonClick(v: View) {
        // The parent's next page is UserChild2Fragment.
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

        // Skipping opens the main activity directly and never shows the second page.
        getButtonInterface().openMainActivity()
    }
}
