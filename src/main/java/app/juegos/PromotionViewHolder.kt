package app.juegos

import auth.AuthTokens
import auth.TokenType
import com.betway.scores.android.databinding.AdapterItemJuegosChildBinding
import com.bumptech.glide.e_2
import com.taltanix.bw.data.models.config.PromotionConfig
import app.list.holders.IncidentItemViewHolder
import java.util.Locale

/**
 * languageCode is kept on the holder so the title is bound in the language the adapter read once.
 */
class PromotionViewHolder(val binding: AdapterItemJuegosChildBinding, val languageCode: String) : IncidentItemViewHolder(binding.root) {

    companion object {
        // Promotions that need a login get the ID token and the upper-case country code as query parameters.
        @JvmStatic
        fun buildPromotionUrl(promotion: PromotionConfig): String? = if (promotion.logInRequired) {
            "${promotion.url}?token=${AuthTokens.getTokenString(TokenType.ID)}&country=${e_2.k().uppercase(Locale.ROOT)}"
        } else {
            // Promotions that need no login use the configured URL unchanged, with no query string
            // added.
            promotion.url
        }
    }

}
