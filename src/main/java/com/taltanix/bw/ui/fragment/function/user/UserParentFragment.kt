/*
 * Hosts the two onboarding pages in a pager and carries out their navigation requests through
 * OnBoardingButtonInterface. The child fragments are created lazily, once, and the same instances
 * fill the list given to the adapter. Swiping is turned off, so pages change only through the
 * moveTo calls. While started, it also listens on the default EventBus for a skip confirmation,
 * which hides the pager and opens the main activity.
 */
package com.taltanix.bw.ui.fragment.function.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.OnboardingBinding
import callbacks.OnBoardingButtonInterface
import com.taltanix.bw.root.data.models.bus.BusOnSkipConfirmed
import com.taltanix.bw.ui.activity.UserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.OnboardingPagerAdapter

class UserParentFragment : Fragment(), OnBoardingButtonInterface {

    private var binding: OnboardingBinding? = null

    private val fragment1 by lazy { createFragment1() }
    private val fragment2 by lazy { createFragment2() }
    private val fragments by lazy { getFragmentsOf(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop pair up, so busEvent runs only while
        // the fragment is started, and delivery happens on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    //
    // Getters
    //

    private fun createFragment1() = UserChild1Fragment()
    private fun createFragment2() = UserChild2Fragment()

    private fun getFragmentsOf(fragment: UserParentFragment) = listOf<Fragment>(
        fragment.fragment1,
        fragment.fragment2
    )

    //
    // Private, Events
    //

    private fun initViews() {
        binding?.viewPager?.adapter = OnboardingPagerAdapter(this, fragments)
        binding?.viewPager?.isUserInputEnabled = false
        // With only two pages, a limit of 10 keeps both pages created at once rather than building
        // the login page on arrival.
        binding?.viewPager?.offscreenPageLimit = 10
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnSkipConfirmed) {
        skipOnBoarding()
    }

    //
    // Edit, Navigation
    //

    override fun moveToFirstPage() {
        binding?.viewPager?.setCurrentItem(0, false)
    }

    override fun moveToNextPage() {
        // Moves by one without animation; for example, from page 0 it goes to page 1, the login
        // page. A missing pager counts as page 0.
        binding?.viewPager?.setCurrentItem((binding?.viewPager?.currentItem ?: 0) + 1, false)
    }

    override fun moveToPreviousPage() {
        binding?.viewPager?.setCurrentItem((binding?.viewPager?.currentItem ?: 0) - 1, false)
    }

    override fun skipOnBoarding() {
        binding?.viewPager?.visibility = View.GONE

        openMainActivity()
    }

    override fun openMainActivity() {
        // Requires the host activity to be a UserActivity, since the cast throws otherwise.
        // Main.immediate runs doOpenMainActivity at once when already on the main thread, and the
        // activity's lifecycleScope cancels it if the activity is destroyed first.
        activity.let {
            (it as UserActivity).let { activity ->
                activity.binding?.root?.visibility = View.VISIBLE
                activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    activity.doOpenMainActivity()
                }
            }
        }
    }
}
