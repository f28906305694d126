package com.taltanix.bw.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.launch.AgeClickListener
import com.betway.scores.android.R

/**
 * The age gate: one answer for under 18 (choice 0), one for over (choice 1). AgeClickListener
 * stores the answer and goes on to onboarding or the main screen.
 */
class AgeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_age)
        findViewById<View>(R.id.age_under)!!.setOnClickListener(AgeClickListener(this, 0))
        findViewById<View>(R.id.age_over)!!.setOnClickListener(AgeClickListener(this, 1))
    }

    companion object {
        const val initFlag: Int = 0
    }
}
