package com.taltanix.bw.data.enums

/** Kinds of item a popular search asks for; ALL asks for every kind. */
enum class TypeEnum {
    ALL,
    MATCH,
    TEAM,
    PLAYER,
    STAGE
}
