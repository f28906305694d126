/*
 * Routes every click through one listener that picks an action by the integer clickType and casts
 * target to the type that action needs. Actions either call a method on the target (dismiss,
 * close, finish), change views or flags directly, or post a tab-switch or see-all event on the
 * default EventBus with the target's class as its source. Each clickType must be paired with a
 * target of the matching type, or the cast throws ClassCastException at click time. Any value
 * beyond 27, negatives included, falls into the top-scorers case.
 */
package app.clicks

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.betway.scores.android.R
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.k_2
import com.google.android.material.textfield.v_2
import com.taltanix.bw.root.data.models.core.CoreNotification
import com.taltanix.bw.ui.activity.BlockActivity
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.OddsContentParentRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetFormAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetH2HAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetHighlightAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetPlayByPlayAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetSeasonStatsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetStandingsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetTopScorersAdapter
import com.taltanix.bw.ui.fragment.deprecated.FeatureVideoDialogFragment
import com.taltanix.bw.ui.fragment.deprecated.TickerOverlayFragment
import com.taltanix.bw.ui.fragment.deprecated.jalvedor.JalveDorOverlayFragment
import com.taltanix.bw.ui.fragment.dialog.MediaDetailObjectDialogFragment
import com.taltanix.bw.ui.fragment.dialog.SharedUrlPrivacyPolicyDialog
import com.taltanix.bw.ui.fragment.dialog.SharedUrlTermsAndConditionsDialog
import com.taltanix.bw.ui.fragment.dialog.TvChannelsDialogFragment
import com.taltanix.bw.ui.fragment.dialog.WebViewDialogFragment
import com.taltanix.bw.ui.fragment.function.detail.common.player.PlayerDetailChildStatsFragment
import com.taltanix.bw.ui.fragment.function.menu.main.PlayBottomSheetDialogFragment
import com.taltanix.bw.ui.fragment.function.onboarding.OnboardingV4Child1Fragment
import com.taltanix.bw.ui.fragment.function.user.UserChild2Fragment
import com.taltanix.bw.ui.fragment.settings.SportOrderSettingsFragment
import app.jalvedor.AppNavigator
import app.favourites.FavouriteStageViewHolder
import app.juegos.GameSectionViewHolder
import android.content.DialogInterface
import android.widget.ImageView
import app.jalvedor.Prefs
import app.review.OnboardingSelectionState
import callbacks.OnBoardingButtonInterface
import com.taltanix.bw.root.data.enums.bus.SwitchTabMatchBusEvent
import com.taltanix.bw.root.data.enums.tab.TabMatchEnum
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllForms
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllH2H
import org.greenrobot.eventbus.EventBus

/**
 * Both the action kind and its object are fixed at construction; onClick reads them on every click
 * and keeps no other state.
 */
