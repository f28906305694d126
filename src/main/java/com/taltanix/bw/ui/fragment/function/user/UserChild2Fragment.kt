/*
 * Second onboarding page, showing a login page in a web view with a close button. AuthFlow loads
 * the page and calls back once the user has logged in. That callback logs a completion event and
 * asks the parent, through OnBoardingButtonInterface, to open the main activity. The close button
 * opens the main activity without logging that event.
 */
package com.taltanix.bw.ui.fragment.function.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import app.auth.AuthFlow
import app.auth.OnUserLoggedInListener
import app.ui.binding.WebViewBinding2
import callbacks.OnBoardingButtonInterface
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import java.util.Locale
import androidx.viewbinding.ViewBindings

class UserChild2Fragment : BaseChildFragment<WebViewBinding2>() {

    /**
     * missingId is advanced before each lookup, so the exception names the first view not found,
     * checking the close button before the web view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_user_child_2, container, false)
        var missingId = R.id.btn_close
        val image = ViewBindings.findChildViewById(view, R.id.btn_close) as ImageView?
        if (image != null) {
            missingId = R.id.webView
            val webView = ViewBindings.findChildViewById(view, R.id.webView) as WebView?
            if (webView != null) {
                val layout = view as LinearLayout
                binding = WebViewBinding2(layout, image, webView)
                return layout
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
        // The listener runs only when AuthFlow reports a login, so the completion event is logged
        // on that path alone and never when the page is closed.
        AuthFlow.loadLoginPage(this, binding?.webView, object : OnUserLoggedInListener {
            override fun userLoggedIn() {
                // Report the event under its lower-case name
                val eventName = Event.ON_BOARDING_USER_COMPLETE.name.lowercase(Locale.ROOT)
                MatchDetailUtils.trackEvent(
                    MatchDetailUtils.getCheckedContext("getApplicationContext(...)", "context", eventName, "event"),
                    eventName,
                    eventName,
                    null
                )

                getButtonInterface().openMainActivity()
            }
        })

        setButton()
    }

    //
    // Getters
    //

    private fun getButtonInterface(): OnBoardingButtonInterface {
        // Throws IllegalStateException when there is no parent or the parent does not implement
        // the interface. This fragment therefore works only as a child of a fragment such as
        // UserParentFragment.
        return parentFragment as? OnBoardingButtonInterface
            ?: throw IllegalStateException("Parent must implement OnBoardingButtonInterface")
    }

    //
    // Buttons
    //

    fun setButton() {
        binding?.image?.setOnClickListener { onCloseButtonClick(it) }
    }

    private fun onCloseButtonClick(v: View) {
        getButtonInterface().openMainActivity()
    }
}
