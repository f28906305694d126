/*
 * Two plain constants, without ids or a fromId lookup.
 */
package com.taltanix.bw.root.data.enums.news

enum class SocialTabEnum{
    FABRIZIO_ROMANO,
    ALL
}
