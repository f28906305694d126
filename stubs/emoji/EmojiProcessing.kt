// Stand-in for emoji2's package-private EmojiProcessor internals (state machine, callbacks, metadata node, glyph checker); used only by library-copied kinds of MultiTypeHolder.
package emoji

import android.text.TextPaint
import java.nio.ByteBuffer

/** One metadata table entry: [buffer] at [position], with a field table. */
class MetadataItem(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** The offset of field [field] from [position], or 0 when the entry has none. */
    fun fieldOffset(field: Int): Int {
        val table = position - buffer.getInt(position)
        return if (field < buffer.getShort(table).toInt()) buffer.getShort(table + field).toInt() else 0
    }
}

/** An emoji's metadata; the low two bits of [glyphState] cache whether the paint has a glyph. */
class EmojiMetadata(private val item: MetadataItem) {
    @JvmField var glyphState: Int = 0
    fun getMetadataItem(): MetadataItem = item
}

class ProcessorStateMachine(private val root: EmojiNode) {
    @JvmField var state: Int = 1
    @JvmField var currentNode: EmojiNode = root
    @JvmField var flushNode: EmojiNode = root
    @JvmField var currentDepth: Int = 0
    @JvmField var lastCodepoint: Int = 0

    fun reset() {
        state = 1
        currentNode = root
        currentDepth = 0
    }

    /** A single code point shows as emoji when it is followed by the emoji presentation selector. */
    fun isEmojiPresentation(): Boolean = lastCodepoint == 0xFE0F
}

interface ProcessCallback {
    fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata?): Boolean
    fun getResult(): Any?
}

/** Marks a text as excluded when it is an emoji; stops at the first. */
class ExclusionCallback(@JvmField val text: String, @JvmField val kind: Int) : ProcessCallback {
    @JvmField var excluded: Boolean = false

    override fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata?): Boolean {
        if (start == 0 && end == this.text.length) excluded = true
        return false
    }

    override fun getResult(): Any? = this
}

/** Checks with a paint whether a font can draw a text. */
class DefaultGlyphChecker {
    @JvmField val paint = TextPaint()

    companion object {
        @JvmField val STRING_BUILDER = ThreadLocal<StringBuilder>()
    }
}
