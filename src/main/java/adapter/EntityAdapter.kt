/*
 * Writes one entity into one of two Room tables, chosen once by the kind given to the constructor.
 * createQuery and bind must agree: the query's column list fixes the order of the placeholders,
 * and bind fills placeholder 1 upward in that same order. Kind 6 casts each entity to
 * JalveDorObject and any other kind to Subscription, so an entity of the other type throws
 * ClassCastException.
 */
package adapter

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.taltanix.bw.io.room.JalveDorObject
import com.taltanix.bw.root.data.models.core.Subscription

/**
 * Insert adapter of the two Room tables: kind 6 writes JalveDorObject rows, any other kind
 * Subscription rows. A row with the same key replaces the stored one.
 */
class EntityAdapter(private val kind: Int) : EntityInsertAdapter<Any>() {

    override fun createQuery(): String = when (kind) {
        6 -> "INSERT OR REPLACE INTO `JalveDorObject` (`betId`,`eventName`,`marketName`,`outcomeName`,`price`,`teamId`,`sportId`,`url`) VALUES (?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `Subscription` (`uuid`,`itemId`,`sport`,`type`,`settings`,`enabled`,`favourite`,`timestamp`,`set_on_push_server`,`position`,`platform`,`delete_after_send`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            6 -> {
                val item = entity as JalveDorObject
                // The key columns, betId here and uuid below, are bound directly, while the other
                // text columns go through bindText.
                statement.bindText(1, item.betId)
                bindText(statement, 2, item.eventName)
                bindText(statement, 3, item.marketName)
                bindText(statement, 4, item.outcomeName)
                bindText(statement, 5, item.price)
                bindText(statement, 6, item.teamId)
                val sportId = item.sportId
                // sportId is a nullable Int, so a missing sport is stored as SQL NULL; a sport of
                // 5 is bound as the long 5.
                if (sportId == null) statement.bindNull(7) else statement.bindLong(7, sportId.toLong())
                bindText(statement, 8, item.url)
            }
            else -> {
                val item = entity as Subscription
                statement.bindText(1, item.uuid)
                bindText(statement, 2, item.itemId)
                statement.bindLong(3, item.sport.toLong())
                statement.bindLong(4, item.type.toLong())
                statement.bindLong(5, item.settings.toLong())
                // SQLite has no boolean type, so each flag is stored as 1 for true or 0 for false.
                statement.bindLong(6, if (item.enabled) 1L else 0L)
                statement.bindLong(7, if (item.favourite) 1L else 0L)
                statement.bindLong(8, item.timestamp)
                statement.bindLong(9, if (item.setOnPushServer) 1L else 0L)
                statement.bindLong(10, item.position.toLong())
                statement.bindLong(11, item.platform.toLong())
                statement.bindLong(12, if (item.deleteAfterSend) 1L else 0L)
            }
        }
    }

    /**
     * Binds NULL for a missing string, because the statement's bindText takes only non-null text.
     */
    private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }
}
