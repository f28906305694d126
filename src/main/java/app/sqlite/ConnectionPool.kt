package app.sqlite

/** A pool of database connections, closed with its database. */
interface ConnectionPool : AutoCloseable {
    override fun close()
}
