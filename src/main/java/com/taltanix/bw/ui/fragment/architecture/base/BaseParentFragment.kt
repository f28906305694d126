/*
 * Base for fragments that show child fragments as ViewPager2 pages under a TabLayout. Subclasses
 * fill fragments through addFragment, then call initViewpager2, which hands that list to a
 * ChildPagerAdapter, links the tabs with TabLayoutMediator and adds a selection listener. The
 * listener keeps viewPagerPosition in step with the selected tab. It also forwards selection and
 * unselection to the children, keeps duration tracking running only for the visible child and
 * restyles the tab titles. The styling helpers share one custom tab layout, which each of them
 * applies when a tab lacks it.
 */
package com.taltanix.bw.ui.fragment.architecture.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildStatsByScopeFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildStatsFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.jalvedor.SportPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import adapter.ChildPagerAdapter
import androidx.annotation.MainThread

abstract class BaseParentFragment<VB : ViewBinding> : ExtendedCoreFragment<VB>() {
    /**
     * Page order. This list is handed to ChildPagerAdapter, so it must be filled before
     * initViewpager2, and its indices line up with tab positions.
     */
    var fragments: MutableList<BaseChildFragment<*>> = mutableListOf()
    /**
     * Index of the selected page. initViewpager2 restores it and the tab listener updates it, so
     * it outlives a recreated view for as long as the fragment instance lives.
     */
    var viewPagerPosition = 0
    /**
     * Number of pages kept alive on each side of the current one. It is applied at once or one
     * second after setup, depending on deferLoading.
     */
    var viewPagerOffscreenPageLimit = 10
    var argSportId: Int? = null

    @MainThread
    fun addFragment(
        tabLayout: TabLayout?,
        fragment: BaseChildFragment<*>?
    ) {
        // A null tab layout or fragment makes the call do nothing, so tabs and fragments are added
        // together. Only the first tab added is selected, because tabCount is zero just for that
        // one.
        if (tabLayout != null && fragment != null) {
            tabLayout.addTab(
                tabLayout.newTab(),
                tabLayout.tabCount == 0
            )
            fragments.add(fragment)
        }
    }

    override fun getScreen(): Screen? = null

    override fun initArguments() {
        super.initArguments()

        // A missing SPORT_ID reads as 0, which means no sport change is requested.
        val bundleSportId = arguments?.getInt("SPORT_ID", 0) ?: 0

        // The active sport is switched only when the requested one differs from it, and updateMenu =
        // false means the switch itself does not reselect the menu tab.
        if (bundleSportId != 0 &&
            bundleSportId != SportPrefs.getActiveSport().id
        ) {
            (activity as? MainActivity)?.onSportSelected(
                sport = Sport.fromId(bundleSportId),
                updateMenu = false
            )
        }
    }

    /**
     * Inline and reified so the is T check can run at runtime. It returns the first matching
     * index, or -1 for an empty list or no match.
     */
    inline fun <reified T> List<Fragment>.indexOfFragment(): Int {
        for ((index, fragment) in withIndex()) {
            if (fragment is T) {
                return index
            }
        }
        return -1
    }
    /**
     * Returns the first page of either stats type, or -1 when neither is present.
     */
    internal fun List<Fragment>.indexOfStats(): Int {
        return indexOfFirst {
            it is MatchDetailChildStatsByScopeFragment ||
                    it is MatchDetailChildStatsFragment
        }
    }

    /*
        To override by subclassing
     */
    open fun initFragments() = Unit

    /** Fixed tabs when [fixedTabs] is set, scrollable tabs otherwise. */
    fun initViewpager2(viewPager: ViewPager2?, tabLayout: TabLayout?, fixedTabs: Boolean) =
        initViewpager2(viewPager, tabLayout, if (fixedTabs) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE)

