package com.taltanix.bw.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.launch.SuspendTask
import com.betway.scores.android.R

/**
 * Hosts UserParentFragment (in its layout). When it ends, the fragment shows the overlay and calls
 * doOpenMainActivity, which stores that the user screens were seen and opens the main screen.
 */
class UserActivity : AppCompatActivity() {

    var binding: ViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user)
        val overlay = findViewById<View>(R.id.user_overlay)!!
        binding = ViewBinding { overlay }
    }

    suspend fun doOpenMainActivity() {
        SuspendTask(1, this).invoke(null)
    }
}
