package qm

import java.io.Closeable
import java.io.InputStream
import java.io.Reader

/**
 * A response body: its bytes (h), its media type (e), and the reader made over them once (d),
 * which later reads reuse. Closing it closes its bytes.
 */
abstract class k0_2 : Closeable {
    @JvmField
    var d: Reader? = null

    abstract fun h(): InputStream

    abstract fun e(): v_2?

    override fun close() {
        h().close()
    }
}
