package app.menu

import app.config.PlayServicesCheck
import app.jalvedor.Prefs
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.review.PromotionConfigListType
import com.google.gson.Gson
import com.taltanix.bw.data.models.config.PromotionConfig

/**
 * The promotion links of the drawer and the bottom menu (remote config JSON lists), and whether
 * each still shows its "new" badge: a promotion keeps the badge until it is opened once.
 */
object PromotionChecker {

    private fun configString(key: String): String =
        if (PlayServicesCheck.AVAILABLE) FirebaseRemoteConfigHolder.firebaseConfig.getString(key)
        else HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString(key)

    /** Empty when the value is unset or not a JSON list of promotions. */
    private fun load(key: String): List<PromotionConfig> = try {
        Gson().fromJson<List<PromotionConfig>>(configString(key), PromotionConfigListType().type) ?: emptyList()
    } catch (e: RuntimeException) {
        emptyList()
    }

    fun loadPromotionConfigs(): List<PromotionConfig> = load("config_drawer_promotion_links")

    private fun shownKey(id: String?) = "promotion_shown_$id"

    /** True while the promotion's new badge is shown, i.e. until it has been opened. */
    fun isPromotionShown(id: String?): Boolean = !Prefs.getBoolean(shownKey(id))

    fun setPromotionShownStatus(item: PromotionConfig) = Prefs.putBoolean(shownKey(item.adsId), true)

    /** True when a drawer or menu promotion asks for its badge and still shows it. */
    fun hasPromotion(): Boolean = (loadPromotionConfigs() + load("config_menu_promotion_links")).any {
        it.forceShowNewBadge || (it.showNewBadge && isPromotionShown(it.adsId))
    }
}
