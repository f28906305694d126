package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment

/**
 * Pages of a parent screen's tabs: one page per child fragment, in the order they were added.
 */
class ChildPagerAdapter(
    parentFragment: Fragment,
    val fragments: MutableList<BaseChildFragment<*>>
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
