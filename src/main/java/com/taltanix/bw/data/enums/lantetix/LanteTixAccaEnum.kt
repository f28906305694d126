/*
 * Two accumulator kinds, ACCUMULATOR and ACCUMULATOR_BIG, held as plain constants.
 */
package com.taltanix.bw.data.enums.lantetix

enum class LanteTixAccaEnum {
    ACCUMULATOR, ACCUMULATOR_BIG
}
