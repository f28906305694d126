/*
 * Base for fragments shown as tabs. It gives them a tab title and selection hooks, a shared
 * Spanish country footer adapter, and helpers that wire a RecyclerView or restyle one TabLayout
 * tab by position.
 */
package com.taltanix.bw.ui.fragment.architecture.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.ui.adapter.recyclerview.function.footer.FooterCountrySpainAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseChildFragment<VB : ViewBinding> : ExtendedCoreFragment<VB>() {

  /**
   * One footer instance per fragment, so subclasses can append it after their own adapter in a
   * ConcatAdapter.
   */
  val footerSpanishAdapter: FooterCountrySpainAdapter = FooterCountrySpainAdapter()

  override fun isChildFragment(): Boolean {
    return true
  }

  abstract fun getTabTitle(): String

  open fun onTabSelected() {}

  open fun onTabUnselected() {}

  open fun scrollOnTop(recyclerView: RecyclerView?) {
    recyclerView?.scrollToPosition(0)
  }

  /**
   * The result is the given adapter itself, not the RecyclerView. Item animations are cleared and
   * a fixed size is declared on every call.
   */
  fun setRecyclerView(recyclerView: RecyclerView?, adapter: RecyclerView.Adapter<*>?) = adapter.apply {
    recyclerView?.adapter = adapter
    recyclerView?.itemAnimator = null
    recyclerView?.animation = null
    recyclerView?.setHasFixedSize(true)
  }

  /**
   * Selecting a tab here also fires the TabLayout's selection listeners. An unselected tab keeps
   * its current selection state and is only restyled.
   */
  open fun setTabState(
    tabLayout: TabLayout?,
    position: Int,
    enabled: Boolean,
    fillTabs: Boolean
  ) {
    // A missing layout or an out-of-range position makes this a silent no-op.
    if (tabLayout == null) return
    val tab = tabLayout.getTabAt(position) ?: return
    if (enabled) {
      val tabLayoutLocal = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
      tabLayoutLocal.selectTab(tab, true)
    }
    getTextView(tabLayout, tab, tab.view).apply {
      // The fixed width is 100 dp in pixels, for example 250 px at density 2.5.
      layoutParams.width = if (fillTabs) ViewGroup.LayoutParams.MATCH_PARENT else (100f * tabLayout.context.resources.displayMetrics.density).toInt()
      setTextColor(context.getColor(if (enabled) R.color.colorTabButtonSelected else R.color.colorTabButtonUnselected))
      background = context.getDrawable(if (enabled) R.drawable.background_rectangle_tab_selected else R.drawable.background_rectangle_tab_unselected)
    }
  }

  private fun getTextView(tabLayout: TabLayout, tab: TabLayout.Tab, tabView: View?): TextView {
    // A tab view without textView1 (Material's own) falls back, as a missing tab view does, to the
    // label: the second child of the tab's entry in the tab strip
    return tabView?.findViewById<TextView>(R.id.textView1)
      ?: (((tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position) as LinearLayout).getChildAt(1)) as TextView
  }

  /**
   * The gravity argument is passed through as the tab mode, and the selection indicator is hidden
   * by making it transparent.
   */
  open fun setTabsWithoutViewpager(tabLayout: TabLayout, gravity: Int) = tabLayout.also {
    it.setTabMode(gravity)
    it.setTabIndicatorFullWidth(false)
    it.setSelectedTabIndicatorColor(requireContext().getColor(android.R.color.transparent))
  }

}
