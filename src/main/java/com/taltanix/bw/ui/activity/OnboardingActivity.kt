package com.taltanix.bw.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.jalvedor.AppNavigator
import app.launch.SuspendTask
import com.betway.scores.android.R
import kotlinx.coroutines.launch
import permissions.NotificationPermissionHelper

/**
 * Hosts OnboardingV4ParentFragment in a navigation host whose controller AppNavigator gets, so the
 * pages can open the skip dialog. When onboarding ends, the fragment shows the overlay and calls
 * invokeOnMainActivity, which moves on to the user or the main screen.
 */
class OnboardingActivity : AppCompatActivity() {

    var overlayBinding: ViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.onboarding_container) as NavHostFragment
        AppNavigator.fragmentHost = navHostFragment.navController
        val overlay = findViewById<View>(R.id.onboarding_overlay)!!
        overlayBinding = ViewBinding { overlay }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        NotificationPermissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    fun invokeOnMainActivity() {
        lifecycleScope.launch { SuspendTask(0, this@OnboardingActivity).invoke(null) }
    }
}
