package app.subscription.db

import adapter.EntityAdapter
import persistence.Database

class SubscriptionSettingsDaoImpl(val __db: Database) {
    /**
     * Built once per instance, with a different argument from SubscriptionDaoImpl's cache.
     */
    val cache = EntityAdapter(7)
}