    fun initViewpager2(
        viewPager: ViewPager2?,
        tabLayout: TabLayout?,
        tabMode: Int,
        deferLoading: Boolean = true
    ) {
        // Nothing is set up unless both views exist.
        if (viewPager != null && tabLayout != null) {

            /*
                Without deferred loading, the offscreen page limit is applied right away.
             */
            if (deferLoading == false) {
                viewPager.offscreenPageLimit = viewPagerOffscreenPageLimit
            }

            val adapter =
                ChildPagerAdapter(
                    parentFragment = this@BaseParentFragment,
                    fragments = fragments
                )
            viewPager.adapter = adapter

            // Jumps without animation to the stored page, for example position 2 after the view
            // was recreated.
            viewPager.setCurrentItem(viewPagerPosition, false)

            // Each tab title comes from getTabTitle of the child at the same index.
            TabLayoutMediator(
                tabLayout,
                viewPager
            ) { tab, position ->
                tab.text = adapter.fragments[position].getTabTitle()
            }.attach()

            tabLayout.tabMode = tabMode

            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // The old position is read before the field is overwritten, so the
                        // unselect call and the preload hook both receive the page being left.
                        val previousPosition = viewPagerPosition
                        viewPagerPosition = tab.position
                        // With an Int argument these calls resolve to the fragment's own
                        // onTabUnselected and onTabSelected, not to the listener's Tab overloads.
                        onTabUnselected(previousPosition)
                        onTabSelected(tab.position)

                        onTabPreload(
                            previousPosition,
                            tab.position
                        )

                        // In the Material tabs library MODE_FIXED is 1, so this flag is true only
                        // for fixed tabs.
                        setTabTypeFace(
                            tab,
                            true,
                            tabMode == 1
                        )
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        setTabTypeFace(
                            tab,
                            false,
                            tabMode == 1
                        )
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) = Unit

                }
            )

            // Sets the initial styling: only the tab at viewPagerPosition starts bold, since the
            // listener only restyles tabs on later selection changes.
            for (i in fragments.indices) {
                setTabTypeFace(
                    tabLayout = tabLayout,
                    position = i,
                    bold = i == viewPagerPosition
                )
            }

            /*
                With deferred loading, only the page in focus is loaded first;
                the offscreen page limit is raised after a short delay.
             */
            if (deferLoading == true) {
                // The coroutine is bound to the view lifecycle, so the pending raise of the limit
                // is dropped if the view is destroyed during the delay.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    viewPager.offscreenPageLimit = viewPagerOffscreenPageLimit
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sport = SportPrefs.getActiveSport()
        if (sport != null) {
            // Report an event named after the active sport
            val eventName = "${"SPORT".lowercase()}_${sport.name}".lowercase()
            MatchDetailUtils.logEvent(App.instance.applicationContext, eventName, eventName, null)
        }
    }

    /*
        To override by subclassing
     */
    open fun onTabSelected(position: Int) {
        // Positions past the end of fragments are ignored.
        if (fragments.size > position) {
            fragments[position].onTabSelected()
        }

        //track duration
        trackDuration()
    }

    /**
     * Leaves the page at viewPagerPosition as the only one with a running duration. It starts that
     * page if idle and stops every other page that is running, so repeated calls never start or
     * stop a page twice.
     */
    private fun trackDuration() {
        if (fragments.isNotEmpty()) {
            for (index in fragments.indices) {
                if (index == viewPagerPosition) {
                    if (!fragments[index].isDurationStarted) {
                        fragments[index].startDuration()
                    }
                } else {
                    if (fragments[index].isDurationStarted) {
                        fragments[index].stopDuration()
                    }
                }
            }
        }
    }

    /*
         To override by subclassing
     */
    open fun onTabUnselected(position: Int) {
        // Positions past the end of fragments are ignored here as well.
        if (fragments.size > position) {
            fragments[position].onTabUnselected()
        }
    }

    /*
        To override by subclassing
     */
    open fun onTabPreload(
        currentPosition: Int,
        tabPosition: Int
    ) {
    }

    /**
     * Styles the tab at position with a white title, a bold or regular typeface and a wrap-content
     * width. A null layout or position does nothing.
     */
    fun setTabTypeFace(tabLayout: TabLayout?, position: Int?, bold: Boolean) {
        if (tabLayout != null && position != null) {
            var textView: TextView? = null
            val tab: TabLayout.Tab? = tabLayout.getTabAt(position)

            // The custom layout is inflated only when the tab has no custom view yet, so an
            // existing view is kept.
            if (tab?.customView == null) {
                tab?.ensureCustomView()
            }
            textView = tab?.customView?.findViewById(android.R.id.text1)

                textView?.setTextColor(
                    requireContext().getColor(R.color.palette_white_ff)
                )

                textView?.typeface = if (bold) {
                    typefaceBold
                } else {
                    typefaceRegular
                }

                setTabWidthAsWrapContent(textView)


        }
    }

    /**
     * Expects the title to sit in a LinearLayout. WRAP_CONTENT with weight 1 sizes the view to its
     * text and then gives it a share of any leftover space.
     */
    private fun setTabWidthAsWrapContent(
        textView: TextView?
    ) {
        val layoutParams = textView?.layoutParams as LinearLayout.LayoutParams
        // Set desired width and weight
        layoutParams.weight = 1f
        layoutParams.width = WRAP_CONTENT

        // Apply the updated layout parameters
        textView.layoutParams = layoutParams
    }
    /**
     * Applies the same width rule to the tab view itself, found as the child at position inside
     * the tab layout's first child.
     */
    private fun setTabWidthAsWrapContent(
        position: Int,
        tabLayout: TabLayout
    ) {
        // Get the tab LinearLayout
        val tabStrip = tabLayout.getChildAt(0) as LinearLayout
        val tabView = tabStrip.getChildAt(position) as LinearLayout

        // Set the layout parameters for the desired tab
        val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams

        // Set desired width and weight
        layoutParams.weight = 1f
        layoutParams.width = WRAP_CONTENT

        // Apply the updated layout parameters
        tabView.layoutParams = layoutParams
    }

    fun setTabText(
        tab: TabLayout.Tab?,
        text: String
    ) {
        tab?.text = text
    }

    /**
     * Only ever shows the new-content mark; the Tab overload below is the one that can hide it.
     */
    fun setTabCustomView(
        tabLayout: TabLayout?,
        position: Int?
    ) {
        if (tabLayout != null && position != null) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(position)

            if (tab?.customView == null) {
                tab?.ensureCustomView()
            }

            val imageView = tab
                ?.customView
                ?.findViewById<ImageView?>(R.id.newImageView)

            imageView?.visibility = View.VISIBLE
        }
    }

    /**
     * The tab must be non-null and its layout must contain R.id.newImageView, or the !! operators
     * throw. Hiding uses GONE, so the mark takes no space.
     */
    fun setTabCustomView(
        tab: TabLayout.Tab?,
        isVisible: Boolean
    ) {
        if (tab?.customView == null) {
            tab?.ensureCustomView()
        }

        val imageView: ImageView = tab
            ?.customView!!
            .findViewById<ImageView>(R.id.newImageView)!!

        if (isVisible) {
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Styles a tab by its Tab object, as the selection listener does. Unlike the index overload, a
     * missing text1 view here throws instead of being skipped.
     */
    fun setTabTypeFace(tab: TabLayout.Tab, bold: Boolean, isFixedMode: Boolean) {
        if (tab.customView == null) {
            tab.ensureCustomView()
        }
        val textView = tab.customView!!.findViewById<TextView>(android.R.id.text1)!!

        textView.setTextColor(
            requireContext().getColor(R.color.palette_white_ff)
        )

        textView.typeface = if (bold) {
            typefaceBold
        } else {
            typefaceRegular
        }

        // Horizontal spacing only applies when the tabs are not fixed
        h4_2.I(textView, if (isFixedMode) 0f else 10f)
        h4_2.J(textView, if (isFixedMode) 0f else 10f)

        setTabWidthAsWrapContent(textView)
    }

    override fun setViewsOnDataChange() = Unit

    override fun subscribeViewModels() = Unit
}

/**
 * Gives a tab the custom view that the styling above reads: the title as android.R.id.text1 and
 * the new-content mark as R.id.newImageView (hidden until shown).
 */
private fun TabLayout.Tab.ensureCustomView() {
    setCustomView(R.layout.tab_custom_view)
}
