package com.taltanix.bw.utils

import android.widget.ImageView
import app.config.ImageLoader
import com.taltanix.bw.root.data.enums.Sport

/**
 * Image helpers kept under this name: team icons load through [ImageLoader]; SVG addresses that
 * failed to decode are remembered in [failedSvgUrls].
 */
object ImageUtils {

    @JvmField
    val failedSvgUrls: MutableSet<String> = LinkedHashSet()

    @JvmStatic
    fun loadTeamIcon(view: ImageView?, sport: Sport, teamId: String?) = ImageLoader.loadTeamImage(view, sport, teamId)
}
