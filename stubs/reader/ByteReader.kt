// Stand-in for Glide's private image-header Reader interface; used only by library-copied kinds of TypedHolder.
package reader

interface ByteReader {
    fun readUInt16(): Int
    fun readUInt8(): Short
    fun readBytes(bs: ByteArray, i: Int): Int
    fun skip(l: Long): Long
}
