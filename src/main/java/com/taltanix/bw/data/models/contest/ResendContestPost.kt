/*
 * Pairs a nullable phone number with a nullable integer PIN code.
 */
package com.taltanix.bw.data.models.contest

import markers.UnifiedTitleMarker

@UnifiedTitleMarker
class ResendContestPost(val phone: String?, val pinCode: Int?)
