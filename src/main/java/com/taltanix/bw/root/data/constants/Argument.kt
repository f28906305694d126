/*
 * Declares two string constants whose values equal their own names.
 */
package com.taltanix.bw.root.data.constants

object Argument {
    const val ARG_OBJECT = "ARG_OBJECT"
    const val ARG_LIST = "ARG_LIST"
}
