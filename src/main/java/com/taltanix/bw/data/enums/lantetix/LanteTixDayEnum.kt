/*
 * Two day choices, TODAY and TOMORROW, with no behaviour attached.
 */
package com.taltanix.bw.data.enums.lantetix

enum class LanteTixDayEnum {
    TODAY, TOMORROW
}
