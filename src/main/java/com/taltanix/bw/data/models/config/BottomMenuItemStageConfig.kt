/*
 * Describes a bottom menu entry pointing to a sport stage, with mutable nullable fields checked
 * together by isValid.
 */
package com.taltanix.bw.data.models.config

data class BottomMenuItemStageConfig(
    var imageUrl: String?,
    var title: String?,
    var sportId: Int?,
    var countryId: String?,
    var countryName: String?,
    var stageId: String?,
    var stageName: String?
) {
    /**
     * True only when all seven fields are non-null; a blank string still counts as present.
     */
    fun isValid(): Boolean {
        return imageUrl != null && title != null && sportId != null && countryId != null && countryName != null
                && stageId != null && stageName != null
    }
}
