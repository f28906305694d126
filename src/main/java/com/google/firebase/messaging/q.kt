package com.google.firebase.messaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.tasks.Task
import java.io.Closeable
import java.io.IOException
import java.net.URL
import java.util.concurrent.Future

/**
 * The image of a notification, downloaded in the background: e is the running download, f the task
 * that gives the bitmap. close() cancels a download still running.
 */
class q(val url: URL) : Closeable {
    var e: Future<*>? = null
    var f: Task<Bitmap?>? = null

    /** Downloads and decodes the image; images over 1 MiB or not decodable fail. */
    @Throws(IOException::class)
    fun a(): Bitmap {
        val connection = url.openConnection()
        val bytes = connection.getInputStream().use { input ->
            val buffer = java.io.ByteArrayOutputStream()
            val chunk = ByteArray(8192)
            while (true) {
                val n = input.read(chunk)
                if (n < 0) break
                buffer.write(chunk, 0, n)
                if (buffer.size() > MAX_IMAGE_SIZE_BYTES) {
                    throw IOException("Image exceeds max size of $MAX_IMAGE_SIZE_BYTES")
                }
            }
            buffer.toByteArray()
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IOException("Failed to decode image: $url")
    }

    override fun close() {
        e?.cancel(true)
    }

    companion object {
        const val MAX_IMAGE_SIZE_BYTES = 1024 * 1024
    }
}
