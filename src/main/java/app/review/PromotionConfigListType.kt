/*
 * Keeps the full List<PromotionConfig> type for Gson when it deserializes JSON.
 */
package app.review

import com.google.gson.reflect.TypeToken
import com.taltanix.bw.data.models.config.PromotionConfig

class PromotionConfigListType: TypeToken<List<PromotionConfig>>(){}
