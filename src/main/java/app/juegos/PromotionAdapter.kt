/*
 * Lists promotions as rows, each with a localized title, an icon and a click action. The language
 * code and the promotion list are both captured once when the adapter is constructed. Later locale
 * or PromotionProvider changes therefore appear only in a new instance.
 */
package app.juegos

import app.ui.list.ListItemBase as BaseAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.databinding.AdapterItemJuegosChildBinding
import com.taltanix.bw.data.models.config.PromotionConfig
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.ActionClickListener
import app.config.ImageLoader
import app.jalvedor.AppLocale
import promotions.PromotionProvider

class PromotionAdapter : BaseAdapter() {

    /**
     * Handed to each holder at creation, so every title uses the code read at construction.
     */
    val languageCode = AppLocale.getLanguageCode()
    val promotions: List<PromotionConfig> = PromotionProvider.getPromotions()

    override fun getItemCount(): Int {
        return promotions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemJuegosChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PromotionViewHolder(binding, languageCode)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PromotionViewHolder
        // Indexes the same snapshot that getItemCount sizes, so any position RecyclerView passes
        // stays in range.
        val promotion = promotions[position]

        viewHolder.binding.apply {
            // A new listener per bind carries this row's promotion, so a recycled row never acts
            // on its previous one.
            root.setOnClickListener(ActionClickListener(2, viewHolder, promotion))
            itemTitle.text = promotion.getLocalizedTitle(viewHolder.languageCode)
            ImageLoader.loadImage(itemIcon, promotion.icon)
        }
    }
}
