/*
 * Holds onboarding content as three nullable button labels and a list of Screen pages, each with a
 * url, header and body. No member of this class assigns these fields, so they stay null or empty
 * unless a reflection-based parser fills them.
 */
package com.taltanix.bw.root.data.models.onboarding

import java.io.Serializable

class OnboardingPictures {
    private var nextButton: String? = null
    private var skipButton: String? = null
    private var starButton: String? = null

    fun getScreens(): ArrayList<Screen> {
        return screens
    }

    /**
     * Starts empty and is returned as the same instance, so callers that add to it change this
     * object.
     */
    private val screens =
        ArrayList<Screen>()

    fun getNextButton(): String? {
        return nextButton
    }

    fun getSkipButton(): String? {
        return skipButton
    }

    fun getStarButton(): String? {
        return starButton
    }

    class Screen : Serializable {
        var url: String? = null
            private set
        var header: String? = null
            private set
        var body: String? = null
            private set
    }
}