class ClickDispatcher(val clickType: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            // Kinds 0, 1 and 6 to 17 and 22 on do what the target's own click listener does.
            0 -> (target as FeatureVideoDialogFragment).dismiss()
            1 -> (target as TickerOverlayFragment).closeDialog()
            2 -> (target as BlockActivity).finish()
            3 -> {
                // Clears the text of the field, if there is one
                val delegate = target as c_2
                val editText = delegate.i
                if (editText != null) {
                    editText.text?.clear()
                    // Runs only after the text is cleared; when the delegate has no field, the
                    // click does nothing.
                    delegate.p()
                }
            }
            4 -> (target as k_2).t()
            5 -> {
                // Toggles password visibility and keeps the cursor position
                val delegate = target as v_2
                val field = delegate.f
                if (field != null) {
                    // The selection end is read before the transformation is swapped so the cursor
                    // can be put back afterwards; it is restored only when non-negative, since -1
                    // means there is no selection.
                    val selectionEnd = field.selectionEnd
                    val current = delegate.f
                    // A password transformation means the text is hidden, so removing it shows the
                    // text; no transformation, or any other kind, switches the field to hidden.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.p()
                }
            }
            // Asks listeners to switch to the odds tab, naming the adapter's class as the sender.
            6 -> EventBus.getDefault().post(SwitchTabMatchBusEvent((target as OddsContentParentRecyclerAdapter).javaClass, TabMatchEnum.ODDS))
            7 -> (target as JalveDorOverlayFragment).closeDialog()
            8 -> (target as MediaDetailObjectDialogFragment).closeDialog()
            9 -> (target as SharedUrlPrivacyPolicyDialog).dismiss()
            10 -> (target as SharedUrlTermsAndConditionsDialog).dismiss()
            11 -> {
                val dialog = target as TvChannelsDialogFragment
                // The flag is stored before the dialog closes, with the same string as both key
                // and value.
                Prefs.putString("TV_CHANNELS", "TV_CHANNELS")
                dialog.closeDialog()
            }
            12 -> (target as WebViewDialogFragment).closeDialog()
            // The clicked view is passed on so the fragment can tell which selector was tapped.
            13 -> (target as PlayerDetailChildStatsFragment).onSelectorClick(v)
            14 -> (target as PlayBottomSheetDialogFragment).dismiss()
            15 -> {
                val fragment = target as OnboardingV4Child1Fragment
                // With no sport selected the click is ignored; otherwise a parent that is missing
                // or lacks OnBoardingButtonInterface throws IllegalStateException.
                if (OnboardingSelectionState.selectedSports.isNotEmpty()) {
                    (fragment.parentFragment as? OnBoardingButtonInterface
                        ?: throw IllegalStateException("Parent must implement OnBoardingButtonInterface")).moveToNextPage()
                }
            }
            // Same parent rule as case 15, but the main activity opens without any selection
            // check.
            16 -> ((target as UserChild2Fragment).parentFragment as? OnBoardingButtonInterface
                ?: throw IllegalStateException("Parent must implement OnBoardingButtonInterface")).openMainActivity()
            // The listener sits on the tooltip's root, which the click hides.
            17 -> {
                // The cast only checks the target type; a different target throws before the view
                // is hidden.
                target as SportOrderSettingsFragment
                v.visibility = View.GONE
            }
            18 -> {
                val n = target as CoreNotification
                val matchId = n.matchId
                // Navigation needs a match id, so a notification without one does nothing; stageId
                // is passed through unchecked.
                if (matchId != null) {
                    AppNavigator.showMatchDetail(matchId, n.stageId)
                }
            }
            19 -> {
                val holder = target as FavouriteStageViewHolder
                // The adapter's expanded flag decides the direction: collapsing hides tertiary and
                // shows a down arrow, while expanding shows it and an up arrow.
                if (holder.adapter.expanded) {
                    holder.adapter.expanded = false
                    (holder.binding.tertiary as View).visibility = View.GONE // hides the RecyclerView
                    // A failure to set the icon is swallowed, so the flag and visibility change
                    // still apply and only the arrow stays as it was.
                    try {
                        (holder.binding.secondary as ImageView).setImageDrawable((holder.binding.secondary as ImageView).context.getDrawable(
                            R.drawable.ic_arrow_down
                        ))
                    } catch (e: Exception) {}
                } else {
                    holder.adapter.expanded = true
                    (holder.binding.tertiary as View).visibility = View.VISIBLE
                    try {
                        (holder.binding.secondary as ImageView).setImageDrawable((holder.binding.secondary as ImageView).context.getDrawable(
                            R.drawable.ic_arrow_up
                        ))
                    } catch (e: Exception) {}
                }
            }
            20 -> {
                val holder = target as GameSectionViewHolder
                // Unlike case 19, the view changes are left to the holder's updateExpansion, which
                // is called after the flag flips.
                holder.adapter.expanded = !holder.adapter.expanded
                holder.updateExpansion()
            }
            // Uses cancel rather than dismiss, so a cancel listener on the dialog runs as well.
            21 -> (target as DialogInterface).cancel()
            // See-all events carry only the view holder's class, not the holder or its data.
            22 -> EventBus.getDefault().post(BusOnSeeAllForms((target as WidgetFormAdapter.ViewHolder).javaClass))
            23 -> EventBus.getDefault().post(BusOnSeeAllH2H((target as WidgetH2HAdapter.ViewHolder).javaClass))
            // Cases 24 to 27 and the fallback each post the same tab-switch event and differ only
            // in the TabMatchEnum value: videos, play-by-play, stats, standings, or top scorers.
            24 -> EventBus.getDefault().post(SwitchTabMatchBusEvent((target as WidgetHighlightAdapter.ViewHolder).javaClass, TabMatchEnum.VIDEOS))
            25 -> EventBus.getDefault().post(SwitchTabMatchBusEvent((target as WidgetPlayByPlayAdapter.ViewHolder).javaClass, TabMatchEnum.PLAY_BY_PLAY))
            26 -> EventBus.getDefault().post(SwitchTabMatchBusEvent((target as WidgetSeasonStatsAdapter.ViewHolder).javaClass, TabMatchEnum.STATS))
            27 -> EventBus.getDefault().post(SwitchTabMatchBusEvent((target as WidgetStandingsAdapter.ViewHolder).javaClass, TabMatchEnum.STANDINGS))
            else -> EventBus.getDefault().post(SwitchTabMatchBusEvent((target as WidgetTopScorersAdapter.ViewHolder).javaClass, TabMatchEnum.TOP_SCORERS))
        }
    }
}
