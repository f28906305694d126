/*
 * Lists the promotion configs that PromotionChecker loads when the adapter is built, each with a
 * localized title, an icon and a "new" badge. Binding asks on the IO dispatcher whether the
 * promotion was shown and sets the badge on the main thread once the answer arrives. A tap runs
 * through the companion onItemClick into openUrl. openUrl resets the badge from forceShowNewBadge,
 * records the promotion as shown in the background, and opens either the in-app custom fragment or
 * an external browser.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.promotion

import app.ui.list.ListItemBase
import app.analytics2.AppUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.models.config.PromotionConfig
import app.jalvedor.AppLocale
import app.jalvedor.AppNavigator
import app.ui.binding.MenuItemBinding
import app.config.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.PromotionChecker
import app.match.holder.MatchViewHolder2 as MatchViewHolder

class MenuDrawerPromotionAdapter : ListItemBase() {
    /**
     * Fetched a single time, at construction; later binds reuse this list.
     */
    private val items = PromotionChecker.loadPromotionConfigs()
    private val languageCode = AppLocale.getLanguageCode()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            MenuItemBinding.bind(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.component_drawer_item,
                    viewGroup,
                    false
                )
            ), languageCode
        )

    class ViewHolder(
        private val binding: MenuItemBinding,
        val languageCode: String,
    ) : MatchViewHolder(binding.root) {

        fun setBinding(item: PromotionConfig) {
            binding.root.setOnClickListener { onItemClick(this, item, it) }
            binding.title.text = item.getLocalizedTitle(languageCode)
            // The badge view is captured before the coroutine starts, so the main-thread update
            // targets the view this bind used.
            val drawerNew = binding.drawerNew
            GlobalScope.launch(Dispatchers.IO) {
                val shown = PromotionChecker.isPromotionShown(item.adsId)
                withContext(Dispatchers.Main) {
                    // INVISIBLE rather than GONE keeps the badge's space, so the row layout does
                    // not shift.
                    drawerNew.visibility = if (shown) View.VISIBLE else View.INVISIBLE
                }
            }
            ImageLoader.loadImage(binding.icon, item.icon)
        }

        fun openUrl(
            context: Context,
            item: PromotionConfig,
            binding: MenuItemBinding
        ) {
            // Set at once on tap, before the shown status is written, so the badge shows
            // forceShowNewBadge until the row is bound again and re-queried.
            binding.drawerNew.visibility =
                if (item.forceShowNewBadge) View.VISIBLE else View.INVISIBLE
            GlobalScope.launch(Dispatchers.IO) {
                PromotionChecker.setPromotionShownStatus(item)
            }
            if (item.useInternalBrowser) {
                // Passes item.title and item.url as ARG_TITLE and ARG_URL to menuCustomFragment
                // with no navigation options. Unlike the bottom menu, there is no login branch.
                AppNavigator.navigate(
                    R.id.menuCustomFragment, bundleOf(
                        "ARG_TITLE" to item.title,
                        "ARG_URL" to item.url
                    ), null
                )
                return
            }
            // Same external route as the bottom menu: a null or empty URL is skipped, and a
            // failure to start the intent is ignored.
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

        companion object {
            @JvmStatic
            fun onItemClick(holder: ViewHolder, item: PromotionConfig, view: View) {
                // Passes the holder's own binding so openUrl updates the badge of the row that was
                // tapped.
                holder.openUrl(holder.binding.root.context, item, holder.binding)
            }
        }
    }
}
