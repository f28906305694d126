/*
 * Checks 13 digits against their check digit, then lays them out as 95 modules: 3 guard, 6×7 left,
 * 5 centre, 6×7 right and 3 guard. The first digit gets no bars of its own; it shows only through
 * the L/G pattern of the left six digits.
 */
package of

import gf.a_2
import gf.d_2
import kf.b_2
import java.util.EnumMap

/** Writes 13 digits as an EAN-13 bar code (95 modules), the last digit being the check digit. */
class g_2(@JvmField val kind: Int) : d_2 {
    override fun k(contents: String?, format: a_2?, hints: EnumMap<*, *>?): b_2 {
        require(format == a_2.EAN_13) { "Can only encode EAN_13, but got $format" }
        val digits = contents ?: ""
        require(digits.length == 13 && digits.all { it in '0'..'9' }) { "Requested contents should be 13 digits long" }
        val sum = (0 until 12).sumOf { i -> (digits[i] - '0') * (if (i % 2 == 0) 1 else 3) }
        // Weights alternate 1 and 3 from the first digit. For example, 4006381333931 sums to 89,
        // so the check is (10-9)%10 = 1. The outer %10 turns a sum ending in 0 into check 0.
        require((10 - sum % 10) % 10 == digits[12] - '0') { "Contents do not pass checksum" }
        val bits = BooleanArray(95)
        var pos = 0
        // put writes each pattern at pos and advances pos, so the calls must run in bar order.
        fun put(pattern: String) { for (c in pattern) bits[pos++] = c == '1' }
        put("101")
        val parity = FIRST_DIGIT_PARITY[digits[0] - '0']
        for (i in 1..6) {
            val code = L_CODES[digits[i] - '0']
            // G codes are the R codes (L inverted) read backwards.
            put(if (parity[i - 1] == 'G') invert(code).reversed() else code)
        }
        put("01010")
        for (i in 7..12) put(invert(L_CODES[digits[i] - '0']))
        put("101")
        return b_2(bits)
    }

    private fun invert(code: String): String = code.map { if (it == '1') '0' else '1' }.joinToString("")

    private companion object {
        val L_CODES = arrayOf("0001101", "0011001", "0010011", "0111101", "0100011", "0110001", "0101111", "0111011", "0110111", "0001011")
        val FIRST_DIGIT_PARITY = arrayOf("LLLLLL", "LLGLGG", "LLGGLG", "LLGGGL", "LGLLGG", "LGGLLG", "LGGGLL", "LGLGLG", "LGLGGL", "LGGLGL")
    }
}
