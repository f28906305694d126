package com.taltanix.bw.ui.fragment.function.menu.side

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.PlayServicesCheck
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.ui.binding.MenuWebBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.ExtendedCoreFragment

/**
 * Titled menu page that loads a URL into a web view: the play and custom pages take ARG_TITLE and
 * ARG_URL, the feedback page the remote "feedback_url". Which page it is comes from ARG_PAGE, which
 * the nav graph gives each destination as its default (MENU_PLAY, MENU_CUSTOM, MENU_FEEDBACK).
 */
class MenuWebFragment : ExtendedCoreFragment<MenuWebBinding>() {

    private val page: String? get() = arguments?.getString("ARG_PAGE")

    override fun getScreen(): Screen? = when (page) {
        "MENU_PLAY" -> Screen.MENU_PLAY
        "MENU_FEEDBACK" -> Screen.MENU_FEEDBACK
        else -> null
    }

    override fun subscribeViewModels() {
    }

    override fun setViewsOnDataChange() {
    }

    override fun initViews() {
        val feedback = page == "MENU_FEEDBACK"
        initActiveFragment(
            when (page) {
                "MENU_PLAY" -> ActiveFragmentEnum.MENU_PLAY
                "MENU_CUSTOM" -> ActiveFragmentEnum.MENU_CUSTOM
                else -> ActiveFragmentEnum.MENU
            }
        )
        initToolbar(
            binding?.toolbar,
            MenuStateEnum.BACK,
            if (feedback) getString(R.string.feedback) else arguments?.getString("ARG_TITLE").orEmpty()
        )
        showAdsBanner(false)

        val url = if (!feedback) arguments?.getString("ARG_URL")
        else if (PlayServicesCheck.AVAILABLE) FirebaseRemoteConfigHolder.firebaseConfig.getString("feedback_url")
        else HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString("feedback_url")
        // A page without a URL shows only its toolbar.
        binding?.webView?.let { web ->
            if (!url.isNullOrEmpty()) {
                web.settings.domStorageEnabled = true
                web.settings.javaScriptEnabled = true
                web.loadUrl(RootConfig.pageUrl(url))
                web.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MenuWebBinding.inflate(inflater, container)
        return binding?.root
    }
}
