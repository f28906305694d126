/*
 * Percent-encodes and decodes URL components over the range pos until limit. Each direction first
 * scans for a character that needs work and returns the substring unchanged if there is none.
 * Otherwise it copies the clean prefix into an okio Buffer and rewrites the rest one code point at
 * a time. encode only changes a default of encodeWith, which holds the encoding rules, and
 * isPercentEncoded tells an existing %XY escape from a bare '%'.
 */
package app.url

import okhttp3.internal.parseHexDigit
import okio.Buffer

object UrlCodec {
    /**
     * Uppercase digits, so '/' in the encode set becomes "%2F", never "%2f".
     */
    val hexDigits = "0123456789ABCDEF".toCharArray()

    fun encode(
        canonicalize: String,
        pos: Int = 0,
        limit: Int = canonicalize.length,
        encodeSet: String,
        alreadyEncoded: Boolean = false,
        strict: Boolean = false,
        plusIsSpace: Boolean = false,
        asciiOnly: Boolean = false
    ): String {
        return encodeWith(canonicalize, pos, limit, encodeSet, alreadyEncoded, strict, plusIsSpace, asciiOnly)
    }

    fun encodeWith(
        canonicalize: String,
        pos: Int = 0,
        limit: Int = canonicalize.length,
        encodeSet: String,
        alreadyEncoded: Boolean = false,
        strict: Boolean = false,
        plusIsSpace: Boolean,
        asciiOnly: Boolean = false
    ): String {
        var normalizedAlreadyEncoded = alreadyEncoded

        var index = pos
        while (index < limit) {
            val hit = canonicalize.codePointAt(index)
            // A character needs work when it is a control code, DEL, non-ASCII without asciiOnly,
            // in encodeSet, a '%' to escape, or a '+' under plusIsSpace. A '%' is escaped always
            // when not alreadyEncoded, and under strict when it does not start a valid %XY.
            if (hit < 0x20 || hit == 0x7f || hit >= 0x80 && !asciiOnly ||
                encodeSet.indexOf(hit.toChar()) != -1 ||
                hit == '%'.toInt() && (!normalizedAlreadyEncoded || strict && !isPercentEncoded(canonicalize, index, limit)) ||
                hit == '+'.toInt() && plusIsSpace
            ) {
                val out = Buffer()
                // The prefix before the first hit is copied as is.
                out.writeUtf8(canonicalize, pos, index)

                var encodedCharBuffer: Buffer? = null

                var encCodePoint = 0
                while (index < limit) {
                    encCodePoint = canonicalize.codePointAt(index)

                    // With alreadyEncoded, tab, LF, CR and form feed are dropped from the output.
                    if (normalizedAlreadyEncoded && (encCodePoint == '\t'.toInt() ||
                                encCodePoint == '\n'.toInt() ||
                                encCodePoint == '\r'.toInt() ||
                                encCodePoint == '\u000c'.toInt())
                    ) {
                        // Skip this character.
                    } else if (encCodePoint == ' '.toInt() && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                        // Encode spaces as plus.
                        out.writeUtf8("+")
                    } else if (encCodePoint == '+'.toInt() && plusIsSpace) {
                        // Keep plus only when the input is already encoded; else percent-encode it.
                        out.writeUtf8(if (normalizedAlreadyEncoded) "+" else "%2B")
                    } else if (encCodePoint < 0x20 || encCodePoint == 0x7f ||
                        encCodePoint >= 0x80 && !asciiOnly ||
                        encCodePoint.toChar() in encodeSet ||
                        encCodePoint == '%'.toInt() && (!normalizedAlreadyEncoded || strict && !isPercentEncoded(canonicalize, index, limit))
                    ) {
                        // Percent encode this character.
                        if (encodedCharBuffer == null) {
                            encodedCharBuffer = Buffer()
                        }

                        // The code point is written as UTF-8 and each byte becomes %XY: 'é'
                        // (U+00E9) gives bytes 0xC3 0xA9, hence "%C3%A9".
                        encodedCharBuffer.writeUtf8CodePoint(encCodePoint)

                        while (!encodedCharBuffer.exhausted()) {
                            // and 0xff turns the signed byte into 0–255: 0xC3 is 195, 195 shr 4 is
                            // 12 giving 'C', and 195 and 0xf is 3 giving '3'.
                            val b = encodedCharBuffer.readByte().toInt() and 0xff
                            out.writeByte('%'.toInt())
                            out.writeByte(hexDigits[b shr 4 and 0xf].toInt())
                            out.writeByte(hexDigits[b and 0xf].toInt())
                        }
                    } else {
                        // This character doesn't need encoding. Just copy it over.
                        out.writeUtf8CodePoint(encCodePoint)
                    }
                    // charCount is 2 for a code point above U+FFFF, so both surrogate chars are
                    // stepped over.
                    index += Character.charCount(encCodePoint)
                }

                return out.readUtf8()
            }
            index += Character.charCount(hit)
        }

        // Copy the entire string.
        return canonicalize.substring(pos, limit)
    }

    fun isPercentEncoded(canonicalize: String, pos: Int, limit: Int): Boolean {
        // Needs '%' and two hex digits inside the range: "%41" qualifies, but "%4G" and a trailing
        // "%4" do not.
        return pos + 2 < limit &&
                canonicalize[pos] == '%' &&
                canonicalize[pos + 1].parseHexDigit() != -1 &&
                canonicalize[pos + 2].parseHexDigit() != -1
    }

    fun decode(
        canonicalize: String,
        pos: Int = 0,
        limit: Int = canonicalize.length,
        plusIsSpace: Boolean = false
    ): String {

        var firstPercentOrPlusIndex = pos
        // Finds the first '%', or '+' when plusIsSpace, so the prefix before it can be copied in
        // one step.
        while (firstPercentOrPlusIndex < limit) {
            val c = canonicalize[firstPercentOrPlusIndex]
            if (c == '%' || c == '+' && plusIsSpace) {
                break
            }
            firstPercentOrPlusIndex++
        }

        // Fast path: no '%' nor '+'.
        if (firstPercentOrPlusIndex == limit) {
            return canonicalize.substring(pos, limit)
        }

        val out = Buffer().apply {
            writeUtf8(canonicalize, pos, firstPercentOrPlusIndex)
        }
        var index = firstPercentOrPlusIndex
        while (index < limit) {
            val codePoint = canonicalize.codePointAt(index)

            // A '%' with two hex digits becomes one byte: "%41" gives (4 shl 4) + 1 = 65, 'A'.
            // readUtf8 rejoins multi-byte escapes such as "%C3%A9" into 'é', and a '%' without two
            // hex digits, such as "%ZZ", is copied literally.
            if (codePoint == '%'.toInt() && index + 2 < limit) {
                val d1 = canonicalize[index + 1].parseHexDigit()
                val d2 = canonicalize[index + 2].parseHexDigit()
                if (d1 != -1 && d2 != -1) {
                    out.writeByte((d1 shl 4) + d2)
                    index += 2
                    index += Character.charCount(codePoint)
                    continue
                }
            } else if (codePoint == '+'.toInt() && plusIsSpace) {
                // '+' becomes a space only under plusIsSpace; otherwise it falls through and is
                // copied.
                out.writeByte(' '.toInt())
                index++
                continue
            }

            out.writeUtf8CodePoint(codePoint)
            index += Character.charCount(codePoint)
        }

        return out.readUtf8()
    }
}
