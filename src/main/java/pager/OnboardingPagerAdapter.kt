package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of an onboarding flow: one page per fragment of the list, in list order.
 */
class OnboardingPagerAdapter(
    parentFragment: Fragment,
    val fragments: List<Fragment>
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
