/*
 * Shows the terms and conditions page in a WebView on a side-menu screen, with a back-arrow
 * toolbar and the ad banner hidden. onCreateView inflates the shared web binding, and initViews
 * then loads the page. It differs from the responsible gambling screen in passing the string
 * resource through RootConfig.pageUrl and in reading it with requireContext().
 */
package com.taltanix.bw.ui.fragment.function.menu.side

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.MenuWebBinding
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.ExtendedCoreFragment

class MenuTermsAndConditionsFragment : ExtendedCoreFragment<MenuWebBinding>() {

    override fun getScreen(): Screen {
        return Screen.TERMS_AND_CONDITIONS
    }

    override fun subscribeViewModels() {
    }

    override fun setViewsOnDataChange() {
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MENU)

        initToolbar(binding?.toolbar, MenuStateEnum.BACK)

        showAdsBanner(false)

        binding?.webView?.let { web ->
            requireContext().getString(com.betway.scores.android.R.string.terms_and_conditions_url)?.let {
                // The WebView loads the result of RootConfig.pageUrl, not the raw resource value.
                web.loadUrl(com.taltanix.bw.root.data.configs.RootConfig.pageUrl(it))
                web.settings.apply {
                    domStorageEnabled = true
                    javaScriptEnabled = true
                }
                // Visibility changes only after a URL is loaded, so a null binding leaves the page
                // untouched.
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
