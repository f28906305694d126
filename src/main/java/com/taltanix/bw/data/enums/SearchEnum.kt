package com.taltanix.bw.data.enums

/** The search screen's state: the preloaded (popular) list, or results of a typed query. */
enum class SearchEnum {
    Preloaded,
    Search
}
