/*
 * Concrete JalveDorDatabase that supplies Room's hooks directly. It tracks one table, opens
 * through DatabaseOpenDelegate and hands out a lazily built SubscriptionDaoImpl from
 * jalveDorDao(). It declares no type converters, auto-migration specs or auto-migrations, so Room
 * receives empty collections for these.
 */
package com.taltanix.bw.io.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import db.DatabaseOpenDelegate
import db.SubscriptionDao
import app.subscription.db.SubscriptionDaoImpl
import kotlin.reflect.KClass

@Suppress("ClassName", "NAME_SHADOWING", "LocalVariableName")
class JalveDorDatabase_Impl : JalveDorDatabase() {
    /**
     * The DAO is built on the first jalveDorDao() call and reused after that for this database
     * instance.
     */
    private val _subscriptionDao: Lazy<SubscriptionDao> = lazy {
        SubscriptionDaoImpl(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Only the "JalveDorObject" table is observed, with no shadow tables or views.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "JalveDorObject")
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Each call builds a new DatabaseOpenDelegate bound to this database.
        return DatabaseOpenDelegate(this)
    }

    /**
     * This does nothing, so calling it leaves every table's rows in place.
     */
    override fun clearAllTables() {
        // No Implementation
    }

    /**
     * The DAO is listed with an empty converter list, meaning it requires no type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mutableMapOf<KClass<*>, List<KClass<*>>>(SubscriptionDao::class to emptyList())

    override fun jalveDorDao(): SubscriptionDao = _subscriptionDao.value

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        mutableSetOf()

    /**
     * Whatever specs are passed in, no migrations are produced.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()
}
