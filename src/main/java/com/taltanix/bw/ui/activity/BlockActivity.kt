package com.taltanix.bw.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.clicks.ClickDispatcher
import com.betway.scores.android.R

/**
 * Shown instead of the app in a country where it is blocked; its button closes it.
 */
class BlockActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block)
        findViewById<View>(R.id.block_close)!!.setOnClickListener(ClickDispatcher(2, this))
    }
}
