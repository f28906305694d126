package app.review

import app.reflect.TypeToken
import com.taltanix.bw.data.models.config.PromotionConfig

class PromotionConfigListType: TypeToken<List<PromotionConfig>>(){}
