/*
 * Describes a bottom menu entry that opens linkUrl, with a flag choosing the internal web view.
 */
package com.taltanix.bw.data.models.config

data class BottomMenuItemUrlConfig(
    var isInternalWebView: Boolean,
    var imageUrl: String,
    var linkUrl: String,
    var title: String
)
