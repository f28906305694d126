/*
 * Two game record kinds, LOSSES and WINS, as plain constants.
 */
package com.taltanix.bw.data.enums.lantetix

enum class LanteTixGameRecordEnum {
    LOSSES, WINS
}
