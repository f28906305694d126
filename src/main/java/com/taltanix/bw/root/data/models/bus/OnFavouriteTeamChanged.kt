package com.taltanix.bw.root.data.models.bus

/**
 * Posted when a team was added to (isEnabled) or removed from the favourites.
 */
class OnFavouriteTeamChanged(val clazz: Class<*>, val isEnabled: Boolean)
