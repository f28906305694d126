package app.url

import hn.i_2
import rm.e_2

object UrlCodec {
    val hexDigits = charArrayOf()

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
            if (hit < 0x20 || hit == 0x7f || hit >= 0x80 && !asciiOnly ||
                encodeSet.indexOf(hit.toChar()) != -1 ||
                hit == '%'.toInt() && (!normalizedAlreadyEncoded || strict && !isPercentEncoded(canonicalize, index, limit)) ||
                hit == '+'.toInt() && plusIsSpace
            ) {
                val out = i_2()
                out.t0(pos, canonicalize, index)

                var encodedCharBuffer: i_2? = null

                var encCodePoint = 0
                while (index < limit) {
                    encCodePoint = canonicalize.codePointAt(index)

                    if (normalizedAlreadyEncoded && (encCodePoint == '\t'.toInt() ||
                                encCodePoint == '\n'.toInt() ||
                                encCodePoint == '\r'.toInt() ||
                                encCodePoint == '\u000c'.toInt())
                    ) {
                        // Skip this character.
                    } else if (encCodePoint == ' '.toInt() && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                        // Encode spaces as plus.
                        out.u0("+")
                    } else if (encCodePoint == '+'.toInt() && plusIsSpace) {
                        // Keep plus only when the input is already encoded.
                        out.u0(if (normalizedAlreadyEncoded) "+" else "")
                    } else if (encCodePoint < 0x20 || encCodePoint == 0x7f ||
                        encCodePoint >= 0x80 && !asciiOnly ||
                        encCodePoint.toChar() in encodeSet ||
                        encCodePoint == '%'.toInt() && (!normalizedAlreadyEncoded || strict && !isPercentEncoded(canonicalize, index, limit))
                    ) {
                        // Percent encode this character.
                        if (encodedCharBuffer == null) {
                            encodedCharBuffer = i_2()
                        }

                        encodedCharBuffer.v0(encCodePoint)

                        while (!encodedCharBuffer.l()) {
                            val b = encodedCharBuffer.readByte().toInt() and 0xff
                            out.h0('%'.toInt())
                            out.h0(hexDigits[b shr 4 and 0xf].toInt())
                            out.h0(hexDigits[b and 0xf].toInt())
                        }
                    } else {
                        // This character doesn't need encoding. Just copy it over.
                        out.v0(encCodePoint)
                    }
                    index += Character.charCount(encCodePoint)
                }

                return out.W()
            }
            index += Character.charCount(hit)
        }

        // Copy the entire string.
        return canonicalize.substring(pos, limit)
    }

    fun isPercentEncoded(canonicalize: String, pos: Int, limit: Int): Boolean {
        return pos + 2 < limit &&
                canonicalize[pos] == '%' &&
                e_2.m(canonicalize[pos + 1]) != -1 &&
                e_2.m(canonicalize[pos + 2]) != -1
    }

    fun decode(
        canonicalize: String,
        pos: Int = 0,
        limit: Int = canonicalize.length,
        plusIsSpace: Boolean = false
    ): String {

        var firstPercentOrPlusIndex = pos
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

        val out = i_2().apply {
            t0(pos, canonicalize, firstPercentOrPlusIndex)
        }
        var index = firstPercentOrPlusIndex
        while (index < limit) {
            val codePoint = canonicalize.codePointAt(index)

            if (codePoint == '%'.toInt() && index + 2 < limit) {
                val d1 = e_2.m(canonicalize[index + 1])
                val d2 = e_2.m(canonicalize[index + 2])
                if (d1 != -1 && d2 != -1) {
                    out.h0((d1 shl 4) + d2)
                    index += 2
                    index += Character.charCount(codePoint)
                    continue
                }
            } else if (codePoint == '+'.toInt() && plusIsSpace) {
                out.h0(' '.toInt())
                index++
                continue
            }

            out.v0(codePoint)
            index += Character.charCount(codePoint)
        }

        return out.W()
    }
}
