package app.subscription.db

import adapter.EntityAdapter
import persistence.Database

/**
 * Each instance builds its own cache once, at construction, beside the given database.
 */
class SubscriptionDaoImpl(val __db: Database) {
    val cache = EntityAdapter(6)
}
