/*
 * Routes list clicks by an integer action code. Each listener stores a type, a holder and an item
 * when built, and onClick casts holder and item to the types that code expects before acting.
 * Several branches log an event and then open a URL in an external browser; others toggle an
 * expanded list inside a row and rebind it, and some hand off to navigation or to helpers on other
 * adapters. Callers must pair each code with matching holder and item types, because a mismatch
 * throws ClassCastException at click time, not at construction. Codes with no named case fall
 * through to a callback that runs only when a view is visible.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.odds

import app.analytics2.AppUtils
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import auth.AuthTokens
import app.lantetix.StreaksViewHolder2
import app.lantetix.ValueBetsViewHolder
import app.ui.binding.BookmakerOddsBinding
import app.ui.binding.OddsBinding
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.shared.Highlights
import com.taltanix.bw.data.models.lantetix.LanteTixBet
import com.taltanix.bw.data.models.lantetix.LanteTixMarket
import com.taltanix.bw.data.models.config.BetwayAppLinkConfig
import com.taltanix.bw.data.models.config.PromotionConfig
import com.taltanix.bw.data.models.odds.ApiOddsRow
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetBetwayAppAdapter
import com.taltanix.bw.ui.adapter.recyclerview.function.widget.WidgetHighlightAdapter
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import app.usercomments.RootCommentViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.taltanix.bw.data.models.api.main.Team as LineupTeam
import onboarding.TeamAdapter
import onboarding.SportViewHolder as TeamListViewHolder
import app.ui.binding.LineupCardBinding
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.AppNavigator
import app.juegos.PromotionViewHolder
import app.scores.StageViewHolder
import app.match.holder.StageViewHolder as StageListViewHolder
import visibility.ViewVisibility
import java.util.Locale

class ActionClickListener : View.OnClickListener {
    /**
     * Matched in onClick against the companion constants; any value outside them reaches the else
     * branch.
     */
    val type: Int
    /**
     * Meaning depends on type: usually a view holder or binding, but a possibly null Highlights
     * for ACTION_SHOW_VIDEO_HIGHLIGHTS and a View for the fallback branch.
     */
    val holder: Any?
    val item: Any?

    constructor(type: Int, holder: Any?, item: Any?) {
        this.type = type
        this.holder = holder
        this.item = item
    }

    override fun onClick(view: View) {
        when (type) {
            // Delegates to the odds adapter's helper, passing the bookmaker row binding, the odds
            // row and the clicked view.
            ACTION_OPEN_HOMEPAGE_URL -> OddsContentChildRecyclerAdapter.openBookmakerHomepage(
                holder as BookmakerOddsBinding,
                item as ApiOddsRow,
                view
            )
            ACTION_SHOW_MORE -> {
                val viewHolder = holder as RootCommentViewHolder
                val node = item as UserGetRootComments.Node
                val b = viewHolder.binding

                // Toggles the replies list. A visible list is only hidden, while a hidden one is
                // filled through loadReplies, and that call is skipped when the comment node has
                // no id.
                val isVisible = b.recyclerView.isVisible
                if (isVisible) {
                    b.recyclerView.visibility = View.GONE
                } else {
                    node.id?.let {
                        viewHolder.loadReplies(b, node)
                    }
                }

                // Passes the inverse of the visibility read before the toggle, so the label
                // follows the new state; a list that was visible gives false here after being
                // hidden.
                viewHolder.updateToggleText(b.root.getContext(), !isVisible)
            }
            ACTION_PROMOTION_CLICK -> {
                val viewHolder = holder as PromotionViewHolder
                //region Data
                val config = item as PromotionConfig
                val context = viewHolder.binding.root.context
                val languageCode = viewHolder.languageCode
                //endregion
                AppUtils.logEnumEvent(Event.BUTTON_PLAY, config.title)
                // Increments viewCount on an IO coroutine instead of the click thread; the
                // synchronized block on config serialises increments made by this branch.
                GlobalScope.launch(Dispatchers.IO) {
                    synchronized(config) { config.viewCount = config.viewCount + 1 }
                }
                when {
                    // Branch order sets priority: logInRequired wins over useInternalBrowser, so a
                    // promo with both flags still goes through the login check, and config.url
                    // opens externally only when neither flag holds.
                    config.logInRequired -> {
                        // With a preferred username the promotion opens in the in-app menu;
                        // otherwise the login web view opens carrying the same URL. Both paths use
                        // buildPromotionUrl rather than the raw config.url.
                        if (AuthTokens.hasPreferredUsername()) {
                            //open promo in app webview
                            AppNavigator.showMenuPlay(
                                config.getLocalizedTitle(languageCode),
                                PromotionViewHolder.buildPromotionUrl(config)
                            )
                        } else {
                            //open login with the promo url
                            AppNavigator.showUserWebViewLogin(
                                config.getLocalizedTitle(languageCode),
                                PromotionViewHolder.buildPromotionUrl(config)
                            )
                        }
                    }
                    //has in-app open url
                    config.useInternalBrowser -> {

                        //open promo in app webview
                        AppNavigator.showMenuPlay(
                            config.getLocalizedTitle(languageCode),
                            config.url
                        )
                    }
                    //has external link
                    else -> {
                        //open promo in external browser
                        config.url?.apply {
                            // A null or empty URL does nothing. Any exception from parsing or
                            // starting the activity, such as no app handling ACTION_VIEW, is
                            // swallowed, so the click then has no visible effect.
                            try {
                                if (isNotEmpty()) {
                                    AppUtils.logLowerCaseEvent("open_url_in_browser", this)
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(this)
                                    context.startActivity(intent)
                                }
                            } catch (e: Exception) { }
                        }
                    }
                }
            }
            // Expands or collapses the team list under a lineup card. Collapsing clears the
            // adapter and hides the list; expanding builds a new TeamAdapter over the teams each
            // time. The arrow icon is swapped to match either way.
            ACTION_SHOW_WIDGET_LIST -> {
                @Suppress("UNCHECKED_CAST")
                val teams: ArrayList<LineupTeam> = item as ArrayList<LineupTeam>
                val holder = holder as TeamListViewHolder
                val binding = holder.binding
                //region Data
                val recyclerView = binding.tertiary as RecyclerView
                // These casts run before the branch, so binding.tertiary must be a RecyclerView
                // and binding.secondary a LineupCardBinding with an ImageView favouriteButton even
                // when only collapsing.
                val bindblindicon = (binding.secondary as LineupCardBinding).favouriteButton as ImageView
                //endregion
                if (recyclerView.isVisible) {
                    // Dropping the adapter discards the previous TeamAdapter, so every expand
                    // starts from a fresh one built from the current teams list.
                    recyclerView.adapter = null
                    recyclerView.visibility = View.GONE
                    try {
                        bindblindicon.setImageDrawable(
                            bindblindicon.context.getDrawable(R.drawable.ic_arrow_down)
                        )
                    } catch (e: Exception) {

                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    recyclerView.adapter = TeamAdapter(teams as ArrayList<Any>, holder.sportInterface)
                    recyclerView.visibility = View.VISIBLE
                    try {
                        bindblindicon.setImageDrawable(
                            bindblindicon.context.getDrawable(R.drawable.ic_arrow_up)
                        )
                    } catch (e: Exception) {

                    }
                }

            }
            // Logs the trends claim event, then opens the first link of the market outcome. A
            // missing outcome, an empty links list or a null URL stops before any browser call.
            ACTION_TRENDS_CLICK -> {
                val viewHolder = holder as StreaksViewHolder2
                val binding = viewHolder.binding
                //region Data
                val market = this.item as LanteTixMarket
                //endregion
                val appsFlyerEventName = "betting_tools_trends_claim"
                // Lowercasing with Locale.ROOT keeps the event name independent of the device
                // locale. The same string is passed as both the name argument and the following
                // argument, with null last.
                val lowerCaseEventName = appsFlyerEventName.lowercase(Locale.ROOT)
                MatchDetailUtils.logAppsFlyerEvent(
                    App.instance.applicationContext,
                    lowerCaseEventName,
                    lowerCaseEventName,
                    null
                )
                val context = binding.root.context
                // getOrNull(0) yields null for an empty links list instead of throwing.
                val url =
                    market.outcome?.links?.getOrNull(0)?.url
                url?.apply {
                    try {
                        if (isNotEmpty()) {
                            AppUtils.logLowerCaseEvent("open_url_in_browser", this)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(this)
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) { }
                }
            }
            // Same flow as the trends branch, with its own event name, and the link is reached
            // through the bet's market.
            ACTION_VALUE_BETS_CLICK -> {
                val viewHolder = holder as ValueBetsViewHolder
                val binding = viewHolder.binding
                //region Data
                val bet = item as LanteTixBet
                //endregion
                val appsFlyerEventName = "betting_tools_value_bets_claim"
                val lowerCaseEventName = appsFlyerEventName.lowercase(Locale.ROOT)
                MatchDetailUtils.logAppsFlyerEvent(
                    App.instance.applicationContext,
                    lowerCaseEventName,
                    lowerCaseEventName,
                    null
                )
                val context = binding.root.context
                val url = bet.market?.outcome?.links?.getOrNull(0)?.url
                url?.apply {
                    try {
                        if (isNotEmpty()) {
                            AppUtils.logLowerCaseEvent("open_url_in_browser", this)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(this)
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) { }
                }
            }
            // Toggles the stage in the adapter-wide expandedStageIds set, so the expanded state is
            // kept per stage id rather than per holder.
            ACTION_SHOW_TOURNAMENTS -> {
                val holder = holder as StageViewHolder
                //region Data
                val stage = this.item as Stage
                //endregion
                if (holder.isStageExpanded(stage)) {
                    holder.adapter.expandedStageIds.remove(stage.stageId)
                } else {
                    // A null stageId is replaced by a fallback key before adding, while the remove
                    // branch passes stageId unchanged.
                    holder.adapter.expandedStageIds.add(stage.stageId ?: "")
                }
                // Rebinding runs after the set update so the card and its stage rows are redrawn
                // for the new state.
                holder.bindStageCard(stage)
                holder.bindStage(stage)
            }
            ACTION_CLICK_GOOGLE_PLAY -> {
                val holder = holder as WidgetBetwayAppAdapter.ViewHolder
                //region Data
                val config = item as BetwayAppLinkConfig
                //endregion
                WidgetBetwayAppAdapter.ViewHolder.onAppLinkClick(holder, config, view)
            }
            // Delegates to the highlight adapter's static handler with the tapped match and view.
            ACTION_HIGHLIGHT_CLICK -> {
                val holder = holder as WidgetHighlightAdapter.ViewHolder
                //region Data
                val item = this.item as Match
                //endregion
                WidgetHighlightAdapter.ViewHolder.onHighlightClick(holder, item, view)
            }
            ACTION_SHOW_MORE_TOURNAMENTS -> {
                val holder = holder as StageListViewHolder
                //region Data
                val stage = this.item as Stage
                // The sport key comes from Stage.getValidSport, given the holder's current sport
                // and the stage, and only its id is passed on to the stage detail screen.
                val sport = Stage.getValidSport(holder.sportInterface.sport, stage)
                val sportKey = sport.id

                //endregion
                val categoryName = stage.categoryName
                AppNavigator.showStageDetail(
                    stage.stageId,
                    sportKey,
                    stage.stageName,
                    categoryName,
                    stage.categoryId
                )
            }
            // Here the fields are used the other way round: holder carries the Highlights,
            // possibly null, and item carries the tapped ImageView, whose context launches the
            // player or the browser.
            ACTION_SHOW_VIDEO_HIGHLIGHTS -> {
                //region Data
                val highlight = this.holder as Highlights?
                val view = this.item as ImageView
                val context = view.context
                val eventLabel = "highlights_list"
                val url = highlight?.url
                //endregion
                if (highlight?.embeddable == true) {
                    AppNavigator.showYoutube(context, highlight.externalId, eventLabel)
                } else {
                    url?.apply {
                        try {
                            if (isNotEmpty()) {
                                AppUtils.logLowerCaseEvent("open_url_in_browser", this)
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(this)
                                context.startActivity(intent)
                            }
                        } catch (e: Exception) { }
                    }
                }
            }
            // Opens the homepage of the bookmaker attached to the match's odds, with the same
            // empty check and swallowed exceptions as the other browser branches.
            ACTION_OPEN_ODDS_HOMEPAGE_URL -> {
                val holder = holder as OddsBinding
                //region Data
                val match = this.item as Match
                val context = holder.root.context
                val url = match.odds?.bookmaker?.homepageUrl
                //endregion
                url?.apply {
                    try {
                        if (isNotEmpty()) {
                            AppUtils.logLowerCaseEvent("open_url_in_browser", this)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(this)
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) { }
                }
            }
            else -> {

                // Any unlisted code is treated as a deferred action: holder must be a View and
                // item a no-argument callback, both handed to ViewVisibility.runWhenVisible.
                @Suppress("UNCHECKED_CAST")
                ViewVisibility.runWhenVisible(holder as View, item as () -> Unit)
            }
        }
    }

    /**
     * Codes 0 to 11 are each used exactly once, though not declared in order. Each value must stay
     * unique, because onClick runs only the first branch whose constant matches.
     */
    companion object {
        const val ACTION_OPEN_HOMEPAGE_URL = 0
        const val ACTION_OPEN_ODDS_HOMEPAGE_URL = 11
        const val ACTION_SHOW_MORE = 1
        const val ACTION_PROMOTION_CLICK = 2
        const val ACTION_SHOW_WIDGET_LIST = 3
        const val ACTION_TRENDS_CLICK = 4
        const val ACTION_VALUE_BETS_CLICK = 5
        const val ACTION_SHOW_TOURNAMENTS = 6
        const val ACTION_SHOW_MORE_TOURNAMENTS = 9
        const val ACTION_CLICK_GOOGLE_PLAY = 7
        const val ACTION_HIGHLIGHT_CLICK = 8
        const val ACTION_SHOW_VIDEO_HIGHLIGHTS = 10
    }
}
