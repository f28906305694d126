/*
 * Shows a YouTube video full screen by loading the embed player page for the VIDEO_ID extra into a
 * WebView, with autoplay requested in the query string.
 */
package com.taltanix.bw.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.betway.scores.android.R

/**
 * Plays the video whose id AppNavigator.showYoutube passes as VIDEO_ID, in the embedded player
 * page.
 */
class YoutubeActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoId = intent.getStringExtra("VIDEO_ID")
        setContentView(R.layout.activity_youtube)
        val player = findViewById<WebView>(R.id.youtube_player)!!
        // The embed player runs as JavaScript, so the video does not play if this is off.
        player.settings.javaScriptEnabled = true
        player.loadUrl("https://www.youtube.com/embed/$videoId?autoplay=1")
    }
}
