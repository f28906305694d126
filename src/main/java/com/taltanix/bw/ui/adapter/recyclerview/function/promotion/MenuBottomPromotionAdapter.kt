/*
 * Shows a fixed list of promotion configs as menu cards, each with a localized title and an icon,
 * and turns a tap into navigation. The language code is read once when the adapter is built and
 * handed to every ViewHolder, so all titles use that value for the adapter's lifetime. A tap goes
 * from the click listener through the companion onItemClick into openUrl. openUrl logs the event
 * and starts recording the promotion as shown in the background. It then picks one destination: a
 * login-gated in-app page, the in-app browser, or an external browser intent.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.promotion

import app.ui.list.ListItemBase
import app.analytics2.AppUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import auth.AuthTokens
import auth.TokenType
import com.betway.scores.android.R
import com.bumptech.glide.e_2
import com.taltanix.bw.data.models.config.PromotionConfig
import com.taltanix.bw.root.data.enums.Event
import app.jalvedor.AppLocale
import app.jalvedor.AppNavigator
import databinding.AdapterItemMenuPlayBinding
import app.config.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.menu.PromotionChecker
import app.match.holder.MatchViewHolder2 as MatchViewHolder
import androidx.viewbinding.ViewBindings
import inflation.ViewInflater

class MenuBottomPromotionAdapter(val items: List<PromotionConfig>) : ListItemBase() {
    private val languageCode = AppLocale.getLanguageCode()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_menu_play, viewGroup, false)
        // Id of the required child view that is missing, reported if the layout is incomplete
        var missingId = R.id.itemIcon
        val icon = ViewBindings.findChildViewById(view, R.id.itemIcon) as ImageView?
        if (icon != null) {
            missingId = R.id.itemTitle
            val title = ViewBindings.findChildViewById(view, R.id.itemTitle) as TextView?
            if (title != null) {
                val binding = AdapterItemMenuPlayBinding(view as CardView, icon, title)
                return ViewHolder(binding, languageCode)
            }
        }
        // Reached when either lookup fails, and missingId names the lookup that failed: if
        // itemIcon is found but itemTitle is not, missingId has already moved to itemTitle.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class ViewHolder(
        private val binding: AdapterItemMenuPlayBinding,
        val languageCode: String,
    ) :
        MatchViewHolder(binding.root) {

        fun setBinding(item: PromotionConfig) {
            // The listener is set again on each bind, so a recycled holder opens the item it
            // currently shows.
            binding.root.setOnClickListener { onItemClick(this, item, it) }
            binding.title.text = item.getLocalizedTitle(languageCode)
            ImageLoader.loadImage(binding.icon, item.icon)
        }

        private fun openUrl(context: Context, item: PromotionConfig) {
            AppUtils.logEnumEvent(Event.BUTTON_PLAY, item.title)
            // The shown status is written on the IO dispatcher and not awaited, so the navigation
            // below goes ahead before that write finishes.
            GlobalScope.launch(Dispatchers.IO) {
                PromotionChecker.setPromotionShownStatus(item)
            }
            // Login-gated items are checked before useInternalBrowser and always stay in the app.
            // With a preferred username they open directly; otherwise they go through the web-view
            // login screen. Both routes use the URL built by getItemUrl.
            if (item.logInRequired) {
                if (AuthTokens.hasPreferredUsername()) {
                    AppNavigator.showMenuPlay(item.getLocalizedTitle(languageCode), getItemUrl(item))
                } else {
                    AppNavigator.showUserWebViewLogin(
                        item.getLocalizedTitle(languageCode), getItemUrl(item)
                    )
                }
                return
            }
            if (item.useInternalBrowser) {
                AppNavigator.showMenuPlay(item.getLocalizedTitle(languageCode), item.url)
                return
            }
            // Only a non-empty URL starts an ACTION_VIEW intent, and a null or empty URL does
            // nothing. Any exception from parsing or starting the activity, such as no app able to
            // handle it, is swallowed.
            item.url?.let { url ->
                try {
                    if (url.isNotEmpty()) {
                        AppUtils.logLowerCaseEvent("open_url_in_browser", url)
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(url)
                        }
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    // Failures to open the external browser are ignored
                }
            }
        }

        // Promotions that need a login get the user's token and country appended to their URL
        private fun getItemUrl(item: PromotionConfig): String? {
            // With item.url "u", token "abc" and "xy" from e_2.k(), the result is
            // "u?token=abc&country=XY".
            return if (item.logInRequired) {
                val userToken = AuthTokens.getTokenString(TokenType.ID)
                val countryCode = e_2.k().uppercase()
                "${item.url}?token=$userToken&country=$countryCode"
            } else {
                item.url
            }
        }

        companion object {
            @JvmStatic
            fun onItemClick(holder: ViewHolder, item: PromotionConfig, view: View) {
                holder.openUrl(holder.binding.root.context, item)
            }
        }
    }
}
