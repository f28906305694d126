/*
 * Shows a bottom sheet menu that splits the promotions from d5_2.j() into a "new" section (items
 * with showNewBadge set) and a "popular" section (the rest). onCreateView inflates the layout and
 * binds its nine views into a MenuPlayBinding, failing at once if any is absent. onViewCreated
 * then styles the sheet and calls initViews, which fills the title, the close button and each
 * non-empty section. The binding is set only between onCreateView and onDestroyView, so every use
 * of it goes through a null-safe call.
 */
package com.taltanix.bw.ui.fragment.function.menu.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MenuPlayBinding
import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.d5_2
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.function.promotion.MenuBottomPromotionAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseBottomSheetDialogFragment
import app.decoration.ListDividerDecoration
import java.util.Locale
import androidx.viewbinding.ViewBindings

class PlayBottomSheetDialogFragment: BaseBottomSheetDialogFragment() {
  //region Properties
  private var binding: MenuPlayBinding? = null

  override fun getScreen(): Screen = Screen.MENU_PLAY
  //endregion


  //region Events
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setTransparentBackground(view)
    setDefaultScreen(view, true)
    initViews()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_menu_play, container, false)
    // Id of the view currently looked up, reported if it is missing
    var missingId = R.id.menuPlayClose
    // The lookups are nested so that each found view advances missingId to the next id. The first
    // null skips straight to the throw with that id still set. For example, if
    // menuPlayNewRecyclerView is absent, the message names that resource.
    val close = ViewBindings.findChildViewById(view, R.id.menuPlayClose) as ImageView?
    if (close != null) {
      missingId = R.id.menuPlayNewLayout
      val newLayout = ViewBindings.findChildViewById(view, R.id.menuPlayNewLayout) as LinearLayout?
      if (newLayout != null) {
        missingId = R.id.menuPlayNewRecyclerView
        val newRecyclerView = ViewBindings.findChildViewById(view, R.id.menuPlayNewRecyclerView) as RecyclerView?
        if (newRecyclerView != null) {
          missingId = R.id.menuPlayNewTextView
          val newTextView = ViewBindings.findChildViewById(view, R.id.menuPlayNewTextView) as TextView?
          if (newTextView != null) {
            missingId = R.id.menuPlayPopularLayout
            val popularLayout = ViewBindings.findChildViewById(view, R.id.menuPlayPopularLayout) as LinearLayout?
            if (popularLayout != null) {
              missingId = R.id.menuPlayPopularRecyclerView
              val popularRecyclerView = ViewBindings.findChildViewById(view, R.id.menuPlayPopularRecyclerView) as RecyclerView?
              if (popularRecyclerView != null) {
                missingId = R.id.menuPlayPopularTextView
                val popularTextView = ViewBindings.findChildViewById(view, R.id.menuPlayPopularTextView) as TextView?
                if (popularTextView != null) {
                  missingId = R.id.menuPlayTitle
                  val title = ViewBindings.findChildViewById(view, R.id.menuPlayTitle) as TextView?
                  if (title != null) {
                    // The cast assumes the layout's root is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    val root = view as LinearLayout
                    binding = MenuPlayBinding(root, close, newLayout, newRecyclerView, newTextView, popularLayout, popularRecyclerView, popularTextView, title)
                    return root
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onDestroyView() {
    // Dropping the binding before the view is destroyed keeps the fragment from holding on to dead
    // views.
    binding = null
    super.onDestroyView()
  }

  @SuppressLint("SetTextI18n")
  private fun initViews() {
    val backgroundDrawable: Int? = R.drawable.core_divider
    // The two filters are complements, so each promotion with showNewBadge true goes only to the
    // new list and every other one only to the popular list.
    val promotionsNew = d5_2.j().filter { it.showNewBadge }
    val promotionsPopular = d5_2.j().filter { !it.showNewBadge }

    // The title text depends only on d5_2.q(), which is read once each time the view is set up.
    binding?.title?.text = if (d5_2.q()) {
      getString(R.string.playAndWin)
    } else {
      getString(R.string.play)
    }

    binding?.close?.setOnClickListener {
      dismiss()
    }

    // A section is made visible only when its list has items. An empty list leaves that layout's
    // visibility as the XML defined it.
    if (promotionsNew.isNotEmpty()) {
      // The header is the section name followed by the item count. For example, a menu_new string
      // of "NEW" with 3 items gives "New (3)".
      binding?.newTextView?.text = "${getString(R.string.menu_new).titleFirstLetter} (${promotionsNew.size})"
      binding?.newRecyclerView?.adapter = MenuBottomPromotionAdapter(promotionsNew)
      binding?.newRecyclerView?.addItemDecorationOnce(backgroundDrawable)
      binding?.newLayout?.visibility = View.VISIBLE
    }

    if (promotionsPopular.isNotEmpty()) {
      binding?.popularTextView?.text = "${getString(R.string.popular).titleFirstLetter} (${promotionsPopular.size})"
      binding?.popularRecyclerView?.adapter = MenuBottomPromotionAdapter(promotionsPopular)
      binding?.popularRecyclerView?.addItemDecorationOnce(backgroundDrawable)
      binding?.popularLayout?.visibility = View.VISIBLE
    }
  }
  //endregion

  // Lowercases the text and capitalizes its first letter
  private val String?.titleFirstLetter: String
    get() {
      if (this == null) return ""
      val lower = lowercase(Locale.ROOT)
      if (lower.isEmpty()) return lower
      // Locale.ROOT keeps the case change the same on every device locale, so "pOPULAR" becomes
      // "Popular".
      return lower[0].toString().uppercase(Locale.ROOT) + lower.substring(1)
    }

  // Adds a divider with a 5dp margin unless the list already has a decoration
  private fun RecyclerView.addItemDecorationOnce(background: Int?) {
    // The product is truncated toward zero. At a density of 2.75, 13.75 becomes a 13 px margin.
    val margin = (context.resources.displayMetrics.density * 5F).toInt()
    val decoration = ListDividerDecoration(context, margin, background)
    // A decoration object is built on every call, but it is added only to a list with no
    // decorations yet, so calling this again does not stack dividers.
    if (itemDecorationCount == 0) {
      addItemDecoration(decoration)
    }
  }
}
