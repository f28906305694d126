package com.taltanix.bw.data.enums

/** What a list row shows in the logo place: the logo, a placeholder, or nothing. */
enum class LogoListEnum {
    LOGO,
    PLACEHOLDER,
    NOTHING
}
