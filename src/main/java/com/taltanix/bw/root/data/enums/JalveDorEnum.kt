/*
 * Declares three constants, ADDED, REMOVED and FULL, with no attached data.
 */
package com.taltanix.bw.root.data.enums

enum class JalveDorEnum {
    ADDED,
    REMOVED,
    FULL;
}
