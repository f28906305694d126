/*
 * Concrete SubscriptionDatabase that supplies Room's hooks directly. It observes only the
 * "Subscription" table, opens through DatabaseOpenDelegate and returns a single lazily created
 * SubscriptionSettingsDaoImpl. It declares no converters or auto-migrations.
 */
package com.taltanix.bw.io.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import db.DatabaseOpenDelegate
import db.SubscriptionSettingsDao
import app.subscription.db.SubscriptionSettingsDaoImpl
import kotlin.reflect.KClass

@Suppress("ClassName", "NAME_SHADOWING", "LocalVariableName")
class SubscriptionDatabase_Impl : SubscriptionDatabase() {
    /**
     * Kotlin's default lazy is synchronized. Concurrent first calls to subscriptionDao() therefore
     * share one DAO per database instance.
     */
    private val _subscriptionSettingsDao: Lazy<SubscriptionSettingsDao> = lazy {
        SubscriptionSettingsDaoImpl(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // No shadow tables or views are registered.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Subscription")
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return DatabaseOpenDelegate(this)
    }

    /**
     * This is empty, so calling it deletes no rows.
     */
    override fun clearAllTables() {
        // No Implementation
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mutableMapOf<KClass<*>, List<KClass<*>>>(SubscriptionSettingsDao::class to emptyList())

    override fun subscriptionDao(): SubscriptionSettingsDao = _subscriptionSettingsDao.value

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()
}
