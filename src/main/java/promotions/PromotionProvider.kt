package promotions

import app.remoteconfig.RemoteConfigValues
import app.review.PromotionConfigListType
import com.google.gson.Gson
import com.taltanix.bw.data.models.config.PromotionConfig

/** The games section's promotions: the remote config JSON list "config_menu_juegos". */
object PromotionProvider {

    /** Empty when the value is unset or not a JSON list of promotions. */
    @JvmStatic
    fun getPromotions(): List<PromotionConfig> = try {
        Gson().fromJson<List<PromotionConfig>>(RemoteConfigValues.getMenuJuegos(), PromotionConfigListType().type)
            ?: emptyList()
    } catch (e: RuntimeException) {
        emptyList()
    }
}
