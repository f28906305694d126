package app.sqlite

/** A read-only database connection, closed with its database. */
interface ReaderConnection : AutoCloseable {
    override fun close()
}
