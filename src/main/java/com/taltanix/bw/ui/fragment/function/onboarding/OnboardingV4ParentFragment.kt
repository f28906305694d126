package com.taltanix.bw.ui.fragment.function.onboarding

import pager.OnboardingPagerAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.models.bus.BusOnSkipConfirmed
import com.taltanix.bw.ui.activity.OnboardingActivity
import app.ui.binding.OnboardingBinding
import callbacks.OnBoardingButtonInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.NotificationPermissionHelper
import app.jalvedor.Favourites
import app.jalvedor.Prefs
import app.jalvedor.SportPrefs
import app.remoteconfig.RemoteConfigListener
import app.remoteconfig.RemoteConfigValues
import app.review.OnboardingSelectionState

class OnboardingV4ParentFragment : Fragment(), OnBoardingButtonInterface {
    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so skip events posted while the fragment is
        // stopped are not handled here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Lazy properties keep the same child instances when initViews builds a new adapter.
     */
    private val fragment1: OnboardingV4Child1Fragment by lazy {
        OnboardingV4Child1Fragment()
    }
    private val fragment2: OnboardingV4Child2Fragment by lazy {
        OnboardingV4Child2Fragment()
    }
    private val fragment3: OnboardingV4Child3Fragment by lazy {
        OnboardingV4Child3Fragment()
    }

    private val fragment4: OnboardingV4Child4Fragment by lazy {
        OnboardingV4Child4Fragment()
    }

    private val fragments: List<Fragment> by lazy {
        listOf(fragment1, fragment2, fragment3, fragment4)
    }
    private var binding: OnboardingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OnboardingBinding.inflate(inflater, container)
            .apply {
                binding = this
            }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRemoteConfig()
    }

    /**
     * Initialise the remote config
     */
    private fun initRemoteConfig() {
        RemoteConfigValues.fetchRemoteConfig(object : RemoteConfigListener {
            override fun remoteConfigFetched() {
                view?.post(this@OnboardingV4ParentFragment::runRemoteConfigFetched)
            }
        })
    }

    private fun runRemoteConfigFetched() {
        // Runs from view.post, so the view may already be gone. The null check must come first,
        // because viewLifecycleOwner throws when there is no view.
        if (view == null) return
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                // The block runs again each time the view returns to STARTED, which saves the sport
                // order again; the adapter is built only once per view.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    val sportsOrder = RemoteConfigValues.getSports()
                    // An empty remote list keeps the stored sport order.
                    if (sportsOrder.isNotEmpty()) {
                        SportPrefs.setSportOrder(ArrayList<Sport>().apply { addAll(sportsOrder) })
                    }
                    initViews()
                }
            }
        }
    }

    /**
     * Initialise the views of the onboarding flow
     */
    fun initViews() {
        binding?.apply {
            if (viewPager.adapter == null) viewPager.adapter = OnboardingPagerAdapter(this@OnboardingV4ParentFragment, fragments)
            // Swiping is off, so pages change only through the moveTo methods.
            viewPager.isUserInputEnabled = false
            // Above the four pages, so every child is kept alive offscreen and keeps its state.
            viewPager.offscreenPageLimit = 10
        }
    }

    private fun saveTeamsToFavourites() {
        OnboardingSelectionState.selectedTeams
            .forEach { team -> Favourites.setTeamFavourite(Sport.fromId(team.sportId), team.teamId, team.teamName, true) }
    }

    /**
     * This function is responsible for setting the first sport for the second fragment
     */
    private fun setSportForSecondFragment() {
        // Page index 1 is the second child. This runs only after moving forward.
        if (binding?.viewPager?.currentItem == 1) fragment2.setFirstSport()
    }

    /**
     * Function triggered when the user clicks skip button
     */
    override fun skipOnBoarding() {
        binding?.viewPager?.visibility = View.GONE
        openMainActivity()
    }

    /**
     * Move to the first page of the onboarding flow
     */
    override fun moveToFirstPage() {
        binding?.viewPager?.setCurrentItem(0, false)
    }

    /**
     * Move to the next page of the onboarding flow
     */
    override fun moveToNextPage() {
        binding?.viewPager?.apply { this.setCurrentItem(this.currentItem + 1, false) }
        setSportForSecondFragment()
    }

    /**
     * Move to the previous page of the onboarding flow
     */
    override fun moveToPreviousPage() {
        binding?.viewPager?.apply { this.setCurrentItem(this.currentItem - 1, false) }
    }

    /**
     * Open the main activity of the app
     */
    override fun openMainActivity() {
        // Falls back to the default sport when nothing was selected.
        SportPrefs.setActiveSport(OnboardingSelectionState.selectedSports.firstOrNull() ?: SportPrefs.defaultSport)
        // Before Android 13 there is no runtime notification permission, so the dialog is
        // suppressed there or when already granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
            Prefs.putBoolean("NOTIFICATIONS_DIALOG_DO_NOT_SHOW_AGAIN_KEY", true)

        saveTeamsToFavourites()
        // Throws unless hosted by OnboardingActivity.
        val activity = activity as OnboardingActivity
        activity.overlayBinding?.root?.visibility = View.VISIBLE
        // Notification permission is asked for only when teams were chosen.
        if (OnboardingSelectionState.selectedTeams.isNotEmpty()) {
            // The grant result is ignored, so the main activity opens either way.
            val callback: (Boolean) -> Unit = { _ -> activity.invokeOnMainActivity() }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // The callback is kept until the permission result arrives
                NotificationPermissionHelper.permissionCallback = callback
                // 10101 is the request code of the notification permission
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 10101)
            } else {
                callback(true)
            }
        } else {
            // Main.immediate runs at once when already on the main thread.
            activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
                activity.invokeOnMainActivity()
            }
        }
    }

    /**
     * This function is triggered when the user clicks on the skip button, which will call the skipOnBoarding() function
     * @param event [BusOnSkipConfirmed] the event from the clicking on the skip button
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnSkipConfirmed) {
        // Delivered on the main thread because it changes view visibility.
        skipOnBoarding()
    }
}
