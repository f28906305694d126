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
import app.dialogs.CancelableDialog

/**
 * clickType decides both the action and the type that target is cast to. A mismatched pair throws
 * ClassCastException on the first click.
 */
class ClickDispatcher(val clickType: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any clickType not listed below, including negative or out-of-range values, falls to the
        // top-scorers handler. That handler requires target to be a
        // WidgetTopScorersAdapter.ViewHolder.
        when (clickType) {
            0 -> FeatureVideoDialogFragment.dismissOnClick(target as FeatureVideoDialogFragment, v)
            1 -> TickerOverlayFragment.closeOnClick(target as TickerOverlayFragment, v)
            2 -> (target as BlockActivity).finish()
            3 -> {
                // Clears the text of the field, if there is one
                val delegate = target as c_2
                val editText = delegate.i
                if (editText != null) {
                    editText.text?.clear()
                    delegate.p()
                }
            }
            4 -> (target as k_2).t()
            5 -> {
                // Toggles password visibility and keeps the cursor position
                val delegate = target as v_2
                val field = delegate.f
                if (field != null) {
                    // Changing transformationMethod resets the cursor, so the end of the selection
                    // is saved first and restored afterwards.
                    val selectionEnd = field.selectionEnd
                    val current = delegate.f
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and setSelection would
                    // reject that.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.p()
                }
            }
            6 -> OddsContentParentRecyclerAdapter.openOddsTab(target as OddsContentParentRecyclerAdapter, v)
            7 -> JalveDorOverlayFragment.onButtonClick(target as JalveDorOverlayFragment, v)
            8 -> MediaDetailObjectDialogFragment.onCloseClicked(target as MediaDetailObjectDialogFragment, v)
            9 -> SharedUrlPrivacyPolicyDialog.onCloseClicked(target as SharedUrlPrivacyPolicyDialog, v)
            10 -> SharedUrlTermsAndConditionsDialog.onCloseClicked(target as SharedUrlTermsAndConditionsDialog, v)
            11 -> TvChannelsDialogFragment.onCloseClick(target as TvChannelsDialogFragment, v)
            12 -> WebViewDialogFragment.onCloseClick(target as WebViewDialogFragment, v)
            13 -> PlayerDetailChildStatsFragment.onSelectorClick(target as PlayerDetailChildStatsFragment, v)
            14 -> PlayBottomSheetDialogFragment.onCloseClicked(target as PlayBottomSheetDialogFragment, v)
            15 -> OnboardingV4Child1Fragment.onNextClicked(target as OnboardingV4Child1Fragment, v)
            16 -> UserChild2Fragment.onCloseButtonClick(target as UserChild2Fragment, v)
            17 -> SportOrderSettingsFragment.onTooltipCloseClick(target as SportOrderSettingsFragment, v)
            // A notification without a matchId does nothing. stageId is passed on as it stands,
            // even when it is null.
            18 -> {
                val n = target as CoreNotification
                val matchId = n.matchId
                if (matchId != null) {
                    AppNavigator.showMatchDetail(matchId, n.stageId)
                }
            }
            19 -> {
                val holder = target as FavouriteStageViewHolder
                // The adapter flag is flipped before the views change, so later reads of expanded
                // already match what is shown.
                if (holder.adapter.expanded) {
                    holder.adapter.expanded = false
                    holder.binding.tertiary.visibility = View.GONE // hides the RecyclerView
                    // A failure to load the arrow drawable is ignored, so the list still collapses
                    // even if the icon stays stale.
                    try {
                        holder.binding.favouritesArrow.setImageDrawable(holder.binding.favouritesArrow.context.getDrawable(
                            R.drawable.ic_arrow_down
                        ))
                    } catch (e: Exception) {}
                } else {
                    holder.adapter.expanded = true
                    holder.binding.tertiary.visibility = View.VISIBLE
                    try {
                        holder.binding.favouritesArrow.setImageDrawable(holder.binding.favouritesArrow.context.getDrawable(
                            R.drawable.ic_arrow_up
                        ))
                    } catch (e: Exception) {}
                }
            }
            20 -> {
                val holder = target as GameSectionViewHolder
                // updateExpansion runs after the flag flips, so it renders the new state. Swapping
                // these two lines would show the previous state.
                holder.adapter.activeFragment = !holder.adapter.activeFragment
                holder.updateExpansion()
            }
            21 -> (target as CancelableDialog).cancel()
            22 -> WidgetFormAdapter.ViewHolder.onSeeAllClicked(target as WidgetFormAdapter.ViewHolder, v)
            23 -> WidgetH2HAdapter.ViewHolder.onSeeAllClick(target as WidgetH2HAdapter.ViewHolder, v)
            24 -> WidgetHighlightAdapter.ViewHolder.onVideosClick(target as WidgetHighlightAdapter.ViewHolder, v)
            25 -> WidgetPlayByPlayAdapter.ViewHolder.onClick(target as WidgetPlayByPlayAdapter.ViewHolder, v)
            26 -> WidgetSeasonStatsAdapter.ViewHolder.onClick(target as WidgetSeasonStatsAdapter.ViewHolder, v)
            27 -> WidgetStandingsAdapter.ViewHolder.onSeeAllClick(target as WidgetStandingsAdapter.ViewHolder, v)
            else -> WidgetTopScorersAdapter.ViewHolder.onSeeAllClick(target as WidgetTopScorersAdapter.ViewHolder, v)
        }
    }
}
